/*
 * One callable whose behaviour is chosen by kind. Kind 0 renders a QR string through the target
 * fragment's generator. Kind 1 sends the string to the target callback as an
 * AddToGoogleWalletAction. Any other kind calls the target as a string-to-bitmap function.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

import android.graphics.Bitmap

import com.obvavan.core.presentation.ActivityActionCallback

class BoardingPassLambda(
    private val target: Any?,
    private val kind: Int,
): (Any?) -> Any? {

    override fun invoke(qrCode: Any?): Any? {
        return when (this.kind) {
            0 -> {
                // The target and the argument must match the casts for the kind, or a
                // ClassCastException is thrown.
                val qrCode = qrCode as String
                (this.target as BoardingPassFragment).qrCodeGenerator.generate(qrCode)
            }
            1 -> {
                val jwt = qrCode as String
                val boardingPassActionHandler = this.target as ActivityActionCallback
                boardingPassActionHandler.onAction(AddToGoogleWalletAction(jwt))
                return Unit
            }
            else -> {
                // Delegates to the wrapped QR code bitmap function.
                val qrCode = qrCode as String
                @Suppress("UNCHECKED_CAST")
                (this.target as (String) -> Bitmap?)(qrCode)
            }
        }

    }


}
