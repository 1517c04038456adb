/*
 * Describes one form input: its labels, name, required flag, current value, selectable options,
 * extra names and integer min and max bounds.
 */
package com.obvavan.mobile.kmp.features.bff.domain

data class FormField(
    val label: String,
    val secondaryLabel: String,
    val name: String,
    val required: Boolean,
    val type: String,
    val value: String,
    val options: List<FormFieldOption>,
    val additionalNames: List<String>,
    val min: Int,
    val max: Int,
)
