/*
 * Holds the strings for a prompt to complete preferences: a title, an explanation, get-started and
 * skip actions, and a note that preferences can be updated later. Every key is resolved under the
 * node, and an empty result falls back to the default.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmExpendedpreferencesString(
    private val repository: TextRepository,
    private val node: String,
){
	fun completePreferences(defaultValue:String = "Complete your preferences to personalize your upcoming stay"): String {
		return repository.getText(node, "completePreferences")
		   .takeIf(String::isNotEmpty)
		   ?: defaultValue
	}

	/**
	 * The key is matched literally, including the CTA suffix that skipCTA also uses. A repository
	 * entry stored under a differently spelled key is never found, and the default is shown
	 * instead.
	 */
	fun getStartedCTA(defaultValue:String = "Get started"): String {
		return repository.getText(node, "getStartedCTA")
		   .takeIf(String::isNotEmpty)
		   ?: defaultValue
	}

	fun skipCTA(defaultValue:String = "Skip for later"): String {
		return repository.getText(node, "skipCTA")
		   .takeIf(String::isNotEmpty)
		   ?: defaultValue
	}

	fun skipCompleteProfile(defaultValue:String = "Your room preferences lives in profiles and can be updated anytime"): String {
		return repository.getText(node, "skipCompleteProfile")
		   .takeIf(String::isNotEmpty)
		   ?: defaultValue
	}

	fun title(defaultValue:String = "Welcome to Meridian Grove"): String {
		return repository.getText(node, "title")
		   .takeIf(String::isNotEmpty)
		   ?: defaultValue
	}
}
