package com.obvavan.mobile.redesign.voyage

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import java.util.Locale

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
    val isEnglishLocale: Boolean = Locale.getDefault().language == Locale.ENGLISH.language

}
