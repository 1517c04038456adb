/*
 * A data-free click action; its one instance is its whole identity.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object ViewReservationInfoClick : ClickAction
