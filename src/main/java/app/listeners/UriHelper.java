/*
 * Gathers stateless helpers: a Walker.ChildSource that yields a Group's members through its
 * iterator, small string and Payload builders, and int-to-name lookups for load phases and network
 * types. The shared instance serves as the child source; the static methods do not depend on it or
 * on each other.
 */
package app.listeners;

import android.net.Uri;

import java.io.File;
import java.util.Iterator;
import java.util.Objects;

import app.group.Group;
import app.payload.Payload;
import app.request.RequestConfig;
import app.walk.Walker;

public final class UriHelper implements Walker.ChildSource {
    public static final UriHelper instance = new UriHelper();

    @Override
    public Iterator children(boolean first, boolean second, Object node) {
        Group group = (Group) node;
        return group.iterator();
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static StringBuilder buildString(String part1, int number1, String part2, int number2, String part3) {
        return new StringBuilder().append(part1).append(number1).append(part2).append(number2).append(part3);
    }

    public static Payload newPayload(RequestConfig config) {
        Payload payload = new Payload();
        // The config is only null-checked and never applied to the payload, so a null config
        // throws NullPointerException and the new Payload is dropped.
        Objects.requireNonNull(config);
        return payload;
    }

    public static boolean pathContains(File file, String text) {
        // Only the path is lower-cased, so text must already be lower case to match: a file
        // "/A/Img.PNG" contains ".png" but not ".PNG".
        return file.toString().toLowerCase().contains(text);
    }

    public static String phaseName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "RESOURCE_CACHE";
        }
        if (i == 3) {
            return "DATA_CACHE";
        }
        if (i == 4) {
            return "SOURCE";
        }
        // Codes outside 1 to 6, such as 0 or 7, map to the four-letter string "null", not to a
        // null reference.
        return i == 5 ? "ENCODE" : i == 6 ? "FINISHED" : "null";
    }

    public static String networkTypeName(int i) {
        if (i == 1) {
            return "NONE";
        }
        if (i == 2) {
            return "WIFI";
        }
        if (i == 3) {
            return "MOBILE";
        }
        // As in phaseName, any code outside 1 to 4 yields the string "null".
        return i == 4 ? "LAN" : "null";
    }
}
