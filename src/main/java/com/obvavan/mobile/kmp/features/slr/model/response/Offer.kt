/*
 * Offer model whose id is a required, non-null string.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

data class Offer(
    val id: String
)
