/*
 * Decodes a spa section: a nullable icon and a nullable SpaItemResponse list.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class SpasResponse(
    val icon: String?,
    val items: List<SpaItemResponse>?
)
