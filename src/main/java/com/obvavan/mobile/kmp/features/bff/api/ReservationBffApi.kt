package com.obvavan.mobile.kmp.features.bff.api

/**
 * Declares no members, so implementing it requires no overrides.
 */
interface ReservationBffApi
