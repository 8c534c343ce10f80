// Stand-in for the VPN SDK's event: what listeners are told of, and a tracked event with its
// stored row id, name and parameters.
package events;

import java.util.Map;

public class Event {
    public final String id;
    public final String name;
    public final Map<String, String> params;

    public Event(String id, String name, Map<String, String> params) {
        this.id = id;
        this.name = name;
        this.params = params;
    }
}
