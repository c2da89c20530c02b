/*
 * Value key for an access point made of SSID and numeric MAC address. It works in hash-based
 * collections because equals and hashCode use the same two fields.
 */
package com.gardalor.android.framework.model;

import com.google.common.base.Preconditions;

import java.io.Serializable;

public class AccessPointKey implements Serializable {
  public final String ssid;
  public final long macAddress;

  public AccessPointKey(String ssid, long macAddress) {
    Preconditions.checkNotNull(ssid, "ssid cannot be null");
    this.ssid = ssid;
    this.macAddress = macAddress;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AccessPointKey)) return false;

    AccessPointKey that = (AccessPointKey) o;

    return macAddress == that.macAddress && ssid.equals(that.ssid);
  }

  @Override
  public int hashCode() {
    int result = ssid.hashCode();
    result = 31 * result + (int) (macAddress ^ (macAddress >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // For example, MAC 255 and SSID cafe give 255_cafe, with the MAC in decimal.
    return macAddress + "_" + ssid;
  }
}
