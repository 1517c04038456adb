/*
 * Adapts PayClient to the digital pass repository: the availability check becomes a suspending
 * Boolean, and pass saving is passed straight through to PayClient.
 */
package com.obvavan.mobile.datamodule.domain.digitalPass

import android.app.Activity
import com.google.android.gms.pay.PayClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class DigitalPassRepositoryImpl(
    private val payClient: PayClient
) : DigitalPassRepository {
    /**
     * Suspends until the availability task finishes: success yields true only for AVAILABLE, any
     * other status yields false, and failure is thrown to the caller.
     */
    override suspend fun getGoogleWalletAvailability(): Boolean = suspendCancellableCoroutine { continuation ->
        // 3 is the pay API request type checked for saving passes
        payClient.getPayApiAvailabilityStatus(
            3
        ).addOnSuccessListener { status ->
            continuation.resume(status == PayClient.PayApiAvailabilityStatus.AVAILABLE)
        }.addOnFailureListener { e ->
            continuation.resumeWithException(e)
        }
    }

    override fun savePassesJwt(jwt: String, activity: Activity, requestCode: Int) {
        payClient.savePassesJwt(jwt,activity, requestCode)
    }
}
