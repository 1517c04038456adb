/*
 * Stateless ClickAction singleton that holds no fields and takes no arguments.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object LocalVendorsAction : ClickAction
