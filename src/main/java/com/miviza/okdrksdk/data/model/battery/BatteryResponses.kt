/*
 * Wraps an optional Battery payload with a success flag, either of which may be null.
 */
package com.miviza.okdrksdk.data.model.battery

data class BatteryResponses(
    val data: Battery?,
    val success: Boolean?
)
