/*
 * Plain record of one device's stay at an access point, with start and stop times.
 */
package com.gardalor.android.framework.model;

public class AccessPointVisit {
  public long deviceMacAddress;
  public String accessPointSsid;
  public long accessPointMacAddress;
  public int startedAt;
  public int stoppedAt;
}
