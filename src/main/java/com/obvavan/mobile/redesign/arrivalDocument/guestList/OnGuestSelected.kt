/*
 * An action carrying a selected guest's id and completion flag, with value equality so two
 * selections of the same guest in the same state compare equal.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestList

import com.obvavan.core.presentation.ActivityAction

class OnGuestSelected(
    val id: String,
    val completed: Boolean,
): ActivityAction {
    override fun toString(): String {
        return "OnGuestSelected(id=$id, completed=$completed)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnGuestSelected) return false

        if (id != other.id) return false
        if (completed != other.completed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + completed.hashCode()
        return result
    }

}
