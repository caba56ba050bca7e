/*
 * Holds the BillingClient and turns the subscription's product details into the two price strings.
 * billingClient must be set and connected before loadPrices runs; BillingConnectionListener calls
 * loadPrices on a successful setup. The prices are static, so every instance and reader sees the
 * same two values.
 */
package app.ads;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;
import java.util.List;

/**
 * The app's Play Billing side: the client that ModuleProvider builds and connects, and the weekly
 * prices of the subscription that the premium screen shows. The prices stay empty until product
 * details come.
 */
public final class BillingManager {
    public static String introPrice = "";
    public static String recurringPrice = "";

    public BillingClient billingClient;

    /**
     * Asks for the subscription's details. Its first offer's first pricing phase is the intro
     * price; a later phase is the recurring price, else that stays empty.
     */
    public final void loadPrices() {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("pro_version_fifty").setProductType(BillingClient.ProductType.SUBS).build();
        billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build(),
                (result, detailsList) -> {
                    // A failed query or an empty list leaves both prices at their previous values,
                    // empty at first.
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || detailsList.isEmpty()) {
                        Log.d("BillingManagerV5", "no product details: " + result.getDebugMessage());
                        return;
                    }
                    ProductDetails details = detailsList.get(0);
                    // Only the first offer is read, the same one whose token PurchaseFlowCallback
                    // uses for the purchase.
                    List<ProductDetails.PricingPhase> phases =
                            details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                    introPrice = phases.get(0).getFormattedPrice();
                    // Example: phases [trial at 0.99, 1.99 weekly] give introPrice the 0.99 text
                    // and recurringPrice the 1.99 text; a single phase gives introPrice its price
                    // and leaves recurringPrice empty.
                    recurringPrice = phases.size() > 1 ? phases.get(phases.size() - 1).getFormattedPrice() : "";
                });
    }
}
