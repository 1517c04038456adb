package com.obvavan.mobile.redesign.registration.createProfile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Variant 0 draws the info banner and variant 1 draws the terms bottom sheet. Each constructor
 * fixes the variant and the type that content must have.
 */
class CreateProfileSectionLambda private constructor(
    @JvmField val variant: Int,
    /** The banner modifier, or the dismiss callback for the terms bottom sheet. */
    @JvmField val content: Any,
    @JvmField val text: String,
) {
    constructor(modifier: Modifier, text: String, flags: Int) : this(0, modifier, text)

    constructor(text: String, onDismiss: () -> Unit, flags: Int) : this(1, onDismiss, text)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> InfoBanner(content as Modifier, text)
            // Here text is passed first, with the dismiss callback after it.
            else -> TermsAndConditionsBottomSheet(text, content as () -> Unit)
        }
    }
}
