/*
 * Holds menu resource IDs, each given to MenuInflater.inflate to fill a Menu.
 */
package android.support.v7.appcompat;

public final class R$menu {
    public static int my_profile_menu = 0x7f100000;
    public static int refresh_only_menu = 0x7f100001;
    public static int save_cancel_menu = 0x7f100002;
    public static int visit = 0x7f100003;
}
