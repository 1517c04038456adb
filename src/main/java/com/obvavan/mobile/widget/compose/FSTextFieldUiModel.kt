/*
 * Holds the state for one text field: its current value, label, placeholder, error text, enabled
 * and required flags, and input options such as keyboard type, IME action and line limits.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Callers must supply id, label, value, error, isRequired, isEnabled and imeAction; all other
 * fields default to a single-line plain text field with no visual transformation.
 */
data class FSTextFieldUiModel(
    val id: String,
    val label: String?,
    val value: String,
    val placeholder: String? = null,
    val error: String?,
    val isRequired: Boolean,
    val isEnabled: Boolean,
    val visualTransformation: VisualTransformation = VisualTransformation.None,
    val singleLine: Boolean = true,
    val minLines: Int = 1,
    val maxLines: Int = Int.MAX_VALUE,
    val heightDp: Int? = null,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction,
)
