/*
 * Gson reads the apiErrors array into a nullable list of single error entries.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow

import com.google.gson.annotations.SerializedName

class TRetailErrorsResponse(@SerializedName("apiErrors") val apiErrors: List<TRetailErrorResponse>?)
