/*
 * Enumerates the request category filters, each carrying its lowercase type string.
 */
package com.obvavan.mobile.features.residence.requests.model

import androidx.annotation.Keep

@Keep
enum class CategoryFilter(val type: String) {
    All("all"),
    Maintenance("maintenance"),
    Others("others")
}
