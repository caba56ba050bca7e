/*
 * Prices are queried only after a successful setup, because the client must be connected before it
 * can run a query. A failed setup or a later disconnect is only logged and nothing here
 * reconnects, so the prices keep their values until a connection is started again.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import app.ads.BillingManager;

/**
 * The billing manager's Play Billing connection listener, which loads the subscription's prices
 * once connected.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final BillingManager billingManager;

    public BillingConnectionListener(BillingManager billingManager) {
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
