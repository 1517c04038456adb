package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.TopOverlayBar
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle

/**
 * Composable top-bar content for five bar variants, chosen by classId. onBack is always passed
 * to the bar as its back action.
 */
class EmCommTopBarLambda(@JvmField val classId: Int, @JvmField val onBack: () -> Unit) {

    /**
     * The id is fixed at construction. Any value outside 0 to 3 takes the default branch, so a new
     * variant needs its own case.
     */
    @Composable
    operator fun invoke() {
        val overlayModifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.statusBars)
            .height(FSTheme.dimens.topBarHeight)
        when (classId) {
            // The bar uses the page background with the primary text colour for its title and
            // back icon.
            0 -> FSTopAppBar(
                onNavigationClick = onBack,
                style = FSTopAppBarStyle.create(
                    containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                    titleColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                )
            )
            // Case 1 keeps the overlay's default colours. Cases 2 and 3 pass black and white.
            1 -> TopOverlayBar(overlayModifier, "", onBack)
            // This is identical to case 3, so changing one variant without the other makes
            // them diverge.
            2 -> TopOverlayBar(overlayModifier, "", onBack, FSTheme.colors.colorBlack, FSTheme.colors.colorWhite)
            3 -> TopOverlayBar(overlayModifier, "", onBack, FSTheme.colors.colorBlack, FSTheme.colors.colorWhite)
            else -> FSTopAppBar(
                onNavigationClick = onBack,
                style = FSTopAppBarStyle.create(
                    containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                    titleColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    navigationIconColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                )
            )
        }
    }
}
