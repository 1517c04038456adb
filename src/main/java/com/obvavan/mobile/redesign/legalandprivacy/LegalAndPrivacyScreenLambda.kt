package com.obvavan.mobile.redesign.legalandprivacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle
import com.obvavan.mobileapp.R

/**
 * Kind 0 draws the top app bar and kind 1 draws the page content. The overload used sets kind, not
 * a stored argument.
 */
class LegalAndPrivacyScreenLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val uiState: LegalAndPrivacyUiState,
    @JvmField val activityCallback: ActivityActionCallback,
) {
    constructor(uiState: LegalAndPrivacyUiState, activityCallback: ActivityActionCallback) : this(0, uiState, activityCallback)

    /**
     * The trailing int only selects this overload. Its value is ignored and kind is always 1.
     */
    constructor(uiState: LegalAndPrivacyUiState, activityCallback: ActivityActionCallback, flags: Int) : this(1, uiState, activityCallback)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // The click action is rebuilt only when the callback changes, so the back action
                // keeps its identity across calls.
                val onBack = remember(activityCallback) { { activityCallback.onAction(NavigateBackActivityAction) } }
                // The title and the navigation icon both use the primary text colour over the
                // primary background colour.
                val style = FSTopAppBarStyle.create(
                    FSTheme.customColorsPalette.colorSurfacePalette.page,
                    FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    FSTheme.FSTypography.titleMedium,
                )
                FSTopAppBar(title = uiState.title, navigationIcon = R.drawable.ic_back, onNavigationClick = onBack, style = style)
            }
            // Unlike kind 0, this body always renders.
            else -> LegalAndPrivacyPageContent(uiState, activityCallback)
        }
    }
}
