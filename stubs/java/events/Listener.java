// Stand-in for the VPN SDK's event listener.
package events;

public interface Listener {
    void onEvent(Event event);
}
