/*
 * Resolves the absolute path of the file that Logger.logFiles maps from the cache directory of the
 * service's AFVpnService.
 */
package vpn.tasks;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.g_2;

import java.io.File;
import java.util.concurrent.Callable;

import logging.Logger;

public final class CacheDirCall implements Callable {

	public final g_2 service;

	@Override
	public final Object call() {
		AFVpnService vpnService = this.service.l;
		File cacheDir = vpnService.getCacheDir();
		File file = Logger.logFiles.mapFile(cacheDir);
		// An empty string, never null, marks the case where the mapper returned no file, so
		// callers need no null check.
		return file != null?file.getAbsolutePath():"";
	}

	public CacheDirCall(g_2 service) {
		this.service = service;
	}
}
