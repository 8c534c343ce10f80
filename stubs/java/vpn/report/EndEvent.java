// Stand-in for the VPN SDK's connection end details event: the end event's fields with, when
// network tests ran, their details.
package vpn.report;

public class EndEvent extends SessionEndInfo {
    public EndEvent() {
        super("connection_end_detailed");
    }
}
