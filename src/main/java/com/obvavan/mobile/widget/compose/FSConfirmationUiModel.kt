/*
 * Holds the icon resource and texts for a confirmation screen; a null button title hides that
 * button.
 */
package com.obvavan.mobile.widget.compose

import androidx.annotation.DrawableRes

data class FSConfirmationUiModel(
    @DrawableRes val icon: Int,
    val topBarText: String,
    val title: String,
    val description: String,
    val secondaryButton1Title: String?,
    val secondaryButton2Title: String?,
    val closeButtonTitle: String?,
)
