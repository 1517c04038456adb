/*
 * Holds one checkbox row's choice for a save, as built by the click listener. Equality, hashing
 * and toString use all three fields, matching what a data class would generate.
 */
package com.obvavan.mobile.features.profile.emailComm

class GuestMailSubscriptions(val id: String, val mailingType: String, val selected: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuestMailSubscriptions) return false
        return id == other.id && selected == other.selected && mailingType == other.mailingType
    }

    override fun hashCode(): Int = (id.hashCode() * 31 + selected.hashCode()) * 31 + mailingType.hashCode()

    override fun toString(): String = "GuestMailSubscriptions(id=$id, selected=$selected, mailingType=$mailingType)"
}
