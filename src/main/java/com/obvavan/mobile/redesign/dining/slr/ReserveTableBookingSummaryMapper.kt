/*
 * Exposes a date-time formatter and a text repository as public properties, and declares no
 * methods.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class ReserveTableBookingSummaryMapper(
    val dateTimeFormatter: DateTimeFormatter,
    val textProvider: TextRepository
) {
}
