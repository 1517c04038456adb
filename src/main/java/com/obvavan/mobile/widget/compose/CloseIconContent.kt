package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Draws the close icon as a square of side $size. The app's "Close" text is its content description.
 */
class CloseIconContent(@JvmField val `$size`: Float) {
    @Composable
    operator fun invoke() {
        Icon(
            painterResource(com.obvavan.mobileapp.R.drawable.ic_close_black),
            stringResource(com.obvavan.mobileapp.R.string.fs_browser_close),
            Modifier.size(`$size`.dp),
        )
    }
}
