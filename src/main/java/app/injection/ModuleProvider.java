/*
 * One Provider class serves every application binding, and providerId selects what get() builds.
 * AppComponentImpl wraps each instance in a caching holder, so for each id get() here normally
 * runs only once. Ids that need another object fetch it through the component's cached fields
 * instead of building it directly. An id with no case throws AssertionError.
 */
package app.injection;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.talrevio.tech.roomtemperature.data.local.prefs.PreferencesManager;
import com.talrevio.tech.roomtemperature.di.App;
import dagger.internal.Provider;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import retrofit2.Retrofit;

import java.util.Objects;

import app.ads.AdsManager;
import app.ads.BillingManager;
import app.ads.PurchasesListener;
import app.billing.BillingConnectionListener;

public final class ModuleProvider implements Provider {
    /**
     * 0 preferences, 1 ads, 2 billing, 3 daily worker factory, 4 weather API, 5 Retrofit, 6 rain
     * worker factory.
     */
    public final int providerId;
    public final AppComponentImpl component;
    
    public ModuleProvider(AppComponentImpl component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }
    
    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule);
                Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                return new PreferencesManager(context);
                
            case 1:
                // Going through the cached field gives AdsManager the same PreferencesManager that
                // App holds.
                PreferencesManager preferencesManager = (PreferencesManager) this.component.preferencesManager.get();
                return new AdsManager(preferencesManager);
    
            case 2:
                BillingManager billingManager = new BillingManager();
                Log.d("BillingManagerV5", "BillingManagerV5: init");
                App app = App.instance;
                BillingClient billingClient;
                // Without App.instance no billing client is built, billingClient stays null and
                // startConnection(...) is never called.
                if (app != null) {
                    // PurchasesListener forwards purchase updates to this billingManager.
                    billingClient = BillingClient.newBuilder(app)
                            .setListener(new PurchasesListener(billingManager))
                            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                            .build();
                } else {
                    billingClient = null;
                }
                // Set on billingManager before startConnection(...) runs, so whatever the
                // BillingConnectionListener reaches already finds the client.
                billingManager.billingClient = billingClient;
                if (billingClient != null) {
                    billingClient.startConnection(new BillingConnectionListener(billingManager));
                }
                return billingManager;
                
            case 3:
                // Passes itself so the factory can reach component.weatherApi when it creates a
                // worker.
                return new DailyWeatherWorkerFactory(this);
                
            case 4:
                // Reads retrofit through the component, so that field must be set before
                // weatherApi is first fetched.
                Object retrofit = this.component.retrofit.get();
                return NetworkModule.provideWeatherApi((Retrofit) retrofit);
            case 5:
                return NetworkModule.provideRetrofit();
            case 6:
                // This factory takes no dependencies.
                return new RainNotificationWorkerFactory();
        }
        // Reached only for ids outside 0 to 6.
        throw new AssertionError(this.providerId);
    }
}
