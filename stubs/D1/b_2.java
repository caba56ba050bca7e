package D1;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * The recovered code's name for Play Billing's BillingClient.Builder, its fields opened: a holds
 * the pending-purchases params, b the purchases listener, and a() is the library's check for a
 * test-override client, which the stand-in never has.
 */
public final class b_2 {
    public j4.d_2 a;
    public PurchasesUpdatedListener b;

    public b_2(Context context) {
    }

    public boolean a() {
        return false;
    }
}
