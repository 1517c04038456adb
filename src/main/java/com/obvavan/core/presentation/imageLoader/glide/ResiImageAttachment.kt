/*
 * Glide model wrapping an attachment URL so ResiImageStreamLoader fetches it.
 */
package com.obvavan.core.presentation.imageLoader.glide

import androidx.annotation.Keep

@Keep
data class ResiImageAttachment(
    val imageUrl: String
)
