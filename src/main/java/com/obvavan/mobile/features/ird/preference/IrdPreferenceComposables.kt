/*
 * Draws either the top app bar or the full page of the IRD preference screen, as a (Composer, Int)
 * function that can stand in for a composable lambda. Both modes read from the same view model and
 * send user actions to the same callback.
 */
package com.obvavan.mobile.features.ird.preference

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.inroomdining.presentation.createColor
import com.obvavan.mobile.theme.Colors
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle
import java.util.Locale

/**
 * Composable content of the IRD preference screen.
 * mode 0 draws the top app bar, mode 1 recomposes the whole page.
 */
class IrdPreferenceComposables private constructor(
    val mode: Int,
    val viewModel: IrdPreferenceViewModel,
    val callback: ActivityActionCallback
) : (Composer, Int) -> Unit {

    constructor(viewModel: IrdPreferenceViewModel, callback: ActivityActionCallback) : this(0, viewModel, callback)

    /**
     * The marker's value is never read; calling this constructor is what selects page mode.
     */
    constructor(viewModel: IrdPreferenceViewModel, callback: ActivityActionCallback, marker: Int) : this(1, viewModel, callback)

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // When the caller reports no change and the composer may skip, the bar keeps its
                // previous output.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Locale.ROOT keeps the upper-casing independent of the device language.
                val strUpperCase = viewModel.yachtOrderTimeTitle.uppercase(Locale.ROOT)
                val activityActionCallback = this.callback
                val callbackChanged = composer.changedInstance(activityActionCallback)
                var rememberedValue = composer.rememberedValue()
                // The back handler is remembered and rebuilt only when the callback instance
                // changes or nothing is stored yet, so recompositions reuse the same lambda.
                if (callbackChanged || rememberedValue === Composer.Empty) {
                    rememberedValue = FallbackAction(activityActionCallback, 0)
                    composer.updateRememberedValue(rememberedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onBack = rememberedValue as () -> Unit
                val textStyle = FSTheme.fsTypography(composer).p
                FSTheme.colorsPalette(composer)
                // The bar background is fixed to Colors.dark0, while text and icon use the theme's
                // white.
                val backgroundColor = Colors.dark0
                val contentColor = FSTheme.customColorsPalette(composer).palette.white
                val iconColor = FSTheme.customColorsPalette(composer).palette.white
                FSTopAppBar(
                    null, strUpperCase, 0, 0, onBack, null, false,
                    FSTopAppBarStyle.create(
                        backgroundColor,
                        contentColor,
                        createColor(iconColor, FSTopAppBarStyle.Companion),
                        textStyle,
                        composer,
                        32
                    ),
                    null, null, null, composer, 0, 1901
                )
            }
            else -> {
                // Page mode has no skip check of its own and always calls IrdPreferencePage.
                IrdPreferencePage(viewModel, callback, composer, updateChangedFlags(1))
            }
        }
    }
}
