/*
 * Callback that opens a user's detail screen for a given Author.
 */
package com.gardalor.android.linkifi.userlink;

import com.gardalor.android.framework.model.Author;

public interface UserOpener {

    void openUser(Author user);

}
