// Stand-in for the VPN SDK's string helper: joins two strings.
package app.text;

public final class StringConcat {
    public static String concat(String first, String second) {
        return first + second;
    }
}
