package com.obvavan.mobile.features.amenitiesRequest.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.obvavan.mobile.theme.Colors
import com.obvavan.mobile.theme.FSTheme

/**
 * The page modifier of the detail pages (amenity, spa treatment, voyage and arrival previews):
 * the whole screen on the theme's page background.
 */
object DetailsThemeStyles {

    @Composable
    fun styles(theme: FSTheme, modifier: Modifier): Modifier =
        modifier.fillMaxSize().background(theme.customColorsPalette.colorSurfacePalette.page)

    @Composable
    fun themedModifier(theme: FSTheme, modifier: Modifier): Modifier = styles(theme, modifier)

    @Composable
    fun fsThemeModifier(theme: FSTheme, modifier: Modifier): Modifier = styles(theme, modifier)

    /** The compiled-call form (explicit composer): the page background is the theme's white. */
    fun themedModifier(theme: FSTheme, composer: Composer, changed: Int, modifier: Modifier): Modifier =
        modifier.fillMaxSize().background(Colors.colorWhite)

    fun fsThemeModifier(theme: FSTheme, composer: Composer, changed: Int, modifier: Modifier): Modifier =
        themedModifier(theme, composer, changed, modifier)
}
