// Stand-in for the Google Mobile Ads SDK's client builder (renamed client.ClientBuilder), which no
// registry serves.
package client;

public class ClientBuilder {
}
