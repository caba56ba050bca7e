package A2;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

import app.injection.AppComponentImpl;
import app.injection.BaseApplication;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Two classes under one recovered name. With the application: the app's component supplier, whose
 * get() builds the application component around the application context. With no argument: Play
 * Billing's QueryProductDetailsParams.Builder (j is setProductList and e() build()).
 */
public final class b_2 implements ComponentSupplier {
    private final QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
    private final BaseApplication application;

    public b_2() {
        this.application = null;
    }

    public b_2(BaseApplication application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new AppComponentImpl(new r4.c_2(application));
    }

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
