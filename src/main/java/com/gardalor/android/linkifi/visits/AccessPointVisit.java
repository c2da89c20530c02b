/*
 * An immutable pair of an access point key and the long time value of its last visit.
 */
package com.gardalor.android.linkifi.visits;

import com.gardalor.android.framework.model.AccessPointKey;

public class AccessPointVisit {
    public final AccessPointKey accessPoint;
    public final long lastVisitedAt;

    public AccessPointVisit(AccessPointKey accessPoint, long lastVisitedAt) {
        this.accessPoint = accessPoint;
        this.lastVisitedAt = lastVisitedAt;
    }
}
