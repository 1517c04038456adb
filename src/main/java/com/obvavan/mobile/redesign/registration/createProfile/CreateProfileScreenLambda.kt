package com.obvavan.mobile.redesign.registration.createProfile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle

/**
 * Variant 0 draws the create-profile top bar and variant 1 draws the whole screen. Only the two
 * constructors set the variant.
 */
class CreateProfileScreenLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val viewModel: CreateNewProfileViewModel,
    @JvmField val actionCallback: ActivityActionCallback,
) {
    constructor(viewModel: CreateNewProfileViewModel, actionCallback: ActivityActionCallback) : this(0, viewModel, actionCallback)

    constructor(viewModel: CreateNewProfileViewModel, actionCallback: ActivityActionCallback, flags: Int) : this(1, viewModel, actionCallback)

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // The title and the icon both use onPrimary over the surface background colour.
                val style = FSTopAppBarStyle.create(
                    FSTheme.customColorsPalette.colorSurfacePalette.page,
                    FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    FSTheme.FSTypography.titleMedium,
                )
                // The title is read from the view model on each run, so a new title shows on the
                // next recomposition.
                val title = viewModel.title
                // Action 2 falls into the default branch of NavigationActionCallback, so the
                // navigation icon sends NavigateBackActivityAction.
                val onNavigationClick = remember(actionCallback) { NavigationActionCallback(actionCallback, 2) }
                FSTopAppBar(title = title, onNavigationClick = { onNavigationClick.invoke() }, style = style)
            }
            else -> CreateProfileScreen(viewModel, actionCallback)
        }
    }
}
