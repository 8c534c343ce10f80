// Stand-in for the VPN SDK's options of a network call.
package model;

public class CallOptions {
}
