/*
 * Runs the whole app once with native graphics and reports what a user would see. It starts
 * ApiServer through AppHarness.startApp, builds MainActivity and waits for background work to
 * settle. It then prints the action bar title, the drawer rows, the tab content and any dialog
 * that is showing, and draws the window into a PNG. The server is stopped in finally even when a
 * step throws.
 */
package com.gardalor.android.linkifi;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.gardalor.android.linkifi.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import stubserver.ApiServer;

/**
 * Starts the app as a user would: the server replacement, MowiApplication from the manifest and
 * MainActivity. Prints the texts on screen and writes target/screenshot.png. Run it with
 * `mvn test -Dtest=AppLauncher`; its name keeps it out of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        ApiServer server = AppHarness.startApp();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Idles once, pauses so background loads can finish, then idles again so their posted
            // results reach the views.
            AppHarness.idleUntil(() -> true);
            Thread.sleep(1500);
            AppHarness.idleUntil(() -> true);
            System.out.println("Title: " + activity.getActionBar().getTitle());
            ListView drawer = activity.findViewById(R.id.left_drawer);
            System.out.println("Drawer:");
            for (int i = 0; i < drawer.getChildCount(); i++)
                printTexts(drawer.getChildAt(i), "  ");
            System.out.println("Screen:");
            printTexts(activity.findViewById(android.R.id.tabcontent), "  ");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog:");
                printTexts(dialog.getWindow().getDecorView(), "  ");
            }
            View decor = activity.getWindow().getDecorView();
            // The bitmap takes the window's laid-out size; native graphics mode makes draw produce
            // real pixels for the file.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/screenshot.png");
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the views depth first and prints every non-empty text. A view that is not VISIBLE is
     * skipped along with its whole subtree, and the indent is passed on unchanged, so the output
     * is flat.
     */
    private static void printTexts(View view, String indent) {
        if (view == null || view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(indent + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i), indent);
    }
}
