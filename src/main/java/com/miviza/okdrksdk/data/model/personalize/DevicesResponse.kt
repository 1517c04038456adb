/*
 * Has the same shape as DeviceRegistrationResponse, but both the record and the flag may be null.
 */
package com.miviza.okdrksdk.data.model.personalize

data class DevicesResponse(val data: Devices?, val success: Boolean?)
