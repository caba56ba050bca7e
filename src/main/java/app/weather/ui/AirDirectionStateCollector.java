/*
 * Renders one emitted API state on the air quality screen of AirDirectionFragment. Each call to
 * invoke passes the emitted value and a continuation: create copies the fragment and scope into a
 * fresh instance that holds that value, and invokeSuspend then writes to the fragment's binding
 * without suspending. Failure fills the text views with "--", Loading fills them with "loading",
 * and Success reads the location, the local time and the air quality block of the
 * CurrentWeatherResponse. The US EPA index selects the advice text, the level label and a random
 * gauge value, and the GB DEFRA index drives the color bar.
 */
package app.weather.ui;

import android.widget.TextView;

import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.AirQuality;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Current;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Location;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.AirDirectionFragment;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import app.ui.binding.WeatherDetailBinding;
import app.view.ViewHelpers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

public final class AirDirectionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create, so it holds the value being rendered; invokeSuspend casts it to
    * ApiStates.
    */
   public Object apiState;
   public final AirDirectionFragment fragment;
   /**
    * Used only as the first argument to ViewHelpers.log in the Success branch.
    */
   public final kotlinx.coroutines.CoroutineScope scope;

   public AirDirectionStateCollector(AirDirectionFragment fragment, kotlinx.coroutines.CoroutineScope scope, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.scope = scope;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      AirDirectionStateCollector collector = new AirDirectionStateCollector(this.fragment, this.scope, completion);
      collector.apiState = value;
      return collector;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Creates the per-value instance and runs it at once; invokeSuspend never suspends, so the
      // result is always Unit.
      return ((AirDirectionStateCollector) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result carries a failure, before any view is touched.
      ResultKt.throwOnFailure(result);
      ApiStates apiStates = (ApiStates) this.apiState;
      // Default level label; it stays "--" when the index is missing or outside 1 to 6.
      String aqiLevel = "--";
      if (apiStates instanceof ApiStates.Failure) {
         WeatherDetailBinding binding = this.fragment.getBinding();
         binding.locationName.setText("--");
         binding.healthAdvice.setText("--");
         binding.aqiLevel.setText("--");
         binding.aqiValue.setText("--");
         binding.lastUpdated.setText("--");
      } else if (Intrinsics.areEqual(apiStates, ApiStates.Loading.INSTANCE)) {
         WeatherDetailBinding binding = this.fragment.getBinding();
         binding.locationName.setText("loading");
         binding.healthAdvice.setText("loading");
         binding.aqiLevel.setText("loading");
         binding.aqiValue.setText("--");
         binding.lastUpdated.setText("loading");
      } else {
         // Any other state, null included, fails both checks above and ends in
         // NoWhenBranchMatchedException.
         if (!(apiStates instanceof ApiStates.Success)) {
            throw new NoWhenBranchMatchedException();
         }
         ApiStates.Success success = (ApiStates.Success) apiStates;

         // Each of data, current and air quality may be null; the index stays null if any of them
         // is, and the log then shows "null".
         Float usEpaIndex = null;
         CurrentWeatherResponse data = (CurrentWeatherResponse) success.getData();
         if (data != null) {
            Current current = data.getCurrent();
            if (current != null) {
               AirQuality airQuality = current.getAir_quality();
               if (airQuality != null) {
                  usEpaIndex = new Float(airQuality.getUsEpaIndex());
               }
            }
         }
         ViewHelpers.log(this.scope, String.valueOf(usEpaIndex), "taggereruer");

         WeatherDetailBinding binding = this.fragment.getBinding();
         TextView locationView = binding.locationName;
         String name = null;
         data = (CurrentWeatherResponse) success.getData();
         if (data != null) {
            Location location = data.getLocation();
            if (location != null) {
               name = location.getName();
            }
         }
         // A missing location passes null to setText, which TextView shows as empty text.
         locationView.setText(name);

         String updatedTime = null;
         data = (CurrentWeatherResponse) success.getData();
         if (data != null) {
            Location location = data.getLocation();
            if (location != null) {
               String localtime = location.getLocaltime();
               if (localtime != null) {
                  // Reads a time in the pattern yyyy-MM-dd HH:mm and keeps only the hour with its
                  // AM or PM marker, so 14:30 becomes "2 PM"; text in any other shape makes parse
                  // throw DateTimeParseException.
                  updatedTime = LocalDateTime.parse(localtime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                        .format(DateTimeFormatter.ofPattern("h a"));
               }
            }
         }
         // String concatenation turns a missing time into "Last updated at null".
         binding.lastUpdated.setText("Last updated at " + updatedTime);

         Integer adviceIndex = null;
         data = (CurrentWeatherResponse) success.getData();
         if (data != null) {
            Current current = data.getCurrent();
            if (current != null) {
               AirQuality airQuality = current.getAir_quality();
               if (airQuality != null) {
                  adviceIndex = Integer.valueOf(airQuality.getUsEpaIndex());
               }
            }
         }
         // Indexes 1 to 6 each pick one sentence; a missing index or any other value leaves "--".
         String healthAdvice = "--";
         if (adviceIndex != null) {
            switch (adviceIndex) {
               case 1:
                  healthAdvice = "Enjoy your usual outdoor activities.";
                  break;
               case 2:
                  healthAdvice = "Sensitive individuals should consider reducing prolonged outdoor exertion.";
                  break;
               case 3:
                  healthAdvice = "Sensitive groups should limit outdoor activities.";
                  break;
               case 4:
                  healthAdvice = "Everyone should reduce or avoid prolonged outdoor exertion.";
                  break;
               case 5:
                  healthAdvice = "Avoid outdoor activities; everyone may experience health effects";
                  break;
               case 6:
                  healthAdvice = "Stay indoors and avoid all outdoor exertion";
            }
         }
         binding.healthAdvice.setText(healthAdvice);

         Integer levelIndex = null;
         data = (CurrentWeatherResponse) success.getData();
         if (data != null) {
            Current current = data.getCurrent();
            if (current != null) {
               AirQuality airQuality = current.getAir_quality();
               if (airQuality != null) {
                  levelIndex = Integer.valueOf(airQuality.getUsEpaIndex());
               }
            }
         }
         if (levelIndex != null && levelIndex == 1) {
            aqiLevel = "Good";
         } else if (levelIndex != null && levelIndex == 2) {
            aqiLevel = "Moderate";
         } else if (levelIndex != null && levelIndex == 3) {
            aqiLevel = "Unhealthy for sensitive group";
         } else if (levelIndex != null && levelIndex == 4) {
            aqiLevel = "Unhealthy";
         } else if (levelIndex != null && levelIndex == 5) {
            aqiLevel = "Very Unhealthy";
         } else if (levelIndex != null && levelIndex == 6) {
            aqiLevel = "Hazardous";
         }
         binding.aqiLevel.setText(aqiLevel);

         Integer progressIndex = null;
         data = (CurrentWeatherResponse) success.getData();
         if (data != null) {
            Current current = data.getCurrent();
            if (current != null) {
               AirQuality airQuality = current.getAir_quality();
               if (airQuality != null) {
                  progressIndex = Integer.valueOf(airQuality.getUsEpaIndex());
               }
            }
         }
         // Random gauge value within the band of the current US EPA index
         float progress = 0.0F;
         // IntRange bounds are inclusive, so index 3 yields one of the 20 integers from 131 to
         // 150; without a known index the gauge stays at 0.
         if (progressIndex != null) {
            switch (progressIndex) {
               case 1:
                  progress = RandomKt.nextInt(Random.Default, new IntRange(45, 50));
                  break;
               case 2:
                  progress = RandomKt.nextInt(Random.Default, new IntRange(90, 100));
                  break;
               case 3:
                  progress = RandomKt.nextInt(Random.Default, new IntRange(131, 150));
                  break;
               case 4:
                  progress = RandomKt.nextInt(Random.Default, new IntRange(180, 200));
                  break;
               case 5:
                  progress = RandomKt.nextInt(Random.Default, new IntRange(250, 300));
                  break;
               case 6:
                  progress = RandomKt.nextInt(Random.Default, new IntRange(350, 400));
            }
         }

         // The six pollutant views are written only when the air quality block exists; otherwise
         // they keep their earlier text.
         data = (CurrentWeatherResponse) success.getData();
         if (data != null) {
            Current current = data.getCurrent();
            if (current != null) {
               AirQuality airQuality = current.getAir_quality();
               if (airQuality != null) {
                  binding.pm10.setText(String.valueOf(airQuality.getPm10()));
                  binding.pm25.setText(String.valueOf(airQuality.getPm2_5()));
                  binding.co.setText(String.valueOf(airQuality.getCo()));
                  binding.no2.setText(String.valueOf(airQuality.getNo2()));
                  binding.o3.setText(String.valueOf(airQuality.getO3()));
                  binding.so2.setText(String.valueOf(airQuality.getSo2()));
               }
            }
         }

         // The value is drawn again for each emission, so the gauge can move even when the index
         // has not changed.
         binding.circularSeekBar.setProgress(progress);

         // Falls back to 0 when the air quality block is absent.
         int gbDefraIndex = 0;
         data = (CurrentWeatherResponse) success.getData();
         if (data != null) {
            Current current = data.getCurrent();
            if (current != null) {
               AirQuality airQuality = current.getAir_quality();
               if (airQuality != null) {
                  gbDefraIndex = airQuality.getGbDefraIndex();
               }
            }
         }
         binding.colorSeekBar.setProgress(gbDefraIndex);
         // The shown number is the same random draw as the gauge, truncated to int, so 143.0 shows
         // as "143"; a missing index shows "0".
         binding.aqiValue.setText(String.valueOf((int) progress));
      }

      return Unit.INSTANCE;
   }
}
