// Stand-in for the VPN SDK's partner API request.
package com.anchorfree.partner.api;

public class ApiRequest {
}
