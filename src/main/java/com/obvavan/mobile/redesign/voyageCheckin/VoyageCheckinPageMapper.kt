package com.obvavan.mobile.redesign.voyageCheckin

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Holds only its two dependencies; no mapping functions are declared here.
 */
class VoyageCheckinPageMapper(
    val dateTimeFormatter: DateTimeFormatter,
    val textRepository: TextRepository
)
