package com.obvavan.mobile.redesign.arrivalDocument.incode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle

/**
 * Top app bar for the Incode screen, showing the view model's title and a back button.
 */
class IncodeTopBarComposable(
    @JvmField val viewModel: IncodeVerificationViewModel,
    @JvmField val callback: ActivityActionCallback,
) {

    @Composable
    operator fun invoke() {
        // The title is read when this group composes; a later change is picked up only on
        // recomposition.
        val title = viewModel.titleText
        // Only the callback is tracked. A new callback instance builds a new back handler;
        // otherwise the remembered one is reused, so the bar does not get a fresh lambda on
        // every recomposition. Variant 1 sends NavigateBackActivityAction to this callback.
        val onBack = remember(callback) { IncodeVerificationActionLambda(callback, 1) }
        // Background uses the palette's top-bar color and content uses the primary content
        // color, both read from the current theme.
        FSTopAppBar(
            title = title,
            onNavigationClick = { onBack.invoke() },
            style = FSTopAppBarStyle.create(
                containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                titleColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                titleStyle = FSTheme.FSTypography.titleMedium,
            ),
        )
    }
}
