package com.obvavan.mobile.kmp.features.slr.usecase

/**
 * Implemented by DefaultGetSeamlessReservationAvailability and declares no members, so the method
 * is reached only through that class.
 */
interface GetSeamlessReservationAvailability {

}
