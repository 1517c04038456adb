/*
 * Request state that carries an error message and a button label, compared by value. Two instances
 * with equal texts are equal and hash alike.
 */
package com.obvavan.mobile.widget

class ErrorState(
    val errorMessage: String,
    val buttonText: String
) : RequestState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false

        if (errorMessage != other.errorMessage) return false
        if (buttonText != other.buttonText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = errorMessage.hashCode()
        // Combines both field hashes with the usual 31 multiplier, so equal pairs of texts always
        // give equal hashes.
        result = 31 * result + buttonText.hashCode()
        return result
    }

    override fun toString(): String {
        return "ErrorState(errorMessage=$errorMessage, buttonText=$buttonText)"
    }
}
