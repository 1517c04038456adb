/*
 * Holds one captured value and, by kind, either navigates from the reserve-table fragment to the
 * dining screen or draws a small composable body. For kind 0 the captured value must be the
 * fragment. For kinds 1 and 2 it is the contact text or a DatePickerState.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.theme.FSTheme

/**
 * Kind 0 navigates, with arguments in first to third. Kinds 1 and 2 are composable bodies drawn
 * by [Render].
 */
class ReserveTableComposableLambda(val field: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = field as ReserveTableFragment
                // The property code must be a non-null String. The time zone and irisPropertyCode
                // may be null and are passed on as given.
                val propertyCode = first as String
                val propertyTimeZone = second as String?
                val irisPropertyCode = third as String?
                val directions = ReserveTableFragmentDirections.ActionReserveTableToDiningFragment(
                    propertyCode,
                    propertyTimeZone,
                    irisPropertyCode
                )
                val navigation: Navigation = fragment.navigation
                val arch = ArchComponentsNavigationDirections(directions)
                (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(fragment, arch, false)
                return Unit
            }
        }
        // Kinds other than 0 fall through to here, so calling invoke on a render-only instance has
        // no effect.
        return Unit
    }

    /** Kinds 1 and 2: the contact text line, or the date picker. */
    @Composable
    fun Render() {
        when (kind) {
            1 -> {
                val text = field as String
                ClickableContactText(text)
            }
            else -> {
                val state = field as DatePickerState
                // The picker colors come from the theme's page background, so they follow
                // the theme.
                DatePicker(
                    state = state,
                    colors = DatePickerDefaults.colors(containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page)
                )
            }
        }
    }
}
