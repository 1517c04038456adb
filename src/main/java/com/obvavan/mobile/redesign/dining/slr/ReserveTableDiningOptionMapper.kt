/*
 * Holds the date formatter and text repository that ReserveTableDiningOptionViewModel reads
 * directly to build its page.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class ReserveTableDiningOptionMapper(
    val dateTimeFormatter: DateTimeFormatter,
    textProvider: TextRepository
) {

    val textRepository: TextRepository = textProvider
}
