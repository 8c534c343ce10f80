// Stand-in for the VPN SDK's callback of a string value.
package callbacks;

public interface StringCallback {
    void onValue(String value);
}
