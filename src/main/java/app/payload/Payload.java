package app.payload;

/**
 * An empty payload that UriHelper.newPayload builds.
 */
public class Payload {
}
