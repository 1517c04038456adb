/*
 * Stateless ClickAction singleton with no fields and a single shared instance.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object OptInAction : ClickAction
