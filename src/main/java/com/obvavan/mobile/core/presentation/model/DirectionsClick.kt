/*
 * Stateless click singleton whose type alone identifies the tap.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object DirectionsClick : ClickAction
