// Stand-in for the VPN SDK's object that credentials sources get as their fourth constructor
// argument; no caller here reads anything from it.
package com.anchorfree.sdk;

public class x_2 {
}
