/*
 * Hook that receives a context and a SessionConfig and returns the config to use.
 */
package app.sdk.internal;

import android.content.Context;

import com.anchorfree.sdk.SessionConfig;

public interface SessionConfigModifier {

    SessionConfig modify(Context context, SessionConfig config);

}
