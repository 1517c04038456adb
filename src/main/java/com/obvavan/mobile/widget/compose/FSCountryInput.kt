/*
 * Shows a country picker as a labelled, bordered field that opens a bottom sheet listing the given
 * items when tapped, and reports the picked name through onItemSelected. The local expand flag
 * drives the sheet: tapping the row toggles it, and the sheet's pick and dismiss callbacks clear
 * it. The selectedItem state gives the row index that the sheet preselects. When isError is true,
 * the border, label, value text and caret are recoloured and a non-empty errorText is shown below
 * the field.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R
import com.google.common.collect.ImmutableList

@Composable
fun CountryInput(
    modifier: Modifier = Modifier,
    hint: String,
    enabled: Boolean = true,
    selected: String,
    items: ImmutableList<String>,
    textStyle: TextStyle = FSTheme.FSTypography.labelLargeBold,
    shape: Shape = OutlinedTextFieldDefaults.shape,
    isError: Boolean = false,
    errorText: String? = null,
    onItemSelected: (String) -> Unit
) {
    // The sheet is composed only while this is true. It is local state, so it resets to closed if
    // this composable leaves the composition.
    var expand by remember { mutableStateOf(false) }
    val caret = painterResource(R.drawable.ic_arrow_down)
    // Seeded from the selected value and re-seeded whenever it changes; picks made in the sheet
    // also change it. It is used to preselect a row.
    val selectedItem = remember(selected) { mutableStateOf(selected) }
    // Starts at the primary border colour and is swapped for the error border only when isError is
    // true.
    var strokeColor: Color =
        FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
    if (isError) {
        strokeColor = FSTheme.customColorsPalette.colorErrorPalette.colorErrorBorderSecondary
    }
    Column(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.height(16.dp)
        ) {
            // The label fades out only when the field is disabled and nothing is selected. The
            // fixed 16dp parent keeps the row below from shifting as the label appears or
            // disappears.
            AnimatedVisibility(
                visible = enabled || selected.isNotEmpty(),
                enter = fadeIn(),
                exit = fadeOut()

            ) {

                Text(
                    text = hint,
                    style = textStyle,
                    color = if (isError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                )
            }
        }

        // Clip comes before clickable so the ripple stays inside the shape. Padding comes after
        // height, so the content gets 56 - 2×16 = 24dp of height.
        Row(
            modifier = Modifier
                .clip(shape)
                .border(1.dp, strokeColor, shape)
                .clickable(enabled = enabled) {
                    expand = !expand
                }
                .background(FSTheme.customColorsPalette.colorSurfacePalette.base, RectangleShape)
                .height(56.dp)
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty selection shows the hint as a placeholder, so "" renders the hint and
            // "Peru" renders "Peru".
            Text(
                text = if (selected.isEmpty()) hint else selected,
                modifier = Modifier.weight(1f),
                color = if (isError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else textStyle.color,
                style = FSTheme.FSTypography.bodyMediumRegular
            )
            Icon(
                painter = caret,
                modifier = Modifier.size(15.dp),
                tint = if (isError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                contentDescription = null
            )
        }
        // A null errorText makes the safe call yield null, which is not false, so nothing is
        // shown. An empty string is skipped the same way.
        if (isError && errorText?.isEmpty() == false) {
            Text(
                text = errorText,
                modifier = Modifier.padding(
                    start = 4.dp,
                    top = 4.dp
                ),
                color = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary,
                style = FSTheme.FSTypography.captionMedium
            )
        }
    }

    if (expand) {
        // Each name is wrapped with an empty second field, and the list is rebuilt on every
        // recomposition while the sheet is open.
        val options = ImmutableList.copyOf(items.map { CountryItem(it, "") })
        // This is -1 when the current value is not in items, for example an empty selection. That
        // value is passed to the sheet unchanged.
        val index = items.indexOf(selectedItem.value)
        CountryBottomSheet(
            Modifier,
            options,
            index,
            onItemSelected = {
                selectedItem.value = it.name
                expand = false
                onItemSelected.invoke(it.name)
            },
            onDismiss = { expand = false }
        )
    }
}
