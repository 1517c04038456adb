package com.obvavan.mobile.redesign.voyage

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.isEnglishLocale

/**
 * isEnglishLocale is fixed at construction and compares the language only, so en_US also
 * matches.
 */
class VoyageContextualMapper(
    val dateTimeFormatter: DateTimeFormatter,
    val textProvider: TextRepository
) {

    /**
     * Flag indicating whether the current default locale is English.
     */
    val isEnglishLocale: Boolean = isEnglishLocale()

}
