package com.obvavan.mobile.features.offerDetails.domain.mapper

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.offers.domain.OfferDetailsDateFormatter

/**
 * Registered as a single instance, so one mapper is shared.
 */
class OfferToOfferDetailsListMapper(
    private val offerDetailsDateFormatter: OfferDetailsDateFormatter,
    private val textRepository: TextRepository,
)
