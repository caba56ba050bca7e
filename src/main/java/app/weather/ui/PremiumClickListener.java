/*
 * Click handler for PremiumFragment, with the behaviour fixed by kind. Kind 0 opens the privacy
 * policy string in a viewer activity. Kind 1 raises App.restartPending and posts ActivityRunnable
 * on the main looper after 500 ms. Any other kind asks the app's BillingManager for the details of
 * one subscription product. Kinds 0 and 1 both clear the static App.showAppOpenAd before leaving
 * the screen, and other code reads those static flags.
 */
package app.weather.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.URLUtil;

import androidx.fragment.app.FragmentActivity;

import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.PremiumFragment;
import app.ads.BillingManager;
import app.billing.PurchaseFlowCallback;
import app.common.ActivityRunnable;
import app.view.ViewHelpers;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumClickListener implements Function1 {
    public final PremiumFragment fragment;
    public final int kind;

    public PremiumClickListener(PremiumFragment premiumFragment, int kind) {
        this.kind = kind;
        this.fragment = premiumFragment;
    }

    @Override 
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument is cast to View for every kind, and each branch then checks it is not null.
        View view = (View) obj;
        if (i != 0) {
            PremiumFragment premiumFragment = this.fragment;
            if (i == 1) {
                Intrinsics.checkNotNullParameter(view, "it");
                // Both flags are set before the task is posted. ActivityRunnable then runs on the main looper
                // 500 ms later, with the activity captured now.
                App.showAppOpenAd = false;
                FragmentActivity requireActivity = premiumFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                App.restartPending = true;
                // The activity is captured now, so the delayed task acts on it even if the
                // fragment has detached by the time it runs.
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(requireActivity, 1), 500);
            } else {
                Intrinsics.checkNotNullParameter(view, "it");
                // The toast appears before any check, so it also shows when the purchase query
                // below never starts.
                ViewHelpers.toast(premiumFragment, "Please Wait...");
                // Without an App instance, nothing happens after the toast.
                App app = App.instance;
                if (app != null) {
                    BillingManager billingManager = app.billingManager;
                    if (billingManager == null) {
                        // A null billingManager raises UninitializedPropertyAccessException with
                        // billingManagerV5 as the property name.
                        Intrinsics.throwUninitializedPropertyAccessException("billingManagerV5");
                        throw null;
                    }
                    FragmentActivity requireActivity2 = premiumFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    // The query covers one product, "pro_version_fifty", of subscription type.
                    QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("pro_version_fifty").setProductType(BillingClient.ProductType.SUBS).build();
                    QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(CollectionsKt.arrayListOf(product)).build();
                    BillingClient billingClient = billingManager.billingClient;
                    // A null billingClient skips the query silently. Otherwise the answer arrives
                    // asynchronously in PurchaseFlowCallback(4, ...), together with the activity
                    // captured above.
                    if (billingClient != null) {
                        billingClient.queryProductDetailsAsync(params, new PurchaseFlowCallback(4, billingManager, requireActivity2));
                    }
                }
            }
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(view, "it");
            ViewHelpers.debounceClick(this.fragment, view);
            // If the string is not a valid URL, the click does nothing and shows no message.
            if (URLUtil.isValidUrl(this.fragment.getString(R.string.privacyPolicy))) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.fragment.getString(R.string.privacyPolicy)));
                App.showAppOpenAd = false;
                // startActivity throws ActivityNotFoundException if no installed app handles
                // ACTION_VIEW for this URI; App.showAppOpenAd has already been cleared by then.
                this.fragment.requireActivity().startActivity(intent);
            }
            return Unit.INSTANCE;
        }
    }
}
