// Stand-in for the VPN SDK's partner API cipher: the client only keeps it.
package com.anchorfree.partner.celpher;

public class PartnerCelpher {
}
