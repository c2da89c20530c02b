package com.gardalor.android.framework.model;

/**
 * Columns of the access point visits table.
 */
public enum AccessPointVisitColumn {
  /**
   * Listed in the table's column order, so ordinals match the SQL_CREATE columns.
   */
  _ID,
  DEVICE_MAC_ADDRESS,
  SSID,
  MAC_ADDRESS,
  STARTED_AT,
  STOPPED_AT,
  UPLOADED_AT
}
