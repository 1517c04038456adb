package com.obvavan.mobile.redesign.arrivalDocument.guestList

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Declares only textRepository, which is public; the class has no body.
 */
class ArrivalDocumentGuestListPageMapper(
    val textRepository: TextRepository
)
