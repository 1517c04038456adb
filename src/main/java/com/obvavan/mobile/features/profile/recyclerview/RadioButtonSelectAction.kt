package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

/**
 * A tap on the radio row [id].
 */
data class RadioButtonSelectAction(val id: String) : ClickAction
