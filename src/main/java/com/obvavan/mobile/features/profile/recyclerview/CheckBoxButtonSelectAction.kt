package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

/**
 * A tap on the checkbox row [id].
 */
data class CheckBoxButtonSelectAction(val id: String) : ClickAction
