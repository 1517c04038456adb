package com.obvavan.mobile.redesign.voyage

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import java.util.Locale

/**
 * isEnglishLocale is fixed at construction and is true only for bare "en", so en_US does not
 * match.
 */
class VoyageContextualMapper(
    val dateTimeFormatter: DateTimeFormatter,
    val textProvider: TextRepository
) {

    /**
     * Flag indicating whether the current default locale is English.
     */
    val isEnglishLocale: Boolean = Locale.getDefault() == Locale.ENGLISH

}
