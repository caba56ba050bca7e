package D1;

import com.android.billingclient.api.QueryProductDetailsParams;

/** The recovered code's name for Play Billing's QueryProductDetailsParams.Product; it holds one. */
public final class o_2 {
    public final QueryProductDetailsParams.Product product;

    public o_2(QueryProductDetailsParams.Product product) {
        this.product = product;
    }
}
