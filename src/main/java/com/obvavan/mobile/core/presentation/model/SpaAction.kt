/*
 * Stateless ClickAction singleton that carries nothing beyond its own type.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object SpaAction : ClickAction
