/*
 * Maps numeric separator types to characters and display names, and holds two helpers that start
 * an activity and then finish the calling one. Types 1 to 4 map to '-', ':', '.' and ' '.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.adplace.VIP_Screen;

public final class SeparatorUtils {
     public static char getSeparator(int type) {
        return toSeparatorChar(type);
    }
     public static boolean isDashed(int type) {
        return type == 1;
    }
     public static boolean isDotted(int type) {
        return type == 3;
    }
     public static boolean isColonDelimited(int type) {
        return type == 2;
    }
    /**
     * Any type outside 1 to 4 reaches throw null, which throws a NullPointerException.
     * getSeparator shares this behaviour, while getTypeName returns the string "null" instead.
     */
    public static char toSeparatorChar(int type) {
        if (type == 1) {
            return '-';
        } else if (type == 2) {
           return ':';
       } else if (type == 3) {
           return '.';
       } else if (type == 4) {
           return ' ';
        } else {
           throw null;
        }
    }

    public static void startAndFinishOption(OptionActivity base, Class cls){
        // finish runs after startActivity so that base leaves the back stack and Back does not
        // return to it.
        base.startActivity(new Intent(base, cls));
        base.finish();
    }
    public static void startAndFinishVipScreen(VIP_Screen base, Class cls){
        base.startActivity(new Intent(base, cls));
        base.finish();
    }
    public static String getTypeName(int type) {
        if (SeparatorUtils.isDashed(type)) {
             return "DASHED";
        } else if (SeparatorUtils.isColonDelimited(type)) {
            return "COLON_DELIMITED";
        } else if (SeparatorUtils.isDotted(type)) {
             return "DOTTED";
        } else if (type == 4) {
            return "SPACE_DELIMITED";
        } else {
            return "null";
        }
    }
}
