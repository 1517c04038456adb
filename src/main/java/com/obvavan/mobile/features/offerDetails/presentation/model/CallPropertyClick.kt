/*
 * Stateless ClickAction singleton, so every reference is the same instance.
 */
package com.obvavan.mobile.features.offerDetails.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object CallPropertyClick : ClickAction
