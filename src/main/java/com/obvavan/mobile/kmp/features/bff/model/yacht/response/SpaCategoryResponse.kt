/*
 * Serializable spa category with a title, an image and nested menu items; each field accepts null.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaCategoryResponse(
    val title: String?,
    val image: String?,
    val menuItems: List<SpaMenuItemResponse>?
)
