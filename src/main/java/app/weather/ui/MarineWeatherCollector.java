/*
 * Renders one marine weather API state into a MarineWeatherFragment's detail binding. On Failure
 * it shows the fail panel with placeholder text, and on Loading it leaves the views untouched. On
 * Success it swaps to the success panel, loads a native ad the first time, and starts a
 * MarineWeatherStatesCollector with the same state on the carried scope. It then fills twelve text
 * views from the first forecast day and that day's first hour. The scope passed at construction is
 * copied into every instance create makes and is used for both the log call and that launch.
 */
package app.weather.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.tech.roomtemperature.data.remote.models.marineweather.Day;
import com.talrevio.tech.roomtemperature.data.remote.models.marineweather.Forecast;
import com.talrevio.tech.roomtemperature.data.remote.models.marineweather.Forecastday;
import com.talrevio.tech.roomtemperature.data.remote.models.marineweather.Hour;
import com.talrevio.tech.roomtemperature.data.remote.models.marineweather.MarineWeatherResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.MarineWeatherFragment;

import java.util.List;

import app.ads.NativeAdSize;
import app.ads.AdsManager;
import app.ui.binding.DetailBinding;
import app.view.ViewHelpers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MarineWeatherCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ApiStates being rendered, set by create and cast back in invokeSuspend.
     */
    public Object value;
    public final MarineWeatherFragment fragment;
    /**
     * Scope given at construction and passed on by create to each copy; the log call and the child
     * launch both use it.
     */
    public final kotlinx.coroutines.CoroutineScope scope;

    public MarineWeatherCollector(MarineWeatherFragment fragment, kotlinx.coroutines.CoroutineScope scope, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MarineWeatherCollector collector = new MarineWeatherCollector(this.fragment, this.scope, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MarineWeatherCollector) create((ApiStates) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stays null unless the whole chain down to the first hour is present; only then does the
        // last block read water_temp_c into it.
        Double waterTemp = null;
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiStates panel = (ApiStates) this.value;
        boolean isFailure = panel instanceof ApiStates.Failure;
        MarineWeatherFragment frag = this.fragment;
        // Failure: a toast plus placeholder texts. valueText is the same view that the Success
        // branch fills with the wind chill.
        if (isFailure) {
            ViewHelpers.toast(frag, "No marine weather found in your location");
            frag.getBinding().valueText.setText("--");
            frag.getBinding().messageText.setText("No marine weather found");
            ConstraintLayout fail = frag.getBinding().fail;
            Intrinsics.checkNotNullExpressionValue(fail, "fail");
            ViewHelpers.show(fail);
            ConstraintLayout success = frag.getBinding().success;
            Intrinsics.checkNotNullExpressionValue(success, "success");
            ViewHelpers.hide(success);
        } else if (!Intrinsics.areEqual(panel, ApiStates.Loading.INSTANCE)) {
            // Any ApiStates subtype other than Failure, Loading or Success ends here with
            // NoWhenBranchMatchedException.
            if (!(panel instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            ConstraintLayout success2 = frag.getBinding().success;
            Intrinsics.checkNotNullExpressionValue(success2, "success");
            ViewHelpers.show(success2);
            ConstraintLayout fail2 = frag.getBinding().fail;
            Intrinsics.checkNotNullExpressionValue(fail2, "fail");
            ViewHelpers.hide(fail2);
            ApiStates.Success success3 = (ApiStates.Success) panel;
            MarineWeatherResponse forecast = (MarineWeatherResponse) success3.getData();
            Forecast forecastModel;
            List<Forecastday> dailyForecast;
            Forecastday hourlyForecast;
            // Each link is checked for null, and the first null makes hours null; get(0) means
            // only the first forecast day is read.
            List<Hour> hours = (forecast != null && (forecastModel = forecast.getForecast()) != null && (dailyForecast = forecastModel.getForecastday()) != null && (hourlyForecast = dailyForecast.get(0)) != null) ? hourlyForecast.getHour() : null;
            // Concatenating with an empty string turns a null list into the text null, so the log
            // call always gets a non-null string.
            String hourData = hours + "";
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            ViewHelpers.log(scope, hourData, "SuccessData");
            // The native ad is loaded only once
            if (!frag.celsiusSelected) {
                App application = App.instance;
                if (application != null) {
                    AdsManager adsManager = application.getAdsManager();
                    FragmentActivity act = frag.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(act, "requireActivity(...)");
                    FrameLayout adView = frag.getBinding().adFrame;
                    NativeAdSize smallNative = NativeAdSize.MEDIA_SMALL;
                    String adId = frag.getString(com.talrevio.tech.roomtemperature.R.string.native_unit);
                    Intrinsics.checkNotNullExpressionValue(adId, "getString(...)");
                    ShimmerFrameLayout shimmerFrameLayout = frag.getBinding().shimmerLayout;
                    Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerLayout");
                    // The ad is requested with the MEDIA_SMALL size and the native_unit string
                    // resource, and it is given the ad frame and shimmer layout from the same
                    // binding.
                    adsManager.loadNativeAd(act, adView, smallNative, adId, shimmerFrameLayout);
                }
                // The flag is set even when App.instance is null, so a later Success does not
                // retry the ad load.
                frag.celsiusSelected = true;
            }
            // The child is started on the carried scope without being awaited. Its lambda ignores
            // its own scope argument and passes the fragment and this same Success state to
            // MarineWeatherStatesCollector.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new MarineWeatherStatesCollector(frag, panel).collect(c));
            DetailBinding view = frag.getBinding();
            TextView text = view.windText;
            MarineWeatherResponse wind = (MarineWeatherResponse) success3.getData();
            Forecast windForecast;
            List<Forecastday> forecastArray;
            Forecastday dailyForecastDay;
            Day forecastDayData;
            // Each block below calls getData again and repeats the null-safe walk. A missing link
            // produces the text null plus the unit, for example null mph, while a maxwind_mph of
            // 12.5 gives 12.5 mph.
            Double wSpeedstat = (wind == null || (windForecast = wind.getForecast()) == null || (forecastArray = windForecast.getForecastday()) == null || (dailyForecastDay = forecastArray.get(0)) == null || (forecastDayData = dailyForecastDay.getDay()) == null) ? null : forecastDayData.getMaxwind_mph();
            text.setText(wSpeedstat + " mph");

            MarineWeatherResponse pressureData = (MarineWeatherResponse) success3.getData();
            Forecast pressureForecast;
            List<Forecastday> pressureDays;
            Forecastday pressureDay;
            List<Hour> pressureHours;
            Hour pressureHour;
            // Hour-based values come from hours.get(0), the first hour entry of the first day,
            // whatever time that entry holds.
            Double pressure = (pressureData == null || (pressureForecast = pressureData.getForecast()) == null || (pressureDays = pressureForecast.getForecastday()) == null || (pressureDay = pressureDays.get(0)) == null || (pressureHours = pressureDay.getHour()) == null || (pressureHour = pressureHours.get(0)) == null) ? null : pressureHour.getPressure_mb();
            view.pressureText.setText(pressure + " hPa");

            MarineWeatherResponse humidityData = (MarineWeatherResponse) success3.getData();
            Forecast humidityForecast;
            List<Forecastday> humidityDays;
            Forecastday humidityDay;
            Day humidityDayData;
            Double humidity = (humidityData == null || (humidityForecast = humidityData.getForecast()) == null || (humidityDays = humidityForecast.getForecastday()) == null || (humidityDay = humidityDays.get(0)) == null || (humidityDayData = humidityDay.getDay()) == null) ? null : humidityDayData.getAvghumidity();
            view.humidityText.setText(humidity + "%");

            MarineWeatherResponse windChillData = (MarineWeatherResponse) success3.getData();
            Forecast windChillForecast;
            List<Forecastday> windChillDays;
            Forecastday windChillDay;
            List<Hour> windChillHours;
            Hour windChillHour;
            Double windChill = (windChillData == null || (windChillForecast = windChillData.getForecast()) == null || (windChillDays = windChillForecast.getForecastday()) == null || (windChillDay = windChillDays.get(0)) == null || (windChillHours = windChillDay.getHour()) == null || (windChillHour = windChillHours.get(0)) == null) ? null : windChillHour.getWindchill_c();
            // For example, a windchill_c of -3.2 gives -3.2°C; a missing value gives null°C.
            view.valueText.setText(windChill + "°C");

            MarineWeatherResponse gustData = (MarineWeatherResponse) success3.getData();
            Forecast gustForecast;
            List<Forecastday> gustDays;
            Forecastday gustDay;
            List<Hour> gustHours;
            Hour gustHour;
            Double gust = (gustData == null || (gustForecast = gustData.getForecast()) == null || (gustDays = gustForecast.getForecastday()) == null || (gustDay = gustDays.get(0)) == null || (gustHours = gustDay.getHour()) == null || (gustHour = gustHours.get(0)) == null) ? null : gustHour.getGust_mph();
            view.gustText.setText(gust + " mph");

            MarineWeatherResponse maxWindData = (MarineWeatherResponse) success3.getData();
            Forecast maxWindForecast;
            List<Forecastday> maxWindDays;
            Forecastday maxWindDay;
            Day maxWindDayData;
            // This reads the same Day.maxwind_mph as windText above, so both views show the same
            // number.
            Double maxWind = (maxWindData == null || (maxWindForecast = maxWindData.getForecast()) == null || (maxWindDays = maxWindForecast.getForecastday()) == null || (maxWindDay = maxWindDays.get(0)) == null || (maxWindDayData = maxWindDay.getDay()) == null) ? null : maxWindDayData.getMaxwind_mph();
            view.sustainedWindText.setText(maxWind + " mph");

            MarineWeatherResponse precipData = (MarineWeatherResponse) success3.getData();
            Forecast precipForecast;
            List<Forecastday> precipDays;
            Forecastday precipDay;
            List<Hour> precipHours;
            Hour precipHour;
            Double precip = (precipData == null || (precipForecast = precipData.getForecast()) == null || (precipDays = precipForecast.getForecastday()) == null || (precipDay = precipDays.get(0)) == null || (precipHours = precipDay.getHour()) == null || (precipHour = precipHours.get(0)) == null) ? null : precipHour.getPrecip_mm();
            // precip, cloud and uv go through String.valueOf with no unit, so a reading of 0.4
            // shows 0.4 and a missing one shows null.
            view.precipText.setText(String.valueOf(precip));

            MarineWeatherResponse cloudData = (MarineWeatherResponse) success3.getData();
            Forecast cloudForecast;
            List<Forecastday> cloudDays;
            Forecastday cloudDay;
            List<Hour> cloudHours;
            Hour cloudHour;
            // cloud is read as an Integer, unlike the Double fields around it.
            Integer cloud = (cloudData == null || (cloudForecast = cloudData.getForecast()) == null || (cloudDays = cloudForecast.getForecastday()) == null || (cloudDay = cloudDays.get(0)) == null || (cloudHours = cloudDay.getHour()) == null || (cloudHour = cloudHours.get(0)) == null) ? null : cloudHour.getCloud();
            view.cloudText.setText(String.valueOf(cloud));

            MarineWeatherResponse uvData = (MarineWeatherResponse) success3.getData();
            Forecast uvForecast;
            List<Forecastday> uvDays;
            Forecastday uvDay;
            List<Hour> uvHours;
            Hour uvHour;
            Double uv = (uvData == null || (uvForecast = uvData.getForecast()) == null || (uvDays = uvForecast.getForecastday()) == null || (uvDay = uvDays.get(0)) == null || (uvHours = uvDay.getHour()) == null || (uvHour = uvHours.get(0)) == null) ? null : uvHour.getUv();
            // The UV value is written to warnText.
            view.warnText.setText(String.valueOf(uv));

            MarineWeatherResponse heatIndexData = (MarineWeatherResponse) success3.getData();
            Forecast heatIndexForecast;
            List<Forecastday> heatIndexDays;
            Forecastday heatIndexDay;
            List<Hour> heatIndexHours;
            Hour heatIndexHour;
            Double heatIndex = (heatIndexData == null || (heatIndexForecast = heatIndexData.getForecast()) == null || (heatIndexDays = heatIndexForecast.getForecastday()) == null || (heatIndexDay = heatIndexDays.get(0)) == null || (heatIndexHours = heatIndexDay.getHour()) == null || (heatIndexHour = heatIndexHours.get(0)) == null) ? null : heatIndexHour.getHeatindex_c();
            view.heatIndexText.setText(heatIndex + "°C");

            MarineWeatherResponse dewPointData = (MarineWeatherResponse) success3.getData();
            Forecast dewPointForecast;
            List<Forecastday> dewPointDays;
            Forecastday dewPointDay;
            List<Hour> dewPointHours;
            Hour dewPointHour;
            Double dewPoint = (dewPointData == null || (dewPointForecast = dewPointData.getForecast()) == null || (dewPointDays = dewPointForecast.getForecastday()) == null || (dewPointDay = dewPointDays.get(0)) == null || (dewPointHours = dewPointDay.getHour()) == null || (dewPointHour = dewPointHours.get(0)) == null) ? null : dewPointHour.getDewpoint_c();
            view.dewPointText.setText(dewPoint + "°C");

            TextView textView = view.waterTempText;
            MarineWeatherResponse waterData = (MarineWeatherResponse) success3.getData();
            Forecast waterForecast;
            List<Forecastday> waterDays;
            Forecastday waterDay;
            List<Hour> waterHours;
            Hour waterHour;
            // This is the same walk as the blocks above, written as an if, so waterTemp keeps its
            // initial null when any link is missing.
            if (waterData != null && (waterForecast = waterData.getForecast()) != null && (waterDays = waterForecast.getForecastday()) != null && (waterDay = waterDays.get(0)) != null && (waterHours = waterDay.getHour()) != null && (waterHour = waterHours.get(0)) != null) {
                waterTemp = waterHour.getWater_temp_c();
            }
            textView.setText(waterTemp + "°C");
        }
        // Every handled state returns Unit, since this body never suspends.
        return Unit.INSTANCE;
    }
}
