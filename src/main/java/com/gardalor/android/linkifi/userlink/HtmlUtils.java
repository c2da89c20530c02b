package com.gardalor.android.linkifi.userlink;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.gardalor.android.linkifi.users.UserDetailActivity;

public class HtmlUtils {
    
    public static void openUserDetail(Context context, int userId) {
        context.startActivity(UserDetailActivity.createIntent(context, userId));
    }
    
    public static void linkifyNickname(TextView textView, String nickname) {
        // The link only styles the nickname, since the href is '#'.
        textView.setText(Html.fromHtml("<a href='#'>" + escapeHtml(nickname) + "</a>"));
    }

    /**
     * text must not be null, since its length is read at once.
     */
    public static String escapeHtml(CharSequence text) {
        StringBuilder out = new StringBuilder();
        appendEscaped(out, text, 0, text.length());
        return out.toString();
    }

    // Escapes markup characters, writes characters outside printable ASCII as numeric
    // entities and keeps runs of spaces by turning all but the last into &nbsp;.
    private static void appendEscaped(StringBuilder out, CharSequence text, int start, int length) {
        for (int i = start; i < length; ++i) {
            char c = text.charAt(i);
            if (c == '<') {
                out.append("&lt;");
            } else if (c == '>') {
                out.append("&gt;");
            } else if (c == '&') {
                out.append("&amp;");
            } else if (c > 0x7E || c < ' ') {
                // For example 'é' becomes "&#233;", a tab "&#9;" and an emoji's surrogate pair one
                // entity, such as "&#128512;".
                int codePoint = Character.codePointAt(text, i);
                out.append("&#").append(codePoint).append(";");
                i += Character.charCount(codePoint) - 1;
            } else if (c == ' ') {
                // HTML collapses runs of spaces. Three spaces become "&nbsp;&nbsp; ", so they
                // still show as three.
                while (i + 1 < length && text.charAt(i + 1) == ' ') {
                    out.append("&nbsp;");
                    i++;
                }

                out.append(' ');
            } else {
                out.append(c);
            }
        }
    }
}
