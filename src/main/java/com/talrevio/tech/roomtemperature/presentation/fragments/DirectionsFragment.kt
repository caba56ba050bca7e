/*
 * Shows a direction screen and works out the bearing from the device's GPS position to the fixed
 * point Q_Lat/Q_Long. When the view is created it loads a native ad, wires the back and unit
 * buttons, writes whether the device has a compass into the shared view model's refreshing value,
 * and runs DirectionsLaunchCoroutine in the view's scope. startSensors either shows
 * GpsSettingsDialog or computes the bearing and builds a CompassListener that reports to a
 * QiblaCompassListener. Public fields hold the compass, tracker and angles for helpers that are
 * given this fragment, and the compass is detached in onPause and onDetach and re-attached in
 * onResume.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments

import app.ads.NativeAdSize
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.talrevio.tech.roomtemperature.R
import com.talrevio.tech.roomtemperature.di.App
import app.ui.binding.InfoBinding
import app.ui.dialog.GpsSettingsDialog
import kotlinx.coroutines.launch
import app.view.ViewHelpers
import app.weather.ui.QiblaCompassListener
import app.weather.ui.DirectionsClickListener
import app.weather.ui.DirectionsLaunchCoroutine
import app.sensor.CompassListener
import app.sensor.LocationTracker
import app.viewmodel.WeatherViewModel
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class DirectionsFragment : Fragment() {
    /**
     * Lazy makes one binding per fragment instance, so later onCreateView calls return the same
     * views.
     */
    val binding: InfoBinding by lazy { InfoBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so other screens of that activity share this view model.
     */
    val viewModel: WeatherViewModel by activityViewModels<WeatherViewModel>()
    @JvmField
    var compass: CompassListener? = null
    @JvmField
    var currentDegree: Float = 0f
    var locationHelper: LocationTracker?=null
    /**
     * Bearing in degrees, 0 to under 360; a value at or below 0.0001 counts as not yet computed.
     */
    @JvmField
    var qiblaAngle: Float = 0f
    @JvmField
    var angleDegrees = 0

    /**
     * Reuses a stored bearing; otherwise reads the position from a new LocationTracker, computes
     * the bearing and stores it in qiblaAngle and angleDegrees, or offers location settings when
     * GPS is off.
     */
    @SuppressLint("WrongConstant")
    fun updateQiblaAngle() {
        // A stored bearing of exactly 0 fails this test, so it is worked out again on each call.
        if (qiblaAngle > 0.0001) {
            angleDegrees = qiblaAngle.toInt()
            Log.d("ANGLE", "$angleDegrees")
        } else {
            val tracker = LocationTracker(context)
            locationHelper = tracker
            var lat: Double?
            var long: Double?
            if (tracker.isGpsEnabled) {
                Log.e("TAG_GPS", "GPS is on", )
                // A fresh fix overwrites the tracker's stored latitude; with no fix the stored
                // value is returned unchanged.
                lat = locationHelper?.let { helper ->
                    val location = helper.location
                    if (location != null) {
                        helper.latitude = location.latitude
                    }
                    helper.latitude
                }
                long = locationHelper?.let { helper ->
                    val location = helper.location
                    if (location != null) {
                        helper.longitude = location.longitude
                    }
                    helper.longitude
                }

                if ( lat != null && long != null) {
                    // Skip the unset (0, 0) position; coordinates may be negative
                    if (abs(lat) >= 0.001 || abs(long) >= 0.001) {
                        val Q_Lat = 21.422487
                        val Q_Long = 39.826206

                        // Convert degrees to radians
                        val q_latRad = Math.toRadians(Q_Lat)
                        val latRad = Math.toRadians(lat)
                        // Longitude gap from here to the target, positive when the target lies
                        // east.
                        val longitudeDiff = Math.toRadians(Q_Long - long)

                        // Initial great-circle bearing: y is the east part and x the north part of
                        // the direction to the target.
                        val y = sin(longitudeDiff) * cos(q_latRad)
                        val x = cos(latRad) * sin(q_latRad) - sin(latRad) * cos(q_latRad) * cos(longitudeDiff)

                        // Calculate the angle and normalize to 0-360
                        val angle = Math.toDegrees(atan2(y, x))
                        // atan2 gives -180 to 180, so -90 becomes (−90+360)%360 = 270; a position
                        // on the target's meridian at the equator gives y = 0, x > 0, bearing 0.
                        val bearing = ((angle + 360) % 360).toFloat()
                        qiblaAngle = bearing
                        // Stores the whole-degree value, as the first branch does; a bearing of
                        // exactly 0 (due north) is kept too.
                        angleDegrees = qiblaAngle.toInt()
                        Log.e("TAG_GPS", "GPS is on....1")
                    }
                }
            } else {
                // Reached when the tracker reports GPS off; the provider is checked again before
                // the dialog appears.
                val checkGPS =
                    requireActivity().getSystemService(AppCompatActivity.LOCATION_SERVICE) as LocationManager
                if (!checkGPS.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val dialogBuilder = AlertDialog.Builder(requireContext())
                    dialogBuilder.setTitle("GPS settings")
                    dialogBuilder.setMessage("GPS is not enabled. Do you want to go to settings menu?")
                    // Settings opens the system location settings; Cancel only closes the dialog.
                    dialogBuilder.setPositiveButton("Settings", DialogInterface.OnClickListener { paramDialogInterface, paramInt ->
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivity(intent)
                    })
                    dialogBuilder.setNegativeButton("Cancel", DialogInterface.OnClickListener { paramDialogInterface, paramInt -> })
                    dialogBuilder.show()
                }
            }


        }
    }

    /**
     * With GPS off only the dialog is shown and no compass is created, so onResume has nothing to
     * attach.
     */
    fun startSensors() {
        locationHelper = LocationTracker(context)
        var checkGPS = (requireActivity().getSystemService(AppCompatActivity.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!checkGPS) {
            GpsSettingsDialog.create(requireContext(), QiblaCompassListener(this)).show()
        } else {
            updateQiblaAngle()
            compass = CompassListener(requireActivity())
            compass?.listener = QiblaCompassListener(this)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The ad goes into adFrame while shimmerLayout is passed along with it.
        App.instance?.adsManager()?.loadNativeAd(requireActivity(), binding.adFrame, NativeAdSize.MEDIA_SMALL_NEW, getString(R.string.native_compass_activity), binding.shimmerLayout)

        ViewHelpers.setOnClick(binding.included.backBtn) {
            parentFragmentManager.popBackStack()
        }
        binding.included.title.text = "Wind Direction"

        ViewHelpers.applySystemBarMargins(binding.included.root, true, false)
        ViewHelpers.applySystemBarMargins(binding.adFrame, false, true)
        // refreshing is true only when the device reports a compass sensor feature.
        val hasCompass = viewModel.application.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)
        viewModel.refreshing.value = hasCompass

        // The view's lifecycle scope ends collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            DirectionsLaunchCoroutine(this@DirectionsFragment, null).invoke(this, null)
        }

        // The mph view passes 0 and the kmh view passes 1 to the same listener type.
        ViewHelpers.setOnClick(binding.mphClick) {
            DirectionsClickListener(this, 0).invoke(it)
        }

        ViewHelpers.setOnClick(binding.kmhClick) {
            DirectionsClickListener(this, 1).invoke(it)
        }
        return binding.root
    }

    /**
     * Stops compass and location updates and drops the tracker so no updates reach a detached
     * fragment.
     */
    override fun onDetach() {
        compass?.let { it.sensorManager.unregisterListener(it) }

        locationHelper?.let { it.locationManager?.removeUpdates(it) }
        locationHelper = null
        Log.d("TAG_qibla_f", "onDetach: ...")
        super.onDetach()
    }

    /**
     * Unregistered here and re-attached in onResume, so the sensor runs only while the fragment is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        compass?.let { it.sensorManager.unregisterListener(it) }
    }

    override fun onResume() {
        super.onResume()
        compass?.attach(requireActivity())
    }
}
