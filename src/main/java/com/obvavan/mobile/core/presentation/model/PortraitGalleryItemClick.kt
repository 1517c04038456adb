/*
 * Data-free ClickAction object whose single instance is shared everywhere.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object PortraitGalleryItemClick : ClickAction
