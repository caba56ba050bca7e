package j1;

import com.android.billingclient.api.QueryProductDetailsParams;

/**
 * The recovered code's name for Play Billing's QueryProductDetailsParams.Product.Builder, its
 * fields opened: a is the product id, b the product type; d() is build().
 */
public final class c_2 {
    public String a;
    public String b;

    public D1.o_2 d() {
        return new D1.o_2(QueryProductDetailsParams.Product.newBuilder().setProductId(a).setProductType(b).build());
    }
}
