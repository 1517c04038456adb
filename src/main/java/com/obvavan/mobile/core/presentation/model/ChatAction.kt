/*
 * Click action singleton with no fields, so all its instances are equal.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object ChatAction : ClickAction
