/*
 * Holds an auth method's type and access token, tagged by an integer kind, and acts as a result
 * handler whose callback casts its argument to HandlerResult.
 */
package app.auth;

import callback.HandlerResult;
import callback.ResultHandler;

public class AuthMethod implements ResultHandler {
  public final int kind;
  public final Object type;
  public final Object accessToken;

  /**
   * This form always yields kind 0 with no token, which toString then prints as null.
   */
  public AuthMethod(String type) {
    this.kind = 0;
    this.type = type;
    this.accessToken = null;
  }

  public AuthMethod(Object type, Object accessToken, int kind) {
    this.kind = kind;
    this.type = type;
    this.accessToken = accessToken;
  }

  @Override
  public void handleResult(Object o) {
    final HandlerResult result = (HandlerResult) o;

  }

  @Override
  public String toString() {
    // only kind 0 describes an auth method
    switch (kind) {
      case 0:
        // Both fields are cast to String here, so a kind 0 instance built with non-String values
        // throws ClassCastException.
        return "AuthMethod{" +
                "type='" + (String) type + '\'' +
                ", accessToken='" + (String) accessToken + '\'' +
                '}';
      default:
        return super.toString();
    }
  }
}
