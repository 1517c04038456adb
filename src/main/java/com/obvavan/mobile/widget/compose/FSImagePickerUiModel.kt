package com.obvavan.mobile.widget.compose

/**
 * Texts of an image picker: its label and the add and remove button labels.
 */
data class FSImagePickerUiModel(
    val label: String?,
    val addImageLabel: String,
    val removeImageLabel: String,
)
