package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Draws the close icon as a square of side $size. "closeButton" is its content description, so
 * anything that finds it by that label depends on this text.
 */
class CloseIconContent(@JvmField val `$size`: Float) {
    @Composable
    operator fun invoke() {
        Icon(
            painterResource(com.obvavan.mobileapp.R.drawable.ic_close_black),
            "closeButton",
            Modifier.size(`$size`.dp),
        )
    }
}
