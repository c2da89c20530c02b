/*
 * Converts MAC addresses between a long holding 48 bits and hex text with colons.
 */
package com.gardalor.android.framework.model;

import org.apache.commons.lang3.StringUtils;

public class MacAddresses {

  /**
   * Only the low 48 bits are printed, most significant byte first: 0x001A2B3C4D5E gives
   * 00:1A:2B:3C:4D:5E.
   */
  public static String formatMac(long macAddress) {
    return String.format("%02X:%02X:%02X:%02X:%02X:%02X",
        (macAddress >> 40) & 0xFF,
        (macAddress >> 32) & 0xFF,
        (macAddress >> 24) & 0xFF,
        (macAddress >> 16) & 0xFF,
        (macAddress >> 8) & 0xFF,
        macAddress & 0xFF);
  }

  public static long parseMac(String macAddress) {
    // strip the separators before parsing as hex
    return Long.parseLong(StringUtils.replaceChars(macAddress, ":.-", null), 16);
  }
}
