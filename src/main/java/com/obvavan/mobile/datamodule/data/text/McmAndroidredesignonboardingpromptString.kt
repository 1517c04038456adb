/*
 * Supplies the onboarding prompt's close label and title, each read from the repository under the
 * given node and its own key, with the default used whenever the stored text is empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmAndroidredesignonboardingpromptString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun closeButton(defaultValue: String = "Close"): String =
        repository.getText(node, "closeButton").ifEmpty { null } ?: defaultValue

    fun title(defaultValue: String = "Our Menu lives here. Tap for quick access to everything you see and do."): String =
        repository.getText(node, "title").ifEmpty { null } ?: defaultValue

}
