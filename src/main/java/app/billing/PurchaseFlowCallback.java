/*
 * Starts the purchase from the product details that the Subscribe query returns. The billing flow
 * needs both the details and an offer token, and the token of the first offer is used, so that
 * offer's pricing is what gets bought. launchBillingFlow only opens the Play purchase sheet; its
 * result code tells whether the sheet opened, and the purchase outcome arrives later in
 * PurchasesListener.
 */
package app.billing;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Collections;
import java.util.List;

import app.ads.BillingManager;

/**
 * The subscription's product details (kind 4, the premium screen's Subscribe): launches the Play
 * billing flow for its first offer on the activity. The purchase itself is reported to
 * PurchasesListener.
 */
public final class PurchaseFlowCallback implements ProductDetailsResponseListener {
    public final int kind;
    public final BillingManager billingManager;
    public final Activity activity;

    public PurchaseFlowCallback(int kind, BillingManager billingManager, Activity activity) {
        this.kind = kind;
        this.billingManager = billingManager;
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // On a failed or empty query nothing is launched, so the tap does nothing beyond this log
        // line.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetailsList.isEmpty()) {
            Log.d("BillingManagerV5", "no product details: " + billingResult.getDebugMessage());
            return;
        }
        ProductDetails details = productDetailsList.get(0);
        BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken())
                .build();
        // activity must be the one on screen, since the purchase sheet is shown over it.
        BillingResult result = billingManager.billingClient.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(productParams)).build());
        Log.d("BillingManagerV5", "billing flow: " + result.getResponseCode());
    }
}
