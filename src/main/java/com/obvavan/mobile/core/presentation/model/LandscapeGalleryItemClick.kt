/*
 * Singleton ClickAction without data; only its type tells it apart from others.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object LandscapeGalleryItemClick : ClickAction
