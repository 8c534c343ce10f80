// Stand-in for the VPN SDK's request store interface (implemented by tracking.RequestTracker).
package storage;

public interface Store {
}
