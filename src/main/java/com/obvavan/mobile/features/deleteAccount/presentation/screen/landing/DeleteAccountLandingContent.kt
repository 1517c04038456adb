package com.obvavan.mobile.features.deleteAccount.presentation.screen.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.myStays.presentation.ui.MyStaysCtaButtons

/**
 * Composable lambda shared by two screens. The constructor chosen fixes kind, and kind alone
 * decides which screen is drawn.
 */
class DeleteAccountLandingContent private constructor(
    @JvmField val kind: Int,
    @JvmField val modifier: Modifier,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val onPrimaryClick: () -> Unit,
    @JvmField val onSecondaryClick: () -> Unit,
) {
    /**
     * Modifier-first argument order selects the delete-account landing buttons (kind 0). The
     * trailing int is not stored.
     */
    constructor(modifier: Modifier, title: String, subtitle: String, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit, i: Int) :
        this(0, modifier, title, subtitle, onPrimaryClick, onSecondaryClick)

    /**
     * Modifier-last argument order selects the My Stays buttons (kind 1), with the same five
     * fields.
     */
    constructor(title: String, subtitle: String, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit, modifier: Modifier, i: Int) :
        this(1, modifier, title, subtitle, onPrimaryClick, onSecondaryClick)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> CtaButtons(modifier, title, subtitle, onPrimaryClick, onSecondaryClick)
            // Any kind other than 0 renders the My Stays buttons.
            else -> MyStaysCtaButtons(title, subtitle, onPrimaryClick, onSecondaryClick, modifier)
        }
    }
}
