// Stand-in for the VPN SDK's listener of parcelable events: it gets the events of its type.
package f4;

public class ParcelableListener {
    public final Class<?> type;

    public ParcelableListener(Class<?> type) {
        this.type = type;
    }
}
