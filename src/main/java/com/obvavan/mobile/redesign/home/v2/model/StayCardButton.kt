package com.obvavan.mobile.redesign.home.v2.model

/**
 * UI model for stay card button.
 *
 * @property text The button text
 * @property actionType The action to perform when clicked
 * @property style The button style
 */
data class StayCardButton(
    val text: String,
    val actionType: StayCardButtonAction,
    val style: StayCardButtonStyle
)
