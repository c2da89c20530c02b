/*
 * Holds a plurals resource ID, read through Resources.getQuantityString together with a count.
 */
package android.support.v7.appcompat;

public final class R$plurals {
    public static int pref_recordVisitsDays_summary = 0x7f0f0000;
}
