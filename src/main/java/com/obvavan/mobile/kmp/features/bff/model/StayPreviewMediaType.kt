/*
 * The two media kinds a StayPreviewMedia entry can declare.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
enum class StayPreviewMediaType {
    IMAGE,
    VIDEO,
}
