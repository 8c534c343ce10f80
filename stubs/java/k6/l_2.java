// Stand-in for the Google Mobile Ads SDK's load error (renamed k6.l_2), which no registry serves:
// a is the code, b the message.
package k6;

public class l_2 {

    public final int a;
    public final String b;

    public l_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
