/*
 * Wraps FSVerticalRadioGroup for a plain list of option strings, keeping the selected index in
 * local state. That state is updated before each selection is forwarded to the caller.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun RadioGroup(
    id: String,
    options: List<String>,
    selectedPosition: Int?,
    label: String?,
    isEnabled: Boolean,
    isRequired: Boolean,
    onSelected: (Int) -> Unit
) {
    // -1 means no option is selected
    val selectedIndex = remember {
        // Because remember has no key, selectedPosition is read only on the first composition, and
        // later changes from the caller are ignored. For example, null becomes -1.
        mutableIntStateOf(selectedPosition ?: -1)
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // The options list is rebuilt on every recomposition. The callback writes the new index
        // into local state first, so the group recomposes with the new selection, and then passes
        // that index to onSelected.
        FSVerticalRadioGroup(
            model = FSVerticalRadioGroupUiModel(
                id = id,
                options = ArrayList(options.map { FSVerticalRadioOption(it, null, null) }),
                selectedPos = selectedIndex.intValue,
                label = label,
                isEnabled = isEnabled,
                isRequired = isRequired,
            ),
            onSelected = { index ->
                selectedIndex.intValue = index
                onSelected(index)
            },
        )
    }
}
