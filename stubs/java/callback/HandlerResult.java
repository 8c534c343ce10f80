// Stand-in for the VPN SDK's handler result (only cast to by app.auth.AuthMethod).
package callback;

public class HandlerResult {
}
