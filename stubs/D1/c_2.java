package D1;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

/**
 * The recovered code's name for Play Billing's BillingClient implementation (here the stand-in
 * com.android.billingclient.api.BillingClient): e is startConnection, d is
 * queryProductDetailsAsync.
 */
public class c_2 extends BillingClient {
    public c_2(j4.d_2 pendingParams, Context context, PurchasesUpdatedListener listener) {
        super(pendingParams.params, context, listener);
    }

    public c_2(j4.d_2 pendingParams, Context context) {
        this(pendingParams, context, null);
    }

    public final void e(BillingClientStateListener listener) {
        startConnection(listener);
    }

    public final void d(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        queryProductDetailsAsync(params, listener);
    }
}
