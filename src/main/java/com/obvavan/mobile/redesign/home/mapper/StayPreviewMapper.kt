/*
 * Groups a date-time formatter, a mobile key manager and an McmString built from a text
 * repository.
 */
package com.obvavan.mobile.redesign.home.mapper

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.mobileKey.domain.FSMobileKeyManager

class StayPreviewMapper(
    val dateTimeFormatter: DateTimeFormatter,
    val mobileKeyManager: FSMobileKeyManager,
    textRepository: TextRepository
) {

    /**
     * Created once at construction; the repository itself is not stored as a property.
     */
    val mcmString = McmString(textRepository)
}
