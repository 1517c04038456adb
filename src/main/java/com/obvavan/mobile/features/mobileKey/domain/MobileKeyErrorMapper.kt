package com.obvavan.mobile.features.mobileKey.domain

import android.content.Context
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class MobileKeyErrorMapper(private val context: Context, private val textRepository: TextRepository) {
    /**
     * Guest text comes from the "mobileKey" section of the text repository. Any type not listed
     * here maps to an empty string.
     */
    fun getErrorMessage(error: MobileKeyErrorType): String {
        return when (error) {
            MobileKeyErrorType.REQUEST_TOKEN_FAILED -> textRepository.getText("mobileKey", "tokenFailed")
            // The text keys do not follow the enum names; for example, INVALID_TOKEN_FORMAT reads
            // "numberNotValid".
            MobileKeyErrorType.INVALID_TOKEN_FORMAT -> textRepository.getText("mobileKey", "numberNotValid")
            MobileKeyErrorType.AUTH_FAILED -> textRepository.getText("mobileKey", "authenticationFailed")
            MobileKeyErrorType.AUTH_SIGNATURE_INVALID -> textRepository.getText("mobileKey", "authSignatureIsInvalid")
            MobileKeyErrorType.BOOKING_NOT_FOUND -> textRepository.getText("mobileKey", "bookingNotFound")
            MobileKeyErrorType.INIT_FAILED -> textRepository.getText("mobileKey", "initFailed")
            MobileKeyErrorType.SDK_NOT_INITIALIZED -> textRepository.getText("mobileKey", "sdkNotInitialized")
            MobileKeyErrorType.API_GET_MOBILE_KEY_FAILED -> textRepository.getText("mobileKey", "getKeyFailed")
            MobileKeyErrorType.INVALID_KEY -> textRepository.getText("mobileKey", "invalidKey")
            MobileKeyErrorType.NO_KEY_AVAILABLE -> textRepository.getText("mobileKey", "noKeyFound")
            MobileKeyErrorType.LOCK_OPENING_FAILED -> textRepository.getText("mobileKey", "lockOpeningFailure")
            MobileKeyErrorType.PLACE_PHONE_NEAR_LOCK -> textRepository.getText("mobileKey", "placePhoneNearDoor")
            MobileKeyErrorType.BLUETOOTH_PERMISSION_MISSING -> textRepository.getText("mobileKey", "bluetoothPermissionMissing")
            else -> ""
        }
    }
}
