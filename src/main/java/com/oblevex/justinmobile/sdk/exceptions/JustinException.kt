package com.oblevex.justinmobile.sdk.exceptions

/**
 * A failure of the lock SDK, told by its numeric code (e.g. 400 a failed connection step, 506 and
 * 507 a missing Bluetooth permission).
 */
class JustinException(val errorCode: Int) : Exception("Error $errorCode")
