package com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.dining.slr.OutlinedActionButton
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSFilledButton

/**
 * Re-entry point for a button composable that takes a modifier, text, click action and enabled
 * state. Variant 0 draws the enter-code continue button, 1 the verification continue button, and
 * any other value the outlined action button.
 */
class DeleteAccountComposableLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val modifier: Modifier,
    @JvmField val text: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val enabled: Boolean,
) {
    constructor(flags: Int, variant: Int, modifier: Modifier, text: String, onClick: () -> Unit, enabled: Boolean) :
        this(variant, modifier, text, onClick, enabled)

    /**
     * This constructor always sets variant 2, which takes the default branch and draws the
     * outlined action button.
     */
    constructor(modifier: Modifier, enabled: Boolean, text: String, onClick: () -> Unit, flags: Int) :
        this(2, modifier, text, onClick, enabled)

    @Composable
    operator fun invoke() {
        // Every branch passes the same modifier, text, click action and flag.
        when (variant) {
            0 -> ContinueButton(enabled, text, onClick, modifier)
            // The verification screen's proceed button.
            1 -> FSFilledButton(text = text, onClick = onClick, modifier = modifier, isLoading = enabled, shape = FSTheme.shapes.smallShape)
            else -> OutlinedActionButton(modifier, text, enabled, onClick)
        }
    }
}
