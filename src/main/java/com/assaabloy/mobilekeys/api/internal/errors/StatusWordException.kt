/*
 * Defines an internal-error exception that keeps the StatusWord it was raised for in a public
 * field, so Java callers can read it without a getter. Every constructor passes the status word
 * and the additional code up to MobileKeysException.
 */
package com.assaabloy.mobilekeys.api.internal.errors

import com.assaabloy.mobilekeys.api.MobileKeysApiAdditionalErrorCode
import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.seos.access.apdu.StatusWord

/**
 * Exception that carries the status word it was raised for.
 */
class StatusWordException : MobileKeysException {
    @JvmField
    val statusWord: StatusWord

    constructor(message: String, statusWord: StatusWord, code: MobileKeysApiAdditionalErrorCode) : this(message, null, statusWord, code)

    /**
     * With a plain Throwable cause, or none, the error code is always INTERNAL_ERROR.
     */
    constructor(message: String, cause: Throwable?, statusWord: StatusWord, code: MobileKeysApiAdditionalErrorCode) : super(message, MobileKeysApiErrorCode.INTERNAL_ERROR, cause, statusWord, code) {
        this.statusWord = statusWord
    }

    /**
     * Picked over the Throwable overload when the cause is a MobileKeysException, so the cause's
     * own error code is carried over instead of INTERNAL_ERROR.
     */
    constructor(message: String, cause: MobileKeysException, statusWord: StatusWord, code: MobileKeysApiAdditionalErrorCode) : super(message, cause.errorCode, cause, statusWord, code) {
        this.statusWord = statusWord
    }
}
