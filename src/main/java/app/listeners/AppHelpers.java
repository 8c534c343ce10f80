/*
 * Static helpers that each do one small step: return the int array h_2.e gives for 6, join five
 * strings in order, build a tokenizer parse error, call v60.e with a tag and exception and return
 * a new u2_2, or open another screen from the splash screen and close the splash screen.
 */
package app.listeners;

import android.content.Intent;
import android.os.RemoteException;

import com.vs.screencast.tvcasting.SplashActivity;

import org.xbill.DNS.TextParseException;
import org.xbill.DNS.Tokenizer;

import q7.v60;
import r6.u2_2;
import v.h_2;

public final class AppHelpers {

    public static int[] createIntBuffer() {
        return h_2.e(6);
    }

    public static StringBuilder concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder()
                .append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static TextParseException parseError(String prefix, String details, Tokenizer tokenizer) {
        // The message is prefix followed directly by details with no separator; for example "bad"
        // and "token" give "badtoken".
        return tokenizer.exception(prefix + details);
    }

    public static u2_2 logRemoteError(String tag, RemoteException ex) {
        v60.e(tag, ex);
        return new u2_2();
    }

    public static void startAndFinish(SplashActivity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        // Finishing after the start removes the splash screen from the back stack, so Back from
        // cls does not return to it.
        activity.finish();
    }

}
