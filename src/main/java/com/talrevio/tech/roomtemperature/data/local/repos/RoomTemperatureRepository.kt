/*
 * Publishes a room temperature as a Celsius string in a state flow that starts as Loading.
 * calculateRoomTemperature picks the source: the ambient temperature sensor if the device has one,
 * otherwise battery-changed broadcasts whose battery temperature is lowered by a fixed offset.
 * Both paths format the value with one decimal and US symbols and write Success into the same
 * flow. unRegisterReceiver tries to detach both sources.
 */
package com.talrevio.tech.roomtemperature.data.local.repos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.BatteryManager

import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow

class RoomTemperatureRepository : SensorEventListener {
    private var mSensorManager: SensorManager? = null
    private var mTemperature: Sensor? = null
    /**
     * Stays Loading until the first reading arrives; callers observe it through
     * getMRoomTemperature.
     */
    private var mRoomTemperature = MutableStateFlow<ApiStates<String>>(ApiStates.Loading)


    fun calculateRoomTemperature(activity: Context) {
        mSensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mTemperature = mSensorManager!!.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE)
        if (mTemperature == null) {
            // With no ambient sensor, it listens for ACTION_BATTERY_CHANGED on the application
            // context; that is also the context unRegisterReceiver uses.
            val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            activity.applicationContext.registerReceiver(batteryReceiver, filter)
        } else {
            mSensorManager!!.registerListener(this, mTemperature, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    fun getMRoomTemperature() = mRoomTemperature

    private val batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent?) {
            if (intent != null) {
                if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                    // A missing extra yields -1, and then no update is published.
                    val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
                    if (temperature != -1) {
                        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 352 becomes 35.2.
                        val temp = temperature / 10.0

                        // The offset is 9 above 30.0 and 7 otherwise, so 35.2 gives 26.2 and 28.0
                        // gives 21.0.
                        val roomTemp = temp - (if (temp > 30.00) 9 else 7)
                        // The pattern "#.#" keeps at most one decimal and drops a trailing zero,
                        // so 21.0 is shown as "21°C". US symbols make the decimal separator a dot.
                        DecimalFormat("#.#", DecimalFormatSymbols(Locale.US)).format(roomTemp).also {
                            mRoomTemperature.value = ApiStates.Success("$it°C")
                        }

                    }
                }
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Uses only the first value of the event, formatted with the same pattern as the battery
        // path.
        val  value = event?.values?.get(0)?.let {
            DecimalFormat("#.#", DecimalFormatSymbols(Locale.US)).format(it)
        }

        mRoomTemperature.value = ApiStates.Success("$value°C")
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    fun unRegisterReceiver(activity: Context) {
        try {
            activity.applicationContext?.unregisterReceiver(batteryReceiver)
        } catch (e: IllegalArgumentException) {
            // The battery receiver is only registered when no temperature sensor exists
        }

        // This is skipped if calculateRoomTemperature was never called, because only that method
        // assigns mSensorManager.
        if (mSensorManager != null) {
            mSensorManager!!.unregisterListener(this, mTemperature)
        }
    }

}
