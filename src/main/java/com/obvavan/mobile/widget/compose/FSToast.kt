package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

/** A toast bar: the message on the inverse surface, with an optional close icon. */
@Composable
fun FSToast(
    message: String,
    showCloseIcon: Boolean = false,
    onCloseClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Row(
        modifier
            .fillMaxWidth()
            .padding(FSTheme.FSDimens.padding.medium)
            .background(FSTheme.customColorsPalette.colorSurfacePalette.bold, RoundedCornerShape(4.dp))
            .padding(FSTheme.FSDimens.padding.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            message,
            Modifier.weight(1f),
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading,
            style = FSTheme.FSTypography.bodyMediumRegular
        )
        if (showCloseIcon) {
            IconButton(onClick = onCloseClick) {
                Icon(Icons.Filled.Close, contentDescription = "close",
                    tint = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading)
            }
        }
    }
}
