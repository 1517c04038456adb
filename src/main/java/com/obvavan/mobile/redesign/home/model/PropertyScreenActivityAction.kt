/*
 * Navigation action to a property screen that also records which screen it came from.
 */
package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

/**
 * previousScreen defaults to home.
 */
data class PropertyScreenActivityAction internal constructor(
    val propertyCode: String,
    val previousScreen: String = "home",
) : ActivityAction {

    override fun toString(): String = "PropertyScreenActivityAction(propertyCode=$propertyCode, previousScreen=$previousScreen)"
}
