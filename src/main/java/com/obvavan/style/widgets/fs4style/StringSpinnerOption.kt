/*
 * Wraps a plain string as a spinner option whose equality, hash and displayed text all come from
 * that string alone.
 */
package com.obvavan.style.widgets.fs4style

class StringSpinnerOption (val text: String): SpinnerOption {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringSpinnerOption) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return text
    }
}
