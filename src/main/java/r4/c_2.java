package r4;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import app.ads.BillingManager;

/**
 * Two classes under one recovered name. With a context: the application-context module of the
 * app's components; a_4 is the application context that the providers read. With the billing
 * manager: its Play Billing connection listener, which loads the subscription's prices once
 * connected.
 */
public final class c_2 implements BillingClientStateListener {
    public final Object a_4;
    public final BillingManager billingManager;

    public c_2(Context context) {
        this.a_4 = context;
        this.billingManager = null;
    }

    public c_2(BillingManager billingManager) {
        this.a_4 = null;
        this.billingManager = billingManager;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingManager.loadPrices();
        } else {
            Log.d("BillingManagerV5", "setup failed: " + billingResult.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("BillingManagerV5", "disconnected");
    }
}
