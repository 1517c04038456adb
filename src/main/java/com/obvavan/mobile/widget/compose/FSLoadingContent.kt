/*
 * Draws an indeterminate circular spinner centred inside the enclosing Box. As a BoxScope
 * extension it can only be called within a Box, and it adds centre alignment to the caller's
 * modifier.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.obvavan.mobile.theme.FSTheme

@Composable
fun BoxScope.FSLoadingContent(
    modifier: Modifier = Modifier,
    color: Color = FSTheme.colors.colorWhite
) {
    CircularProgressIndicator(
        modifier = modifier
            .align(alignment = Alignment.Center),
        color = color,
    )
}
