// Stand-in for the VPN SDK's Fireshield config, which a Fireshield profile carries; no caller here
// reads anything from it.
package com.anchorfree.sdk.fireshield;

public class FireshieldConfig {
}
