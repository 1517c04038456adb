/*
 * Wraps one Devices record with a success flag; neither may be null.
 */
package com.miviza.okdrksdk.data.model.personalize

data class DeviceRegistrationResponse(val data: Devices, val success: Boolean)
