// Stand-in for the VPN SDK's shared JSON converter.
package app.data;

import com.google.gson.Gson;

public class JsonProvider {
    private static final Gson GSON = new Gson();

    public static Gson get() {
        return GSON;
    }
}
