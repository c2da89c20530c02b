// Stands in for appcompat-v7's android.support.v7.app.ActionBar: hands each call on to the
// platform android.app.ActionBar.
package android.support.v7.app;

/**
 * Unlike appcompat's ActionBar, which is abstract, this stub is a concrete class.
 */
public class ActionBar {

    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    public int getSelectedNavigationIndex() {
        return actionBar.getSelectedNavigationIndex();
    }
}
