/*
 * Holds one access point row. It looks up the ssid, password and lock views once, fills them in
 * bind, and installs tap and long-press handlers. The handlers fetch the point through the
 * PointProvider when they fire, not the one last passed to bind, and report to the
 * PointActionListener.
 */
package com.gardalor.android.commonui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.apache.commons.lang3.StringUtils;

import com.gardalor.android.framework.model.AccessPoint;

public class PointViewHolder {
    private final TextView ssidView;
    private final TextView passwordView;
    private final ImageView lockIcon;

    private final PointProvider pointSource;
    private final View itemView;
    /**
     * Package-private so the click listeners can call it.
     */
    final PointActionListener listener;

    public PointViewHolder(PointProvider pointSource, View itemView, PointActionListener listener) {
        this.pointSource = pointSource;
        this.itemView = itemView;
        this.listener = listener;
        itemView.setVisibility(View.VISIBLE);
        ssidView = (TextView) itemView.findViewById(Ids.ssid);
        passwordView = (TextView) itemView.findViewById(Ids.password);
        lockIcon = (ImageView) itemView.findViewById(Ids.passwordLocked);

        itemView.setOnLongClickListener(new PointLongClickListener(this));
        itemView.setOnClickListener(new PointClickListener(this));
    }

    final AccessPoint getPoint(){
        return pointSource.getPoint();
    }

    public void bind(AccessPoint point) {
        ssidView.setText(point.ssid);
        passwordView.setText(point.password);

        boolean isPasswordLocked = point.isPasswordLocked();
        // The hint and the icon both follow isPasswordLocked, so even an empty field tells the
        // user whether the password is locked.
        passwordView.setHint(isPasswordLocked ? Strings.hint_password_locked : Strings.hint_password_unlocked);
        lockIcon.setImageResource(isPasswordLocked ? Drawables.ic_lock_locked : Drawables.ic_lock_unlocked);
        int bgRes;
        // When StringUtils.isEmpty reports true for the password, the background follows the lock state (locked
        // or empty). Otherwise the "present" background is used regardless of the lock.
        if(StringUtils.isEmpty(point.password)){
            bgRes = isPasswordLocked ? Drawables.password_bg_locked : Drawables.password_bg_empty;
        } else {
            bgRes = Drawables.password_bg_present;
        }

        itemView.setBackgroundResource(bgRes);
        // Padding is applied after the background because setBackgroundResource can replace the
        // view's padding with the drawable's own; the dimension id is converted to whole pixels
        // here.
        int padding = itemView.getResources().getDimensionPixelSize(Dimens.password_container_padding);
        itemView.setPadding(padding, padding, padding, padding);
        itemView.setVisibility(View.VISIBLE);
    }
}
