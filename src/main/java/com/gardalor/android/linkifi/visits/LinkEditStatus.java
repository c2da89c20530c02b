package com.gardalor.android.linkifi.visits;

/**
 * Whether a link can be edited by the logged-in user (isOwnedBy), or login is required
 */
public enum LinkEditStatus {
    /**
     * Only EDITABLE leaves the link field writable in EditPointLinkDialog.
     */
    EDITABLE, LOGIN_REQUIRED, OWNED_BY_SOMEONE_ELSE
}
