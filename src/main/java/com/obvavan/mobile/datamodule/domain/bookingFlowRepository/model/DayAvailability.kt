package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

/**
 * Sealed day status; getDaysByType matches status entries against its subtypes by equality.
 */
sealed class DayAvailability
