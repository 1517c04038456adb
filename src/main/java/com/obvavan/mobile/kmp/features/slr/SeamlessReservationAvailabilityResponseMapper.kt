/*
 * Declares an empty class with no properties, methods or supertype.
 */
package com.obvavan.mobile.kmp.features.slr

class SeamlessReservationAvailabilityResponseMapper
