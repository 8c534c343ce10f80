// Stand-in for the VPN SDK's tracker delegate interface.
package app.tracking;

public interface TrackerDelegate {
}
