/*
 * Holds a log error repository and a date-time formatter as public properties, and declares no
 * methods.
 */
package com.obvavan.mobile.features.mobileKey.domain

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.errorLog.LogErrorRepository

class SendMobileKeyErrorUseCase(val logErrorRepository: LogErrorRepository,
                                val timeFormatter: DateTimeFormatter) {


}
