/*
 * Singleton click action without any payload or fields to compare.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object DiningAction : ClickAction
