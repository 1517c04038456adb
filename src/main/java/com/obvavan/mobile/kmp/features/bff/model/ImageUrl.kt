/*
 * Serializable wrapper around a single image URL string.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageUrl(val url: String)
