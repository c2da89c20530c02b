/*
 * Loads the access point record for a key from that key's API endpoint, passing AccessPoint.class,
 * the endpoint and HOUR_IN_MILLIS to CachedSpiceRequest. The response bytes are read as a JSON
 * list. The first element is returned. If the list is empty, a new AccessPoint carrying only the
 * key's ssid and MAC address is returned instead.
 */
package com.gardalor.android.linkifi.visits;

import org.springframework.http.HttpMethod;

import android.text.format.DateUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.gardalor.android.api.ApiEndpoints;
import com.gardalor.android.framework.model.AccessPoint;
import com.gardalor.android.framework.model.AccessPointKey;
import com.gardalor.android.framework.robospice.CachedSpiceRequest;

import java.io.IOException;
import java.util.List;

/**
 * Fetches the access point stored for a key, or a bare access point with that key if none is stored.
 */
public class EditStatusRequest extends CachedSpiceRequest {
    /**
     * Shared by all instances; the TypeReference subclass keeps the List<AccessPoint> generic
     * type, so the mapper builds AccessPoint elements rather than plain maps.
     */
    private static final TypeReference<List<AccessPoint>> pointListType = new EditStatusListType();
    public final AccessPointKey accessPoint;

    public EditStatusRequest(AccessPointKey accessPoint) {
        super(AccessPoint.class, ApiEndpoints.forAccessPoint(accessPoint), DateUtils.HOUR_IN_MILLIS);
        this.accessPoint = accessPoint;
    }

    @Override
    public Object loadDataFromNetwork() throws IOException {
        return fetchEditStatus();
    }

    public AccessPoint fetchEditStatus() throws IOException {
        // Fetched as raw bytes so the mapper can apply the list type reference in the next step.
        byte[] result = apiClient.execute(ApiEndpoints.forAccessPoint(accessPoint), HttpMethod.GET, byte[].class);
        List<AccessPoint> resultList = apiClient.getObjectMapper().readValue(result, pointListType);
        AccessPoint point;

        if (resultList.isEmpty()) {
            point = new AccessPoint();
            point.ssid = accessPoint.ssid;
            point.macAddress = accessPoint.macAddress;
        } else {
            // Any entries after the first are ignored.
            point = resultList.get(0);
        }
        return point;
    }
}
