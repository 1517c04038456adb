/*
 * Fills an ExposedDropdownMenuBox with an anchor row and a menu of options. The row shows the
 * current choice, or the placeholder when nothing is chosen, and an arrow icon. The caller owns
 * selectedTextState and expanded and passes them in. This class writes to both: choosing an option
 * sets the text and closes the menu, and dismissing the menu only closes it. After the state is
 * updated, onOptionSelected gets the chosen option and its index.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * selected only changes colours: the accent colour is used for both the text and the arrow when it
 * is true. options gives the menu its entries and their order.
 */
class ExposedDropdownContent(
    val selected: Boolean,
    val textStyle: TextStyle,
    val selectedTextState: MutableState<String>,
    val placeholder: String,
    val expanded: MutableState<Boolean>,
    val options: List<String>,
    val onOptionSelected: (String, Int) -> Unit,
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // menuAnchor and ExposedDropdownMenu are members of the scope, so the body runs inside
        // with(scope).
        with(scope) {
            // menuAnchor ties the menu's position and size to this row. The text's weight(1f)
            // pushes the 15dp arrow to the end of the row.
            Row(
                modifier = Modifier.menuAnchor().fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only an empty string falls back to the placeholder. A blank value such as " " is
                // shown as it is.
                val text = selectedTextState.value.ifEmpty { placeholder }
                // A selected field uses the accent colour for its text. Otherwise the colour comes
                // from textStyle.
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    color = if (selected) FSTheme.customColorsPalette.colorSurfacePalette.accent else textStyle.color,
                    style = FSTheme.FSTypography.bodyMediumRegular,
                )
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                    tint = if (selected) FSTheme.customColorsPalette.colorSurfacePalette.accent
                    else FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                )
            }
            // Visibility comes only from expanded.value. Dismissing the menu sets it to false but
            // leaves the chosen text unchanged.
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier.background(FSTheme.customColorsPalette.colorSurfacePalette.base, RectangleShape),
            ) {
                // index is the position in options. If two options have the same text, they report
                // the same string with different indices. Both state writes happen before the
                // callback, so the callback reads the new values.
                options.forEachIndexed { index, option ->
                    DropdownMenuItem(
                        text = { Text(text = option) },
                        onClick = {
                            selectedTextState.value = option
                            expanded.value = false
                            onOptionSelected(option, index)
                        },
                    )
                }
            }
        }
    }
}
