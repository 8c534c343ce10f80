// Stand-in for the VPN SDK's listener that the tracker service tells of each tracked event.
package events;

import android.content.Context;
import android.os.Bundle;

public interface EventListener {
    void onEvent(Context context, Bundle params);
}
