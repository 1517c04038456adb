package com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.domain

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Only wraps the text repository; the class declares no body or methods.
 */
class PreArrivalReasonForStayMapper(
    val textProvider: TextRepository
)
