// Stand-in for the VPN SDK's event bus listener.
package app.sdk.internal;

public interface EventListener {
    void onEvent(Object event);
}
