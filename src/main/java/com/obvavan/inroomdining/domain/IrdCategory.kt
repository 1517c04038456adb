/*
 * Pairs a category name with its code; equality compares both fields.
 */
package com.obvavan.inroomdining.domain

data class IrdCategory(
    val name: String,
    val code: String
)
