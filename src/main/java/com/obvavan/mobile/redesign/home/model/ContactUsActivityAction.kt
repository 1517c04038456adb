package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Activity-level navigation action requesting navigation to the "Contact FSWRO" screen.
 *
 * Pure navigation signal: carries no logic.
 */
class ContactUsActivityAction(val propertyCode: String = "FSWRO") : ActivityAction {
    /**
     * Equality and hash use propertyCode alone, so two instances with the same code are equal and
     * hash alike.
     */
    override fun equals(other: Any?): Boolean = this === other || other is ContactUsActivityAction && propertyCode == other.propertyCode

    override fun hashCode(): Int = propertyCode.hashCode()

    override fun toString(): String = "ContactUsActivityAction(propertyCode=$propertyCode)"
}
