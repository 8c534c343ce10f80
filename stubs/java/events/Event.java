// Stand-in for the VPN SDK's event that listeners are told of.
package events;

public class Event {
}
