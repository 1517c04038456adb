/*
 * Renders a tappable phone-prefix field that opens a dropdown of countries. Tapping the row
 * toggles the expanded flag, and picking an item reports the country through onItemSelected,
 * updates the prefix text held here and closes the menu. The shown prefix is local state seeded
 * from the country argument. Text and icon colours switch on whether style is Dark.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
fun PhoneCountryField(
    style: FsModuleStyle?,
    items: List<Country>,
    country: Country?,
    onItemSelected: (Country) -> Unit
) {

    // Whether the dropdown is open. The row tap, the dismiss handler and each item click all write
    // it.
    var expanded by remember { mutableStateOf(false) }

    // Phone prefix currently shown in the field
    var selectedPrefix by remember {
        // Seeded only on first composition, since remember has no key, so a later country argument
        // leaves the text as it is and only a menu pick changes it. A null country or prefix gives
        // an empty field.
        mutableStateOf(country?.mPhonePrefix ?: "")
    }

    Box(modifier = Modifier
        .height(48.dp)
        .fillMaxWidth()) {
        // Clickable with a null indication, so tapping anywhere in the row shows no ripple.
        Row(modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null
            ) {
                // Toggles, so a second tap on the row closes an open menu.
                expanded = expanded.not()
            }
            .padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null style takes the non-Dark branch, giving black text and the gray icon tint.
            FSLegalTextView(
                modifier = Modifier.weight(1f),
                text = selectedPrefix,
                style = FSTheme.typography.bodyMedium.copy(
                    color = if (style == FsModuleStyle.Dark) Color.White else Color.Black
                )
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_drop_down_black),
                contentDescription = "Country code",
                modifier = Modifier.size(24.dp),
                tint = if (style == FsModuleStyle.Dark) Color.White else colorResource(R.color.fs4_cursor_gray)
            )
        }
        // Closing by a tap outside the menu or by back goes through onDismissRequest and leaves
        // selectedPrefix unchanged.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .fillMaxWidth()
        ) {
            // On a pick, the parent is told first, then the field text updates, then the menu
            // closes, all in the same click handler.
            items.forEach { item ->
                DropdownMenuItem(onClick = {
                    onItemSelected(item)
                    selectedPrefix = item.mPhonePrefix ?: ""
                    expanded = false
                }) {
                    // The country's name beside its prefix (several share "+1"); a country with no
                    // prefix still shows its name and can be picked.
                    Text("${item.mName} ${item.mPhonePrefix ?: ""}")
                }
            }
        }
    }

}
