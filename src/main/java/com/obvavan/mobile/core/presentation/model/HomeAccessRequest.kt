/*
 * Data-free ClickAction singleton, so its type alone distinguishes it from other actions.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object HomeAccessRequest : ClickAction
