// Stand-in for the Google Mobile Ads SDK's request parameters (renamed client.RequestParams),
// which no registry serves.
package client;

public class RequestParams {
}
