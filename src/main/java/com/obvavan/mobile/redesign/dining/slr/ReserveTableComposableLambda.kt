package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.theme.FSTheme

/**
 * Kind 0 navigates, with arguments in first to third. Kinds 1 and 2 are composable bodies that
 * take the composer in second and the changed flags in third.
 */
class ReserveTableComposableLambda(val field: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                // The property code must be present, while the time zone and the iris code may be
                // null.
                val fragment = field as ReserveTableFragment
                val propertyCode = first as String
                val propertyTimeZone = second as String?
                val irisPropertyCode = third as String?
                val directions = ReserveTableFragmentDirections.ActionReserveTableToDiningFragment(
                    propertyCode,
                    propertyTimeZone,
                    irisPropertyCode
                )
                val navigation: Navigation = fragment.navigation.value
                val arch = ArchComponentsNavigationDirections(directions)
                (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(fragment, arch, false)
                return Unit
            }
            1 -> {
                val text = field as String
                val composer = second as Composer
                val changed = third as Int
                // When the changed flags show no new input and the composer is skipping, the
                // previous output is kept and nothing is recomposed.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ClickableContactText(text, composer, 0)
                }
                return Unit
            }
            else -> {
                val state = field as DatePickerState
                val composer = second as Composer
                val changed = third as Int
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The picker colors come from the theme's primary background, so they follow
                    // the theme.
                    DatePickerKt.b(
                        state, null, null, null, null, false,
                        DatePickerDefaults.c(FSTheme.colors(composer).background.primary, composer),
                        composer, 0, 62
                    )
                }
                return Unit
            }
        }
    }
}
