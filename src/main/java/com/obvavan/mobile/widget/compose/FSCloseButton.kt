/*
 * Wraps a Material IconButton around the close icon content, sized by default to the theme icon
 * size.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.obvavan.mobile.theme.FSTheme

@Composable
fun FSCloseButton(modifier: Modifier, onClick: () -> Unit, size: Dp = FSTheme.dimens.iconSize) {
    IconButton(onClick = onClick, modifier = modifier) {
        // The size goes in as a bare dp float, and the returned composable is invoked at once.
        CloseIconContent(size.value)()
    }
}
