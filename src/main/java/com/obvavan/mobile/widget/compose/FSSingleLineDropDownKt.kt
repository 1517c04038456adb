package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

/**
 * The shown text is local state seeded once from selected; remember has no key, so later changes
 * to selected are not picked up. Its callers hand it their missing-choice mark (a country or hotel
 * not picked when the form was sent), which shows the field in error; the field is always open to
 * a pick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SingleLineDropDown(
    hint: String,
    items: ArrayList<String>,
    isError: Boolean,
    selected: String = "",
    onItemSelected: (item: String, index: Int) -> Unit
) {
    // Toggled on every anchor tap, and set false on dismiss or after an item is chosen.
    var expanded by remember { mutableStateOf(false) }
    var selectedItem by remember { mutableStateOf(selected) }

    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = {
        expanded = !expanded
    }, modifier = Modifier
        .height(48.dp)
        .fillMaxWidth(1.0f)) {

        // readOnly with a no-op onValueChange means the text only changes by picking an item;
        // menuAnchor ties the menu's position to this field.
        TextField(
            readOnly = true,
            value = selectedItem,
            label = { Text(text = hint, color = if (isError) FSTheme.colors.colorMist else FSTheme.colors.colorSilver) },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = expanded
                )
            },
            onValueChange = { },
            colors = ExposedDropdownMenuDefaults.textFieldColors(),
            modifier = Modifier.menuAnchor(),
            isError = isError
        )


        ExposedDropdownMenu(
            expanded = expanded, onDismissRequest = { expanded = false }, modifier = Modifier
        ) {
            // index is the item's position in items, so duplicate strings can still be told apart.
            // With an empty list the menu opens with no entries. The local text is updated before
            // the callback runs.
            items.forEachIndexed { index, selectionOption ->
                DropdownMenuItem(onClick = {
                    selectedItem = selectionOption
                    onItemSelected(selectionOption, index)
                    expanded = false
                },
                    colors = MenuDefaults.itemColors(
                        textColor = FSTheme.colors.colorSilver
                    ),
                    text = {
                        Text(text = selectionOption)
                    })
            }
        }
    }
}
