/*
 * Receives every purchase update from the BillingClient and grants premium for each completed
 * purchase. Premium is set in memory first and saved to preferences only when App.instance exists,
 * so only then does it outlast the process. Acknowledgement goes through the billing manager's
 * client, so billingClient must be set before updates arrive.
 */
package app.ads;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.talrevio.tech.roomtemperature.data.local.prefs.PreferencesManager;
import com.talrevio.tech.roomtemperature.di.App;

import java.util.List;

/**
 * Purchases that Play Billing reports. A bought subscription makes the user premium (App.isPremium
 * and the IS_APP_PREMIUM preference) and is acknowledged, as Play requires.
 */
public final class PurchasesListener implements PurchasesUpdatedListener {
    public final BillingManager billingManager;

    public PurchasesListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed flow, or an OK result with a null list, changes nothing and is
        // only logged.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            Log.d("BillingManagerV5", "purchase not made: " + billingResult.getDebugMessage());
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending purchases are skipped, so premium is granted only once payment has
            // completed.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            App.isPremium = true;
            App app = App.instance;
            if (app != null) {
                app.getPreferencesManager().put(PreferencesManager.Key.IS_APP_PREMIUM, true);
            }
            // A purchase that is already acknowledged is not acknowledged again. The result of a
            // new acknowledgement is only logged.
            if (!purchase.isAcknowledged()) {
                billingManager.billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                        result -> Log.d("BillingManagerV5", "acknowledged: " + result.getResponseCode()));
            }
        }
    }
}
