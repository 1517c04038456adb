/*
 * Wraps content in the app's theme by providing colors, typography, dimensions, shapes, ripple
 * indication, settings and layout direction through composition locals. Both composables start
 * from remembered local states. Outside previews they replace those states with states collected
 * from the Koin-injected managers, so previews render without dependency injection. The chosen
 * palette is passed into a new FSTypography so text colors follow it. The language state decides
 * between right-to-left and left-to-right layout.
 */
package com.obvavan.mobile.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language
import com.obvavan.mobile.redesign.settings.LanguageManager
import com.obvavan.mobile.redesign.settings.ThemeManager
import org.koin.compose.koinInject

/**
 * Provides the theme whose palette follows the stored dark mode setting and whose
 * layout direction follows the current language.
 */
@Composable
fun ProvideFSThemeWithDarkMode(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Outside of previews, the states are replaced by the collected manager flows
    var darkModeState: MutableState<Boolean> = remember { mutableStateOf(darkTheme) }
    var currentLanguage: MutableState<Language> = remember { mutableStateOf(LanguageManager.defaultLanguage) }
    
    // LocalInspectionMode is true in previews, so previews never call koinInject and keep the
    // remembered defaults.
    if (!LocalInspectionMode.current) {
        val themeManager: ThemeManager = koinInject()
        val languageManager: LanguageManager = koinInject()
        // Until the flow emits, initial = false selects the light palette whatever the darkTheme
        // argument is; darkTheme only seeds the preview state.
        darkModeState = themeManager.darkModeFlow.collectAsState(initial = false) as MutableState<Boolean>
        currentLanguage = languageManager.language.collectAsState(LanguageManager.defaultLanguage) as MutableState<Language>
    }

    val colorPalette = when (darkModeState.value) {
        true -> darkPalette
        false -> lightPalette
    }

    // Rebuilt on every recomposition; FSTypography equality depends only on the palette, so equal
    // palettes give equal typography.
    val fsTypography = FSTypography(fsCustomColorsPalette = colorPalette)
    val rippleIndication = ripple()

    CompositionLocalProvider(
        LocalColors provides Colors,
        LocalTypography provides Typography,
        LocalFSTypography provides fsTypography,
        LocalFSDimens provides FSTheme.FSDimens,
        LocalDimens provides Dimens,
        LocalShapes provides Shapes,
        LocalIndication provides rippleIndication,
        LocalFSCustomColorsPalette provides colorPalette,
        settingsLocal provides (if (darkModeState.value) darkSettings else lightSettingsAlt),
        LocalLayoutDirection provides if (currentLanguage.value.localeCode == "ar") {
            // The comparison is exact equality, so only the code "ar" yields Rtl, and any other
            // string, including a longer one that starts with "ar", keeps Ltr.
            LayoutDirection.Rtl
        } else LayoutDirection.Ltr
    ) {
        // Content sees every local provided above; reading LocalFSTypography outside such a
        // provider throws.
        content()
    }
}

/**
 * Provides the theme with the dark palette; the layout direction follows the current language.
 */
@Composable
fun ProvideFSTheme(
    content: @Composable () -> Unit
) {
    // Outside of previews, the state is replaced by the collected language flow
    var currentLanguage: MutableState<Language> = remember { mutableStateOf(LanguageManager.defaultLanguage) }
    
    if (!LocalInspectionMode.current) {
        val languageManager: LanguageManager = koinInject()
        currentLanguage = languageManager.language.collectAsState(LanguageManager.defaultLanguage) as MutableState<Language>
    }

    // Fixed to the dark palette, so this variant ignores the stored dark mode setting and always
    // pairs with darkSettings.
    val colorPalette = darkPalette

    val fsTypography = FSTypography(fsCustomColorsPalette = colorPalette)
    val rippleIndication = ripple()

    CompositionLocalProvider(
        LocalColors provides Colors,
        LocalTypography provides Typography,
        LocalFSTypography provides fsTypography,
        LocalFSDimens provides FSTheme.FSDimens,
        LocalDimens provides Dimens,
        LocalShapes provides Shapes,
        LocalIndication provides rippleIndication,
        LocalFSCustomColorsPalette provides colorPalette,
        settingsLocal provides darkSettings,
        LocalLayoutDirection provides if (currentLanguage.value.localeCode == "ar") {
            LayoutDirection.Rtl
        } else LayoutDirection.Ltr
    ) {
        content()
    }
}
