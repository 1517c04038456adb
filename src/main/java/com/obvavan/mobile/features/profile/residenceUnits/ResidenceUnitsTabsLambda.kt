package com.obvavan.mobile.features.profile.residenceUnits

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ToggleValueAction
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.JourneySection

/**
 * One class covers four bodies. Variant 0 draws the tab row, 1 and 2 restart ResidenceUnitsTabs,
 * and 3 restarts JourneySectionItems.
 */
class ResidenceUnitsTabsLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val tabs: List<*>,
    // Selected tab index; holds the changed flags in variant 3
    @JvmField val selectedIndex: Int,
    @JvmField val onTabSelected: (Any?) -> Unit,
) {
    constructor(tabs: List<*>, selectedIndex: Int, onTabSelected: (Any?) -> Unit) : this(0, tabs, selectedIndex, onTabSelected)

    constructor(tabs: List<*>, selectedIndex: Int, onTabSelected: (Any?) -> Unit, i2: Int, variant: Int) : this(variant, tabs, selectedIndex, onTabSelected)

    constructor(tabs: List<*>, onTabSelected: (Any?) -> Unit, changed: Int) : this(3, tabs, changed, onTabSelected)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> tabs.forEachIndexed { index, tabTitle ->
                // Each tab keeps its own remembered click action, rebuilt when the callback or
                // the tab's index changes.
                val onClick = remember(onTabSelected, index) { ToggleValueAction(index, 1, onTabSelected) }
                // A tab is selected when its index equals the selected index. With tabs
                // ["Home","Unit"] and index 1, only the second tab is selected; an out-of-range
                // index selects none.
                Tab(selected = selectedIndex == index, onClick = { onClick.invoke() }) { Text(text = tabTitle as String) }
            }
            // These restarts force recomposition without the original caller's flags.
            1 -> UnitTabRow(tabs as List<String>, selectedIndex, onTabSelected as (Int) -> Unit)
            2 -> UnitTabRow(tabs as List<String>, selectedIndex, onTabSelected as (Int) -> Unit)
            else -> JourneySection(tabs as List<com.obvavan.mobile.kmp.features.bff.model.Journey>, onTabSelected)
        }
    }
}
