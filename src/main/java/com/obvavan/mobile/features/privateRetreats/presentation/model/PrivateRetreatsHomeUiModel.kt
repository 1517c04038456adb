/*
 * Holds the private-retreats home background image URL and items; UiModel receives three new empty
 * stacks.
 */
package com.obvavan.mobile.features.privateRetreats.presentation.model

import com.obvavan.core.presentation.UiModel
import java.util.Stack

class PrivateRetreatsHomeUiModel(
    val backgroundImageUrl: String,
    val items: ArrayList<*>,
) : UiModel(Stack(), Stack(), Stack())
