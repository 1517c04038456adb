/*
 * Holds the optional message carried as the data of BatteryResponses.
 */
package com.miviza.okdrksdk.data.model.battery

data class Battery(val message: String?)
