package D1;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * The recovered code's name for Play Billing's test-override BillingClient, which the builder's
 * check a() picks; in the stand-in it is the plain client.
 */
public final class C_2 extends c_2 {
    public C_2(j4.d_2 pendingParams, Context context, PurchasesUpdatedListener listener) {
        super(pendingParams, context, listener);
    }

    public C_2(j4.d_2 pendingParams, Context context) {
        super(pendingParams, context);
    }
}
