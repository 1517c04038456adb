/*
 * Bundles eight composable-lambda bodies into one Function2, where caseIndex picks the body at
 * invoke time and captured holds the one value that body needs. Cases 0, 2, 4, 5, 6 and the else
 * branch read p1 as the Composer and p2 as the changed flags, then hand a composable block to
 * runComposable. runComposable casts that block to a two-argument function and calls it with that
 * composer. Case 3 also reads p1 as the composer but uses fixed flags, while case 1 skips Compose
 * and forwards p1 to a captured callback.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

// Shared body for several composable lambdas; caseIndex selects which one runs.
class WidgetComposeLambda(val captured: Any?, val caseIndex: Int) : Function2<Any?, Any?, Any> {

    // The second argument is ignored; this form always builds the loading-content lambda.
    @Suppress("UNUSED_PARAMETER")
    constructor(params: FSLottieLoadingContentParams, flags: Int) : this(params as Any?, 3)

    /**
     * Casts happen inside each case, so a captured value or argument of the wrong type for the
     * chosen caseIndex fails with ClassCastException at invoke, not at construction. For example,
     * caseIndex 1 with a Composer as p1 throws on the Int cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (caseIndex) {
            0 -> {
                val action = captured as FSThingsToDoTopAppBarAction
                val composer = p1 as Composer
                composer.runComposable(p2 as Int) {
                    // The back click is bound as a method reference to the captured action, so
                    // every invocation routes clicks to that same action object.
                    FSThingsToDoNavigationIcon(iconRes = R.drawable.ic_back, onClick = action::onBackClick)
                }
            }
            1 -> {
                // Case 1 does no composition. A call like invoke(5, x) passes 5 to the captured
                // callback, and p2 is never read.
                val lambda = captured as ((Int) -> Unit)
                val param = p1 as Int
                lambda.invoke(param)
            }
            2 -> {
                val expanded = captured as MutableState<Boolean>
                val composer = p1 as Composer
                composer.runComposable(p2 as Int) {
                    // The icon's expanded look reflects expanded.value as read during this
                    // composition. Holding a MutableState lets the caller toggle it elsewhere and
                    // trigger recomposition.
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
                }
            }
            3 -> {
                val params = captured as FSLottieLoadingContentParams
                val composer = p1 as Composer
                // Unlike the other composable cases, p2 is ignored here and the changed flags are
                // fixed at 1. The secondary constructor always selects this case.
                composer.runComposable(1) {
                    FSLottieLoadingContent(params)
                }
            }
            4 -> {
                val country = captured as Country
                val composer = p1 as Composer
                composer.runComposable(p2 as Int) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                    ) {
                        // Typography is read from the theme at composition time. The name Text
                        // takes weight 1, so it fills the free width of the row and pushes the
                        // phone prefix to the trailing end.
                        val typography = FSTheme.typography
                        Text(
                            modifier = Modifier.weight(1f),
                            text = country.mName,
                            style = typography.accentLarge
                        )
                        val typography2 = FSTheme.typography
                        Text(
                            text = country.mPhonePrefix,
                            style = typography2.accentLarge
                        )
                    }
                }
            }
            5 -> {
                // The captured ImageVector decides which toggle glyph shows; only its content
                // description is fixed.
                val toggleIcon = captured as ImageVector
                val composer = p1 as Composer
                composer.runComposable(p2 as Int) {
                    Icon(
                        imageVector = toggleIcon,
                        contentDescription = "Time picker type toggle",
                    )
                }
            }
            6 -> {
                val timePickerState = captured as TimePickerState
                val composer = p1 as Composer
                composer.runComposable(p2 as Int) {
                    // Palette colors are read per composition and mapped onto the picker. The
                    // period selector border is transparent, so only the container and content
                    // colors tell the selected period from the unselected one.
                    val colors = FSTheme.customColorsPalette
                    TimePicker(
                        state = timePickerState,
                        colors = TimePickerDefaults.colors(
                            clockDialColor = colors.colorSurfacePalette.page,
                            clockDialSelectedContentColor = colors.colorTextPalette.colorTextInversePrimary,
                            clockDialUnselectedContentColor = colors.colorTextPalette.colorTextPrimary,
                            selectorColor = colors.colorSurfacePalette.accent,
                            containerColor = colors.colorSurfacePalette.base,
                            periodSelectorBorderColor = Color.Transparent,
                            periodSelectorSelectedContainerColor = colors.colorSurfacePalette.page,
                            periodSelectorUnselectedContainerColor = colors.colorSurfacePalette.secondary,
                            periodSelectorSelectedContentColor = colors.colorTextPalette.colorTextPrimary,
                            periodSelectorUnselectedContentColor = colors.colorTextPalette.colorTextSecondary
                        )
                    )
                }
            }
            else -> {
                // This is the fallback for any caseIndex outside 0 to 6. The captured
                // ComposableLambda is placed in a Column arranged from the top and aligned to the
                // end.
                val content = captured as ComposableLambda
                val composer = p1 as Composer
                composer.runComposable(p2 as Int) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        // The content is invoked with the composer taken from p1 and changed flags
                        // 0, not with the incoming p2.
                        content.invoke(composer, 0)
                    }
                }
            }
        }
        // A single Unit return after the when satisfies the Any return type for every case.
        return Unit
    }

    // Runs a composable lambda against an explicit composer and changed flags.
    @Suppress("UNCHECKED_CAST")
    private fun Composer.runComposable(changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(this, changed)
    }
}
