/*
 * Packs three list pieces into one class, with the kind code set by whichever constructor built
 * it: a checkbox row plus spacer, a drawer menu item and an uppercase label. The shared fields
 * data, flag and payload mean different things for each kind, so invoke casts them back to what
 * that constructor stored. The composable is emitted only when invoke is called.
 */
package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.bottomSheet.ActivityActionDispatcher
import com.obvavan.mobile.redesign.bottomSheet.DrawerMenuItem
import com.obvavan.mobile.redesign.dining.slr.CheckboxRow
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * Kind 0 renders the apply-to-all checkbox row, kind 1 the profile menu item,
 * any other kind the outlined button label.
 */
internal class EmergencyItemComposable private constructor(
    private val kind: Int,
    private val data: Any,
    private val flag: Boolean,
    private val payload: Any,
) {

    /**
     * Apply-to-all row: isNonEn is the checkbox's checked value.
     */
    constructor(text: String, isNonEn: Boolean, onActionCallback: ActivityActionCallback) : this(
        0,
        text,
        isNonEn,
        onActionCallback
    )

    /**
     * Profile menu item: data is a label map read under the key profiles, and isNonEn is passed on
     * to the dispatcher when the drawer closes.
     */
    constructor(
        data: Map<String, String>,
        onActionCallback: ActivityActionCallback,
        isNonEn: Boolean
    ) : this(
        1,
        data,
        isNonEn,
        onActionCallback
    )

    /**
     * Button label: isNonEn picks whether appBarText or locale is shown.
     */
    constructor(appBarText: String, locale: String, isNonEn: Boolean) : this(
        2,
        appBarText,
        isNonEn,
        locale
    )

    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                (scope as LazyItemScope)
                (payload as ActivityActionCallback)
                // Toggling goes through EmergencyActionFunction kind 1, which sends
                // OnApplyToAllChecked with the new value to the stored callback.
                CheckboxRow(
                    text = data as String,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    value = flag,
                    onChecked = EmergencyActionFunction(payload, 1)
                )
                Spacer(Modifier.height(24.dp))
            }
            1 -> {
                // A missing profiles key gives an empty label rather than failing.
                DrawerMenuItem(
                    text = (data as Map<String, String>)["profiles"] ?: "",
                    menuIcon = R.drawable.ic_profile,
                    closeDrawer = { ActivityActionDispatcher(payload as ActivityActionCallback, flag, 0).invoke() }
                )
            }
            else -> {
                // When flag is true, data is shown uppercased in the primary text colour;
                // otherwise payload, the locale, is shown uppercased in the secondary colour.
                Text(
                    text = if (flag) (data as String).uppercase() else (payload as String).uppercase(),
                    style = FSTheme.FSTypography.labelLargeBold.copy(color = if (flag) FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary else FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary)
                )
            }
        }
    }

}
