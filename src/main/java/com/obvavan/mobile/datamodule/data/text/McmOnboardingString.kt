/*
 * Resolves onboarding texts by key under the node. Each call is an independent repository lookup,
 * with a non-empty check before falling back to the caller's default. No parameters are
 * substituted and no state is kept, so methods work in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Onboarding String Provider
 * 
 * Provides localized strings stored under [node], falling back to the given default when a value is empty.
 * 
 */
class McmOnboardingString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun androidPromptTitle(defaultValue: String = "Our Menu lives here. Tap for quick access to everything you see and do."): String =
        repository.getText(node, "androidPromptTitle").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Several defaults here, this one included, end in a space. The fallback returns them exactly
     * as written, with no trimming. So whenever the repository value is empty, callers get that
     * trailing space.
     */
    fun getStarted(defaultValue: String = "Get Started "): String =
        repository.getText(node, "getStarted").takeIf { it.isNotEmpty() } ?: defaultValue

    fun intro(defaultValue: String = "Start exploring the Larkspur mobile app navigation to make the most out of it "): String =
        repository.getText(node, "intro").takeIf { it.isNotEmpty() } ?: defaultValue

    fun pressHold(defaultValue: String = "Press and hold to swipe across the menu."): String =
        repository.getText(node, "pressHold").takeIf { it.isNotEmpty() } ?: defaultValue

    fun replay(defaultValue: String = "Replay"): String =
        repository.getText(node, "replay").takeIf { it.isNotEmpty() } ?: defaultValue

    fun swipeHorizontally(defaultValue: String = "Swipe horizontally to navigate through our menu. "): String =
        repository.getText(node, "swipeHorizontally").takeIf { it.isNotEmpty() } ?: defaultValue

    fun twoWaysNavigate(defaultValue: String = "Two ways to navigate our app "): String =
        repository.getText(node, "twoWaysNavigate").takeIf { it.isNotEmpty() } ?: defaultValue

}
