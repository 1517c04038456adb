/*
 * Declares the Retrofit endpoints for guest mobile keys and devices. Retrofit generates the
 * implementation, and each method only builds a Call, which the caller must execute or enqueue
 * before any request is sent. Every endpoint takes the same access key, Authorization and Date
 * headers, so callers pass all three on each call.
 */
package com.miviza.okdrksdk.data.Api

import com.miviza.okdrksdk.data.model.battery.BatteryRequests
import com.miviza.okdrksdk.data.model.battery.BatteryResponses
import com.miviza.okdrksdk.data.model.fetchKey.FetchKeyResponse
import com.miviza.okdrksdk.data.model.personalize.DeviceRegistrationResponse
import com.miviza.okdrksdk.data.model.personalize.DevicesResponse
import com.miviza.okdrksdk.data.model.personalize.PersonalizeRequest
import com.miviza.okdrksdk.data.model.sync.SyncResponse
import com.miviza.okdrksdk.data.model.testmodule.OpenResponse
import com.miviza.okdrksdk.data.model.testmodule.TestOpenRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface WebService {

    /**
     * Each path begins with a slash, so Retrofit resolves it against the host root of the base URL
     * and drops any path segment the base URL carries.
     */
    @POST("/api/sdk/guest/mobile_keys/log")
    fun batteryLevel(
        @Header("X-DRK-ACCESSKEY") partnerKey: String?,
        @Header("Authorization") authToken: String?,
        @Header("Date") date: String?,
        @Body request: BatteryRequests?
    ): Call<BatteryResponses>

    @GET("/api/sdk/guest/mobile_keys")
    fun getSync(
        @Header("X-DRK-ACCESSKEY") partnerKey: String?,
        @Header("Authorization") authToken: String?,
        @Header("Date") date: String?
    ): Call<SyncResponse>

    /**
     * The id fills the {id} segment, so id 42 requests /api/sdk/guest/mobile_keys/42.
     */
    @GET("/api/sdk/guest/mobile_keys/{id}")
    fun fetchKeys(
        @Header("X-DRK-ACCESSKEY") partnerKey: String?,
        @Header("Authorization") authToken: String?,
        @Header("Date") date: String?,
        @Path("id") id: Int?
    ): Call<FetchKeyResponse>

    @POST("/api/sdk/guest/mobile_keys/open")
    fun openModule(
        @Header("X-DRK-ACCESSKEY") partnerKey: String?,
        @Header("Authorization") authToken: String?,
        @Header("Date") date: String?,
        @Body request: TestOpenRequest?
    ): Call<OpenResponse>

    /**
     * Here the Authorization header is filled from the signature argument instead of an auth
     * token.
     */
    @POST("/api/sdk/guest/devices/register")
    fun devicePersonalize(
        @Header("X-DRK-ACCESSKEY") partnerKey: String?,
        @Header("Authorization") signature: String?,
        @Header("Date") date: String?,
        @Body request: PersonalizeRequest?
    ): Call<DeviceRegistrationResponse>

    @GET("/api/sdk/guest/devices")
    fun checkDevicePersonalize(
        @Header("X-DRK-ACCESSKEY") partnerKey: String?,
        @Header("Authorization") authToken: String?,
        @Header("Date") date: String?
    ): Call<DevicesResponse>
}
