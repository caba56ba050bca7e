/*
 * Calls here give the same answer whether or not startConnection ran, where Play Billing reports
 * SERVICE_DISCONNECTED, and onBillingServiceDisconnected is never called.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing 7.x), which
 * this machine lacks. It answers unpaid: the connection is set up, no product details come and no
 * purchase is ever reported. Only a test's own call of {@link #answerForTest} makes it answer
 * otherwise. Callbacks arrive later on the main thread, as the library's do.
 */
public class BillingClient {
    private static boolean paidForTest;
    private static String[] pricesForTest = new String[0];

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    protected BillingClient(PendingPurchasesParams pendingPurchasesParams, Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Test hook, called by no app code: with paid true the stand-in offers each product asked for
     * with one subscription offer whose pricing phases carry these formatted prices, and a launched
     * billing flow ends in a purchase of it; paid false makes it unpaid again.
     */
    public static void answerForTest(boolean paid, String... formattedPrices) {
        paidForTest = paid;
        pricesForTest = formattedPrices;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        if (paidForTest) {
            // Every requested product gets details, unknown ids included, while Play Billing
            // leaves out products the store does not know.
            for (QueryProductDetailsParams.Product product : params.products) {
                details.add(new ProductDetails(product.productId, product.productType, pricesForTest));
            }
        }
        post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!paidForTest) {
            return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available on this device.");
        }
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        Purchase purchase = new Purchase(details.getProductId(), "test-token-" + details.getProductId());
        post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, "")));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {
        private final Context context;
        private PendingPurchasesParams pendingPurchasesParams;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds without a listener or pending-purchases setting, while Play Billing's build
         * throws when either is missing.
         */
        public BillingClient build() {
            return new BillingClient(pendingPurchasesParams, context, listener);
        }
    }

    /**
     * Only the codes the app reads are here; Play Billing defines more, such as
     * SERVICE_DISCONNECTED.
     */
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int ERROR = 6;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
