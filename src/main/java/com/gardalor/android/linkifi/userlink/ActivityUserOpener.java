/*
 * UserOpener that starts the user detail screen for the author's id, using the Context it was
 * built with.
 */
package com.gardalor.android.linkifi.userlink;

import android.content.Context;

import com.gardalor.android.framework.model.Author;

public class ActivityUserOpener implements UserOpener {
    private final Context context;

    public ActivityUserOpener(Context context) {
        this.context = context;
    }
    
    @Override
    public void openUser(Author user) {
        HtmlUtils.openUserDetail(context, user.id);
    }

}
