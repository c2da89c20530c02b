/*
 * SQL table definition for stored visits. The unique pairs reject a second row for the same SSID
 * and MAC with an equal start or stop time.
 */
package com.gardalor.android.framework.model;

public interface AccessPointVisitSchema {
  static final String NAME = "access_point_visits";

  static final String SQL_CREATE = "create table " + NAME + " (_id integer primary key,"
      + "device_mac_address integer not null, ssid text not null, mac_address integer not null, "
      + "started_at integer not null,stopped_at integer not null,uploaded_at integer null,"
      + "unique (ssid, mac_address, started_at),unique (ssid, mac_address, stopped_at))";
}
