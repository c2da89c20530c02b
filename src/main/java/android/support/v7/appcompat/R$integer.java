/*
 * Holds the resource IDs of integer resources, not the integers themselves. server_port, for
 * instance, is an ID, and the number has to be read with Resources.getInteger.
 */
package android.support.v7.appcompat;

public final class R$integer {
    public static int abc_max_action_buttons = 0x7f0d0005;
    public static int default_circle_indicator_orientation = 0x7f0d0000;
    public static int default_title_indicator_footer_indicator_style = 0x7f0d0001;
    public static int default_title_indicator_line_position = 0x7f0d0002;
    public static int default_underline_indicator_fade_delay = 0x7f0d0003;
    public static int default_underline_indicator_fade_length = 0x7f0d0004;
    public static int server_port = 0x7f0d0006;
}
