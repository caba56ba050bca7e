package A2;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The recovered code's name, with no argument, for Play Billing's QueryProductDetailsParams.Builder:
 * j is setProductList and e() build(). (With the application, the same name is the app's component
 * supplier for BaseApplication.)
 */
public final class b_2 {
    private final QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();

    public final void j(List<D1.o_2> productList) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (D1.o_2 product : productList) {
            products.add(product.product);
        }
        builder.setProductList(products);
    }

    public final QueryProductDetailsParams e() {
        return builder.build();
    }
}
