/*
 * A single shared click action object that carries no data.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object UnsubscribeClick : ClickAction
