/*
 * Singleton ClickAction holding no data and needing no construction arguments.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object NotificationsAction : ClickAction
