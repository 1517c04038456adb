/*
 * Holds a private-retreat property's items and gallery URLs, passing three new empty stacks to
 * UiModel.
 */
package com.obvavan.mobile.features.privateRetreats.presentation.model

import com.obvavan.core.presentation.UiModel
import java.util.Stack

class PrivateRetreatPropertyUiModel(
    backgroundImageUrl: String,
    val items: ArrayList<*>,
    val galleryUrls: ArrayList<*>,
) : UiModel(Stack(), Stack(), Stack())
