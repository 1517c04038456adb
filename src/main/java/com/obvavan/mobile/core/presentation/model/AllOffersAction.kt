/*
 * Data-free singleton click action, so handlers match it by identity.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object AllOffersAction : ClickAction
