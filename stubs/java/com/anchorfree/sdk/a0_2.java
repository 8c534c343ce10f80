// Stand-in for a VPN SDK type (renamed a0_2) that a partner API client is made with.
package com.anchorfree.sdk;

public class a0_2 {
}
