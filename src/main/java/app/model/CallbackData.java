/*
 * Immutable pair of a response body and an HTTP status code. It implements Serializable so it can
 * travel in serialized form, and toString puts quotes around the body.
 */
package app.model;

import java.io.Serializable;

public class CallbackData implements Serializable {
    public final String body;
    public final int httpCode;

    public CallbackData(String body, int httpCode) {
        this.body = body;
        this.httpCode = httpCode;
    }

    @Override
    public String toString() {
        return "CallbackData{" +
                "body='" + body + '\'' +
                ", httpCode=" + httpCode +
                '}';
    }
}
