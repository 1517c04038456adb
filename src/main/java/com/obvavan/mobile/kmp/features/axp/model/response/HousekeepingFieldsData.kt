/*
 * Serializable holder for optional request details; a missing key decodes to null.
 */
package com.obvavan.mobile.kmp.features.axp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class HousekeepingFieldsData(
    private val requestDetails: HousekeepingRequestDetails? = null
)
