/*
 * Wraps an ErrorCode in a Throwable so Rx and coroutine error channels can carry it.
 */
package com.obvavan.mobile.core.data.mcm.mobileApi

import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode

class MobileApiError(val errorCode: ErrorCode) : Throwable()
