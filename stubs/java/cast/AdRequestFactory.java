// Stand-in for a Google Mobile Ads SDK helper that R8 moved into this package (renamed
// cast.AdRequestFactory), which no registry serves: create adds a test device id to the builder's
// set and builds the request.
package cast;

import java.util.HashSet;

import r6.c2_2;
import r6.d2_2;

public class AdRequestFactory {

    public static d2_2 create(HashSet<String> testDevices, String deviceId, c2_2 builder) {
        testDevices.add(deviceId);
        return new d2_2(builder);
    }
}
