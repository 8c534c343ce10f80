// Stand-in for the VPN SDK's CNL config of a carrier; no caller here reads anything from it.
package app.sdk.internal;

public class CnlConfig {
}
