/*
 * Turns enum constants into column name strings, keeping their order.
 */
package com.gardalor.android.framework.model;

import java.util.Locale;

public class ColumnUtils {

  /**
   * The column names in the given order: each constant's name in lower case, e.g. STARTED_AT
   * gives "started_at".
   */
  public static String[] toNames(Enum<?>[] columns) {
    String[] names = new String[columns.length];
    for (int i = 0; i < columns.length; i++) {
      // Locale.US keeps the lower-casing the same on every device locale. An empty array gives an
      // empty array.
      names[i] = columns[i].name().toLowerCase(Locale.US);
    }
    return names;
  }
}
