// Stand-in for the Blst library's shared HTTP client source; nothing is called on it here.
package http;

public class HttpClientSource {
    public static final HttpClientSource instance = new HttpClientSource();
}
