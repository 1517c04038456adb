/*
 * The click action of the chat contact row, carrying the property code it was built with.
 */
package com.obvavan.mobile.features.leadWithCare.property.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class ChatClickAction(val propertyCode: String): ClickAction
