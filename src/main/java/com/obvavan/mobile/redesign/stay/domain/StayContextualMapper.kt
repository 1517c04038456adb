package com.obvavan.mobile.redesign.stay.domain

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

import com.obvavan.mobile.datamodule.isEnglishLocale

class StayContextualMapper(
    val dateTimeFormatter: DateTimeFormatter,
    val textProvider: TextRepository
) {

    /**
     * Read once, when the mapper is built. Only the language is compared, so "en_US" matches as "en" does.
     */
    internal val isEnglishLocale =  isEnglishLocale()
}
