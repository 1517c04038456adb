/*
 * Describes one guest row: its id, display texts, whether it is done and whether it can be tapped,
 * plus an optional text for the disabled state.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestList

class UiGuestItem(
    val id: String,
    val name: String,
    val label: String,
    val disabledText: String?,
    val done: Boolean,
    val enabled: Boolean,
) {

    override fun toString(): String {
        return "UiGuestItem(id=$id, name=$name, label=$label, done=$done, enabled=$enabled, disabledText=$disabledText)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiGuestItem) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (label != other.label) return false
        if (done != other.done) return false
        if (enabled != other.enabled) return false
        // disabledText is the only nullable field; two null texts compare equal here.
        if (disabledText != other.disabledText) return false

        return true
    }

    /**
     * Fields are folded in the same order that equals checks them, each step multiplying by 31; a
     * null disabledText adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + done.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (disabledText?.hashCode() ?: 0)
        return result
    }

}
