package com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components

/**
 * The two looks of a CircularIconButton: PRIMARY keeps its colours whether enabled or not,
 * DISABLED dims while the button is disabled.
 */
enum class CircularIconButtonStyle {
    PRIMARY,
    DISABLED
}
