/*
 * Turns a two-argument call into a call on the wrapped callback. invoke casts both arguments to
 * the types that kind expects and passes them on, so the caller must send exactly those types or
 * the cast throws. Kind 2 passes the image on as Base64.
 */
package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet

import android.util.Base64
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormFieldAction

// Kinds 0 and 1 forward a toggle, kind 2 encodes an image for a form field, any other kind forwards a confirmation.
class ActionCallbackAdapter(
    private val kind: Int,
    private val callback: ((Any?, Any?) -> Any?)?
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val enabled = first as Boolean
                val position = second as Int
                callback!!.invoke(enabled, position)
            }

            1 -> {
                val enabled = first as Boolean
                val position = second as Int
                callback!!.invoke(enabled, position)
            }

            2 -> {
                val fieldId = first as String
                // A null byte array gives a null Base64 string, which is still sent inside
                // FSImageAction. NO_WRAP keeps the encoding on one line with no line breaks.
                val imageBytes = second as ByteArray?
                val base64Image = imageBytes?.let {
                    Base64.encodeToString(it, Base64.NO_WRAP)
                }
                // Only this branch allows a missing callback, and then nothing is sent.
                callback?.invoke(fieldId, ServiceRequestFormFieldAction.FSImageAction(base64Image))
            }

            else -> {
                val confirmationId = first as String
                val confirmationMessage = second as String
                callback!!.invoke(confirmationId, confirmationMessage)
            }
        }
    }
}
