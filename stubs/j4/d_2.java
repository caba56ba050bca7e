package j4;

import com.android.billingclient.api.PendingPurchasesParams;

/**
 * The recovered code's name for Play Billing's PendingPurchasesParams with one-time products
 * enabled; it holds them.
 */
public final class d_2 {
    public final PendingPurchasesParams params = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
}
