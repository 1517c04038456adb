/*
 * Pairs an optional FetchData payload with a nullable success flag, in the same shape as
 * BatteryResponses.
 */
package com.miviza.okdrksdk.data.model.fetchKey

data class FetchKeyResponse(
    val data: FetchData?,
    val success: Boolean?
)
