/*
 * One selectable choice for a form field, with a disabled flag and error text.
 */
package com.obvavan.mobile.kmp.features.bff.domain

data class FormFieldOption(
    val label: String,
    val value: String,
    val disabled: Boolean,
    val formError: String,
)
