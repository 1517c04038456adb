/*
 * Identifies a profile interest by id, with a display title and an icon string.
 */
package com.obvavan.mobile.kmp.features.bff.domain

data class ProfileInterest(
    val id: String,
    val title: String,
    val icon: String
)
