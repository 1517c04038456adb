/*
 * Implements the member-less repository contract and only holds the given API, visible within its
 * module.
 */
package com.obvavan.mobile.kmp.features.slr.repository

import com.obvavan.mobile.kmp.features.slr.api.SeamlessReservationApi

class DefaultSeamlessReservationRepository(
    internal val api: SeamlessReservationApi,
) : SeamlessReservationRepository
