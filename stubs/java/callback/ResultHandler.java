// Stand-in for the VPN SDK's result handler interface (implemented by app.auth.AuthMethod).
package callback;

public interface ResultHandler {
    void handleResult(Object result);
}
