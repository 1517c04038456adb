/*
 * Supplies texts for a profile activation and reservation lookup flow. Each text is fetched by its
 * key under the node from the repository, and the defaultValue is returned when the lookup gives
 * an empty string.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmActivateprofileString(
  private val repository: TextRepository,
  private val node: String
) {

    fun activateProfile(defaultValue: String = "Activate Profile"): String {
        return repository.getText(node, "activateProfile").ifEmpty { defaultValue }
    }

    /**
     * The default tells the user to sign in instead, and callers can supply a different message
     * through defaultValue.
     */
    fun activateProfileError(defaultValue: String = "It looks like you already have an account with us. Please try signing in."): String {
        return repository.getText(node, "activateProfileError").ifEmpty { defaultValue }
    }

    fun title(defaultValue: String = "Find Reservation"): String {
        return repository.getText(node, "title").ifEmpty { defaultValue }
    }

    fun userAlreadyExists(defaultValue: String = "This reservation is already associated with a profile. Please sign in."): String {
        return repository.getText(node, "userAlreadyExists").ifEmpty { defaultValue }
    }

}
