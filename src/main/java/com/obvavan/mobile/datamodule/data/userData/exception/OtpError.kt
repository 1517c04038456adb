/*
 * Turns an OTP error code string into an enum value; null or any unrecognised code maps to OTHER.
 */
package com.obvavan.mobile.datamodule.data.userData.exception

enum class OtpError {
    INVALID_OTP_CODE,
    INVALID_OTP_EXPIRED,
    OTHER;

    companion object {
        fun getType(error: String?) = when(error) {
            "INVALID_OTP_CODE" -> INVALID_OTP_CODE
            "INVALID_OTP_EXPIRED" -> INVALID_OTP_EXPIRED
            else -> OTHER
        }
    }

}
