/*
 * Formats a millisecond timestamp in the default locale: the short time alone for today, otherwise
 * the short date and time.
 */
package com.gardalor.android.framework.model;

import android.text.format.DateUtils;

import java.text.DateFormat;

public class DateFormatter {
  public static String formatTimestamp(long timestamp) {
    if (DateUtils.isToday(timestamp)) {
      return DateFormat.getTimeInstance(DateFormat.SHORT).format(timestamp);
    } else {
      return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(timestamp);
    }
  }
}
