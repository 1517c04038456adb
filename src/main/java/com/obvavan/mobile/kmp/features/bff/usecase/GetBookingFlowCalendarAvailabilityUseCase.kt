package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Retrieves availability dates for the booking flow calendar
 */
interface GetBookingFlowCalendarAvailabilityUseCase
