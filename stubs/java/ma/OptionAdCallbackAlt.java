// Stand-in for an obfuscated library type (renamed ma.OptionAdCallbackAlt), which no registry
// serves: Listener is the update function that vpn.client.core.ServiceStopCallback implements.
package ma;

public final class OptionAdCallbackAlt {

    public interface Listener {
        Object update(Object value, int index);
    }
}
