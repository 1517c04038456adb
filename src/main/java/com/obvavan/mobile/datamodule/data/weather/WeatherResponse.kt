/*
 * Wraps a response whose JSON "forecast" object Gson maps into weatherForecast.
 */
package com.obvavan.mobile.datamodule.data.weather

import com.google.gson.annotations.SerializedName

data class WeatherResponse(
        @SerializedName("forecast") val weatherForecast: WeatherForecast
)
