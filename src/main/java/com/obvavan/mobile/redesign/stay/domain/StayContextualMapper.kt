package com.obvavan.mobile.redesign.stay.domain

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

import java.util.Locale

class StayContextualMapper(
    val dateTimeFormatter: DateTimeFormatter,
    val textProvider: TextRepository
) {

    /**
     * Read once, when the mapper is built. It equals only a bare "en" locale, not "en_US".
     */
    internal val isEnglishLocale =  Locale.getDefault() == Locale.ENGLISH
}
