// Stand-in for a Google Mobile Ads SDK helper that R8 moved into this package (renamed
// app.listeners.x1_2), which no registry serves: d logs a failed remote call and returns the
// failed-loader marker.
package app.listeners;

import android.os.RemoteException;

import q7.v60;

import r6.u2_2;

public class x1_2 {

    public static u2_2 d(String message, RemoteException error) {
        v60.e(message, error);
        return new u2_2();
    }
}
