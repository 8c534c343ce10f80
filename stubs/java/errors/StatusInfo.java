// Stand-in for the VPN SDK's error a transport reports with its status.
package errors;

public class StatusInfo extends VpnError {
    public StatusInfo(String message) {
        super(message);
    }
}
