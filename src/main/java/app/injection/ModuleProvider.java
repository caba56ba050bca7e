package app.injection;

import D1.C_2;

import android.content.Context;
import android.util.Log;

import com.talrevio.tech.roomtemperature.data.local.prefs.PreferencesManager;
import com.talrevio.tech.roomtemperature.di.App;
import dagger.internal.Provider;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.Objects;

import app.ads.AdsManager;
import app.ads.BillingManager;
import app.ads.PurchasesListener;
import app.billing.BillingConnectionListener;

/**
 * One class serves every binding. providerId picks the branch in get(), and an id without a case
 * throws AssertionError carrying that id.
 */
public final class ModuleProvider implements Provider {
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
                // A null context fails here, before PreferencesManager is built.
                Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                return new PreferencesManager(context);
                
            case 1:
                // Takes PreferencesManager from the component's provider rather than creating
                // another.
                PreferencesManager preferencesManager = (PreferencesManager) this.component.preferencesManager.get();
                return new AdsManager(preferencesManager);
    
            case 2:
                BillingManager billingManager = new BillingManager();
                new ArrayList<>();
                Log.d("BillingManagerV5", "BillingManagerV5: init");
                App app = App.instance;
                D1.c_2 billingClient;
                // Without App.instance no billing client is built, billingClient stays null and
                // e(...) is never called.
                if (app != null) {
                    D1.b_2 builder = new D1.b_2(app);
                    builder.a = new j4.d_2();
                    builder.b = new PurchasesListener(billingManager);
                    // Both builder fields must be set before these checks, or the exceptions fire.
                    if (builder.b == null) {
                        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                    }
                    if (builder.a == null) {
                        throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
                    }
                    if (builder.b != null) {
                        j4.d_2 pendingParams = (j4.d_2) builder.a;
                        PurchasesListener listener = (PurchasesListener) builder.b;
                        if (builder.a()) {
                            billingClient = new C_2(pendingParams, app, listener);
                        } else {
                            billingClient = new D1.c_2(pendingParams, app, listener);
                        }
                    } else {
                        j4.d_2 pendingParams = (j4.d_2) builder.a;
                        if (builder.a()) {
                            billingClient = new C_2(pendingParams, app);
                        } else {
                            billingClient = new D1.c_2(pendingParams, app);
                        }
                    }
                } else {
                    billingClient = null;
                }
                // Set on billingManager before e(...) runs, so whatever the BillingConnectionListener
                // reaches already finds the client.
                billingManager.billingClient = billingClient;
                if (billingClient != null) {
                    billingClient.e(new BillingConnectionListener(billingManager));
                }
                return billingManager;
                
            case 3:
                // Passes this provider so the factory can read component.weatherApi when a worker
                // is created.
                return new DailyWeatherWorkerFactory(this);
                
            case 4:
                // Reads retrofit through the component, so that field must be set before
                // weatherApi is first fetched.
                Object retrofit = this.component.retrofit.get();
                return NetworkModule.provideWeatherApi((Retrofit) retrofit);
            case 5:
                return NetworkModule.provideRetrofit();
            case 6:
                return new RainNotificationWorkerFactory();
        }
        throw new AssertionError(this.providerId);
    }
}
