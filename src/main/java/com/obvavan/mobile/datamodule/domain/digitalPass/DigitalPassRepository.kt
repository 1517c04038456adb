package com.obvavan.mobile.datamodule.domain.digitalPass

import android.app.Activity

/**
 * For communicating with Google API for Digital "Wallet" interaction via [com.google.android.gms.pay.PayClient]
 */
interface DigitalPassRepository {
    /**
     * Initiate the [com.google.android.gms.pay.PayClient.getPayApiAvailabilityStatus]
     * to check if Google Wallet is supported by user device
     */
    suspend fun getGoogleWalletAvailability(): Boolean

    /**
     * Initiate the [com.google.android.gms.pay.PayClient.savePassesJwt] to launch
     * Google Wallet prompt to save digital pass.
     */
    fun savePassesJwt(jwt: String, activity: Activity, requestCode: Int)
}
