package com.gardalor.android.linkifi.visits;

import com.fasterxml.jackson.core.type.TypeReference;
import com.gardalor.android.framework.model.AccessPoint;

import java.util.List;

/**
 * Type reference for deserializing a list of access points.
 */
final class EditStatusListType extends TypeReference<List<AccessPoint>> {
}
