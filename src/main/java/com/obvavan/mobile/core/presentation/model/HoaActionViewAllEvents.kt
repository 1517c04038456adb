/*
 * Stateless ClickAction singleton; every use refers to the same single instance.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object HoaActionViewAllEvents : ClickAction
