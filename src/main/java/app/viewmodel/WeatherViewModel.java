/*
 * Holds the weather screens' state as public MutableStateFlows that collectors, location callbacks
 * and fetchers write into. Construction launches two coroutines on the view model scope, a
 * room-temperature refresher and a temperature observer. Each public action launches a further
 * coroutine: search, weather loading and unit refresh. requestLocation asks the fused client for
 * the last known location, at most once unless forced, and passes it to a LastLocationListener.
 * onCleared saves the current location string to preferences and unregisters the room repository's
 * receiver.
 */
package app.viewmodel;

import android.app.Activity;
import android.app.Application;
import androidx.lifecycle.ViewModelKt;

import app.view.ViewHelpers;
import app.weather.ui.TemperatureUnit;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.talrevio.tech.roomtemperature.data.local.prefs.PreferenceUtils;
import com.talrevio.tech.roomtemperature.data.local.repos.RoomTemperatureRepository;
import com.talrevio.tech.roomtemperature.data.remote.models.astronomy.AstronomyResponse;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.WeatherForecastResponse;
import com.talrevio.tech.roomtemperature.data.remote.models.history.HistoryResponse;
import com.talrevio.tech.roomtemperature.data.remote.models.marineweather.MarineWeatherResponse;
import com.talrevio.tech.roomtemperature.data.remote.models.search.SearchResponse;
import com.talrevio.tech.roomtemperature.data.remote.repos.WeatherRepoImpl;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class WeatherViewModel extends androidx.lifecycle.AndroidViewModel {

    /**
     * A separate copy is kept so getApplication can return it.
     */
    private final Application      application;
    public final WeatherRepoImpl   weatherRepo;
    public final RoomTemperatureRepository roomRepo;

    public final MutableStateFlow<MeterMode> meterModeFlow;
    public final MutableStateFlow<ApiStates<CurrentWeatherResponse>> weatherState;
    /**
     * Starts false; nothing in this class changes it.
     */
    public final MutableStateFlow<Boolean> refreshing;
    public final MutableStateFlow<ApiStates<WeatherForecastResponse>> forecastState;
    public final MutableStateFlow<ApiStates<HistoryResponse>> historyState;
    public final MutableStateFlow<ApiStates<AstronomyResponse>> astronomyState;
    public final MutableStateFlow<ApiStates<MarineWeatherResponse>> marineState;
    public final MutableStateFlow<ApiStates<SearchResponse>> searchState;
    public final MutableStateFlow<Boolean> permissionFlag;
    public final MutableStateFlow<ApiStates<String>> dailyState;
    public final MutableStateFlow<TemperatureUnit> unitSource;
    public final MutableStateFlow<TemperatureUnit> unitFlow;
    // Other names the screens and fetchers give the flows above; each pair is one flow.
    public final MutableStateFlow<ApiStates<SearchResponse>> cityNameState;
    public final MutableStateFlow<Boolean> visibilityFlow;

    /**
     * Interval 100 ms with at most one update, so any update request made with it delivers a
     * single result.
     */
    public final LocationRequest locationRequest;
    /**
     * Counts the requestLocation calls that passed the guard; once it is above zero, only a forced
     * call gets through.
     */
    public int    counter;
    public String location;
    public final LocationUpdateCallback locationCallback;
    /**
     * Stays null until the first requestLocation call that passes the guard.
     */
    public FusedLocationProviderClient locationClient;
    public WeatherViewModel(Application app, WeatherRepoImpl repo, RoomTemperatureRepository roomRepo) {
        super(app);
        this.application = app;
        this.weatherRepo = repo;
        this.roomRepo    = roomRepo;
        locationRequest   = new LocationRequest.Builder(100L).setMaxUpdates(1).build();
        Intrinsics.checkNotNullExpressionValue(locationRequest, "build(...)");
        // Fallback location before any fix or search. onCleared() persists whatever value is current.
        location        = "Asia";
        unitSource      = StateFlowKt.MutableStateFlow(TemperatureUnit.CELSIUS);
        unitFlow        = StateFlowKt.MutableStateFlow(TemperatureUnit.CELSIUS);
        meterModeFlow   = StateFlowKt.MutableStateFlow(MeterMode.Thermometer);
        weatherState    = StateFlowKt.MutableStateFlow(ApiStates.Loading.INSTANCE);
        refreshing      = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        forecastState   = StateFlowKt.MutableStateFlow(ApiStates.Loading.INSTANCE);
        historyState    = StateFlowKt.MutableStateFlow(ApiStates.Loading.INSTANCE);
        astronomyState  = StateFlowKt.MutableStateFlow(ApiStates.Loading.INSTANCE);
        marineState     = StateFlowKt.MutableStateFlow(ApiStates.Loading.INSTANCE);
        // Search starts as a Success holding an empty response, not Loading, so no search appears
        // pending before one is made.
        searchState     = StateFlowKt.MutableStateFlow(new ApiStates.Success(new SearchResponse()));
        permissionFlag  = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        dailyState      = StateFlowKt.MutableStateFlow(ApiStates.Loading.INSTANCE);
        locationCallback = new LocationUpdateCallback(this);
        // These are the same objects as searchState and permissionFlag, so a write through either
        // name is seen through both.
        cityNameState   = searchState;
        visibilityFlow  = permissionFlag;

        // Both coroutines run concurrently and are cancelled together when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new RoomTemperatureRefresher(this).refresh(cont));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new TemperatureObserver(this).observe(cont));
    }

    // Kotlin callers read viewModel.application; AndroidViewModel's own field of that name is private.
    @Override
    public final Application getApplication() {
        return application;
    }

    public final void refreshWeather(TemperatureUnit unit) {
        // Every call launches a new coroutine and earlier ones are not cancelled, so rapid unit
        // changes can overlap.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new StateEmitter(this, unit).emit(cont));
    }

    @Override
    public final void onCleared() {
        // Saved under "lastLocation" even when the value is still the "Asia" fallback.
        PreferenceUtils.INSTANCE.setPrefData("lastLocation", this.location);
        this.roomRepo.unRegisterReceiver(this.application);
    }

    public final void searchCity(String mLocation) {
        Intrinsics.checkNotNullParameter(mLocation, "mLocation");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ForecastFetcher(this, mLocation).fetch(cont));
    }

    // ── Location ─────────────────────────────────────────────────────
    public final void requestLocation(boolean forceRefresh, Activity activity) {
        Intrinsics.checkNotNullParameter((Object)((Object)activity), (String)"activity");
        // Example: the first call sees counter 0, proceeds, and leaves it at 1. A later call with
        // forceRefresh false returns here. One with true runs again and sets counter to 2.
        if (this.counter > 0 && !forceRefresh) {
            return;
        }
        // Logged before the increment, so the first pass logs "0".
        ViewHelpers.log(this, String.valueOf(this.counter), "Counter");
        this.counter++;
        // The client is rebuilt from the given activity on every call that passes the guard.
        this.locationClient = LocationServices.getFusedLocationProviderClient(activity);
        FusedLocationProviderClient client = this.locationClient;
        if (client != null) {
            Task task = client.getLastLocation();
            if (task != null) {
                LastLocationListener listener = new LastLocationListener(this);
                // Only a success listener is attached, so a failed last-location task triggers
                // nothing here.
                task.addOnSuccessListener(new ResolutionListener(0, listener));
            }
        }
    }

    public final void setTempUnit(TemperatureUnit unit) {
        // Only unitFlow is written here.
        unitFlow.setValue(unit);
    }

    public final void setMeterMode(MeterMode meterMode) {
        meterModeFlow.setValue(meterMode);
    }

    // The unit buttons: every meter re-renders (unitSource) and the marine screen follows (unitFlow).
    public final void setTemperatureUnit(TemperatureUnit unit) {
        refreshWeather(unit);
        setTempUnit(unit);
    }

    // Loads the weather for a place name or "lat,lon", as a searched city does.
    public final void getWeatherData(String location) {
        // The parameter shadows the location field; this call does not update the field, so
        // onCleared still saves the earlier value.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new WeatherLoader(this, location).load(cont));
    }
}
