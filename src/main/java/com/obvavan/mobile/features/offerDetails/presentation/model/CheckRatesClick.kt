/*
 * Stateless ClickAction singleton with no fields, so every use refers to one instance.
 */
package com.obvavan.mobile.features.offerDetails.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object CheckRatesClick : ClickAction
