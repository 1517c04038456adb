/*
 * Turns a MobileKeyErrorType into text for the guest by looking up a key in the "mobileKey"
 * section of TextRepository. Each listed type reads its own text key, and the lookup itself is
 * left to TextRepository. Any type not listed falls to the else branch. Neither property is
 * changed after construction, and the mapper holds no other state.
 */
package com.obvavan.mobile.features.mobileKey.domain

import android.content.Context
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class MobileKeyErrorMapper(val context: Context, val textRepository: TextRepository) {
    fun getErrorMessage(error: MobileKeyErrorType): String {
        return when (error) {
            MobileKeyErrorType.TokenFailed -> textRepository.getText("mobileKey", "tokenFailed")
            // The text keys do not follow the enum values; for example, NumberNotValid reads
            // "numberNotValid".
            MobileKeyErrorType.NumberNotValid -> textRepository.getText("mobileKey", "numberNotValid")
            MobileKeyErrorType.AuthenticationFailed -> textRepository.getText("mobileKey", "authenticationFailed")
            MobileKeyErrorType.AuthSignatureIsInvalid -> textRepository.getText("mobileKey", "authSignatureIsInvalid")
            MobileKeyErrorType.BookingNotFound -> textRepository.getText("mobileKey", "bookingNotFound")
            // Some keys are shortened or reordered: InitializationFailed reads "initFailed" and
            // FailedGettingKey reads "getKeyFailed".
            MobileKeyErrorType.InitializationFailed -> textRepository.getText("mobileKey", "initFailed")
            MobileKeyErrorType.SDKNotInitialized -> textRepository.getText("mobileKey", "sdkNotInitialized")
            MobileKeyErrorType.FailedGettingKey -> textRepository.getText("mobileKey", "getKeyFailed")
            MobileKeyErrorType.InvalidKey -> textRepository.getText("mobileKey", "invalidKey")
            MobileKeyErrorType.NoKeyFound -> textRepository.getText("mobileKey", "noKeyFound")
            MobileKeyErrorType.LockOpeningFailure -> textRepository.getText("mobileKey", "lockOpeningFailure")
            // TimeOut reads "placePhoneNearDoor" and MissingBluetoothPermission reads
            // "bluetoothPermissionMissing", not keys named after the types.
            MobileKeyErrorType.TimeOut -> textRepository.getText("mobileKey", "placePhoneNearDoor")
            MobileKeyErrorType.MissingBluetoothPermission -> textRepository.getText("mobileKey", "bluetoothPermissionMissing")
            else -> ""
        }
    }
}
