/*
 * Robolectric tests that wire a BillingManager by hand, connect it, and run a subscription
 * purchase for one product, then check the static prices and the premium flag and preference.
 * answerForTest(true, intro, recurring) makes connect yield those prices and the purchase succeed;
 * reset returns it to false.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.talrevio.tech.roomtemperature.data.local.prefs.PreferencesManager;
import com.talrevio.tech.roomtemperature.di.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Collections;

import app.ads.BillingManager;
import app.ads.PurchasesListener;

/** The billing manager connected as ModuleProvider (case 2) connects it, until that provider is in the build. */
@RunWith(AndroidJUnit4.class)
public class BillingTest {
    @After
    public void reset() {
        // All of this state is static and would carry over into the next test without a reset.
        BillingClient.answerForTest(false);
        App.isPremium = false;
        BillingManager.introPrice = "";
        BillingManager.recurringPrice = "";
    }

    private BillingManager connect() {
        App app = ApplicationProvider.getApplicationContext();
        // A fresh preferences object on the app itself: the purchase result is written there, and
        // App.instance.getPreferencesManager reads it back later.
        app.preferencesManager = new PreferencesManager(app);
        BillingManager manager = new BillingManager();
        // PurchasesListener receives purchase updates for this manager; pending purchases have to
        // be enabled for one-time products before build.
        manager.billingClient = BillingClient.newBuilder(app).setListener(new PurchasesListener(manager))
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        manager.billingClient.startConnection(new BillingConnectionListener(manager));
        // Idling delivers the connection callback, and whatever BillingConnectionListener queues
        // in response, before the prices are asserted.
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    private void subscribe(BillingManager manager) {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("pro_version_fifty").setProductType(BillingClient.ProductType.SUBS).build();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build(),
                new PurchaseFlowCallback(4, manager, activity));
        // Idling lets the details query, and the purchase it leads to, finish before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unpaidBillingLeavesPricesEmptyAndTheUserFree() {
        BillingManager manager = connect();
        // With no answer set, connecting leaves both prices empty.
        assertEquals("", BillingManager.introPrice);
        assertEquals("", BillingManager.recurringPrice);
        subscribe(manager);
        // Neither the static flag nor the stored preference turns on.
        assertFalse(App.isPremium);
        assertFalse(App.instance.getPreferencesManager().getBoolean(PreferencesManager.Key.IS_APP_PREMIUM));
    }

    @Test
    public void boughtSubscriptionMakesTheUserPremium() {
        BillingClient.answerForTest(true, "$0.99", "$3.99");
        BillingManager manager = connect();
        assertEquals("$0.99", BillingManager.introPrice);
        assertEquals("$3.99", BillingManager.recurringPrice);
        subscribe(manager);
        assertTrue(App.isPremium);
        assertTrue(App.instance.getPreferencesManager().getBoolean(PreferencesManager.Key.IS_APP_PREMIUM));
    }
}
