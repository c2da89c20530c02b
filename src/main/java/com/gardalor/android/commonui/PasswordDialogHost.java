/*
 * Contract that EditPointPasswordDialog's parent fragment must implement: mapper, POST call and
 * save callback.
 */
package com.gardalor.android.commonui;

import com.fasterxml.jackson.databind.ObjectMapper;

public interface PasswordDialogHost {
    void onPasswordSaved();
    ObjectMapper getMapper();
    void post(String relativeUrl, String ... nameValuePairs);
}
