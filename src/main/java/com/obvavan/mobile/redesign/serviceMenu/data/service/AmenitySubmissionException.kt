/*
 * Module-internal exception carrying a message plus an optional list of failed housekeeping
 * requests.
 */
package com.obvavan.mobile.redesign.serviceMenu.data.service

import com.obvavan.mobile.kmp.features.axp.model.response.FailedHousekeepingRequest

internal class AmenitySubmissionException(
    override val message: String,
    val failedRequests: List<FailedHousekeepingRequest>?,
) : Exception(message)
