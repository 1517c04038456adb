/*
 * Supplies the strings for the licence-agreement prompt: title, message, accept and decline
 * labels, a read-terms label and an exit instruction. Each accessor looks up its own key under the
 * node and returns the default only when the repository yields an empty string.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmEulaString(
    private val repository: TextRepository,
    private val node: String,
){
	fun accept(defaultValue:String = "Accept"): String {
		return repository.getText(node, "accept")
		   .takeIf(String::isNotEmpty)
		   ?: defaultValue
	}

	fun decline(defaultValue:String = "Decline"): String {
		return repository.getText(node, "decline")
		   .takeIf(String::isNotEmpty)
		   ?: defaultValue
	}

	/**
	 * This is text only; nothing here closes the app, and the default asks the user to leave with
	 * the Home button.
	 */
	fun exitApplicationMessage(defaultValue:String = "Please exit the app using the Home button"): String {
		return repository.getText(node, "exitApplicationMessage")
		   .takeIf(String::isNotEmpty)
		   ?: defaultValue
	}

	fun message(defaultValue:String = "To use Meridian Grove on this device you must accept the Terms and Conditions"): String {
		return repository.getText(node, "message")
		   .takeIf(String::isNotEmpty)
		   ?: defaultValue
	}

	fun readTerms(defaultValue:String = "Read Terms"): String {
		return repository.getText(node, "readTerms")
		   .takeIf(String::isNotEmpty)
		   ?: defaultValue
	}

	fun title(defaultValue:String = "End User License Agreement"): String {
		return repository.getText(node, "title")
		   .takeIf(String::isNotEmpty)
		   ?: defaultValue
	}
}
