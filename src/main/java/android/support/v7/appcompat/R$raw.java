/*
 * Holds a raw resource ID, which Resources.openRawResource opens as an InputStream.
 */
package android.support.v7.appcompat;

public final class R$raw {
    public static int changelog = 0x7f060000;
}
