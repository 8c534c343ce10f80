// Stand-in for the VPN SDK's resource helper that a native transport is made with; nothing reads
// it here.
package app.transport;

public class ResourceHelper {
}
