/*
 * Holds a person's name parts, where only the middle name may be left out and then defaults to
 * null.
 */
package com.obvavan.mobile.kmp.features.bff.model

data class Name(
    val firstName: String,
    val surname: String,
    val title: String,
    val middleName: String? = null,
)
