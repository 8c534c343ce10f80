/*
 * Orders VpnError values by the service's errorRank, highest first. For ranks 5 and 2, compare
 * returns 2 - 5 = -3, so the rank-5 error sorts ahead.
 */
package vpn.tasks;

import com.anchorfree.vpnsdk.vpnservice.h_2;

import errors.VpnError;

import java.util.Comparator;

public final class ErrorRankComparator implements Comparator {

	public final h_2 service;

	@Override
	public final int compare(Object first, Object second) {
		h_2 service = this.service;
		VpnError firstError = (VpnError) first;
		return service.errorRank((VpnError) second) - service.errorRank(firstError);
	}

	public ErrorRankComparator(h_2 service) {
		this.service = service;
	}
}
