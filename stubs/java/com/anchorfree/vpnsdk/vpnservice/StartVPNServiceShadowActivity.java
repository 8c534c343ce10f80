// Stand-in for the VPN SDK's invisible activity that asks the user's consent to a VPN
// (VpnService.prepare) before the first start; "extra:stop" closes it.
package com.anchorfree.vpnsdk.vpnservice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;

import bolts.CancellationToken;
import bolts.Task;
import bolts.TaskCompletionSource;
import errors.VpnError;

public class StartVPNServiceShadowActivity extends Activity {
    /** Completes when the user has answered. */
    public static TaskCompletionSource<Void> k = new TaskCompletionSource<>();

    /** Done at once when consent was given before; else asks through this activity. */
    public static Task<Void> c(Context context, CancellationToken token) {
        if (VpnService.prepare(context) == null) {
            return Task.forResult(null);
        }
        TaskCompletionSource<Void> consent = new TaskCompletionSource<>();
        k = consent;
        token.register(consent::trySetCancelled);
        context.startActivity(new Intent(context, StartVPNServiceShadowActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return consent.getTask();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("extra:stop", false)) {
            k.trySetCancelled();
            finish();
            return;
        }
        Intent consent = VpnService.prepare(this);
        if (consent == null) {
            k.trySetResult(null);
            finish();
        } else {
            startActivityForResult(consent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            k.trySetResult(null);
        } else {
            k.trySetError(new VpnError("VPN permission not granted"));
        }
        finish();
    }
}
