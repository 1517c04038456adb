/*
 * Renders a tap-only, picker-style field: a 16dp strip on top fades the label in once a value
 * exists, a navy 60dp row shows the value (or the label as a placeholder) with a dropdown arrow,
 * and a grey divider sits underneath. The composable keeps no state of its own. Taps go only to
 * onClick, and the caller owns the value and must pass a new one for the field to change.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.theme.Colors
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
fun FSInputOldStyle(
    modifier: Modifier,
    label: String,
    value: String,
    textStyle: TextStyle = FSTheme.typography.bodyMedium,
    hintStyle: TextStyle = FSTheme.typography.labelMedium,
    onClick: () -> Unit,
) {
    Column(modifier = modifier) {
        // The fixed 16dp height reserves room for the floating label even while it is hidden, so
        // the row below does not jump when the value goes from empty to filled.
        Column(
            modifier = Modifier
                .height(16.dp),
        ) {
            // For example, value "" hides this label and the row shows the label as its text.
            // Value "Room 2" fades this label in and the row shows "Room 2".
            AnimatedVisibility(
                visible = value.isNotEmpty(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Text(
                    text = label,
                    style = hintStyle,
                )
            }
        }

        // Because clickable comes before background and padding, the whole 60dp row, including the
        // 20dp side padding, is the touch target.
        Row(
            modifier = Modifier
                .clickable {
                    onClick.invoke()
                }
                .height(60.dp)
                .fillMaxWidth()
                .background(Colors.colorNavy)
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives the text all the width the arrow does not use, so the arrow stays
            // pinned at the row's end even for long values.
            Text(
                modifier = Modifier
                    .weight(1.0f),
                text = if (value.isEmpty()) label else value,
                style = textStyle,
                color = FSTheme.colors.colorWhite,
            )

            Icon(
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = "Down arrow",
                tint = FSTheme.colors.colorWhite,
            )
        }

        Divider(
            color = colorResource(id = R.color.fs2_grey),
        )
    }
}
