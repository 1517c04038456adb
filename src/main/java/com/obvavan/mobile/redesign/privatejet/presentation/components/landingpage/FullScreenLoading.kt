/*
 * Offers two full-screen placeholders. One is an indeterminate spinner on a solid background, the
 * other is a fixed-size tinted icon on a solid background. Both apply fillMaxSize after the
 * caller's modifier, so they take all the space they are given.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
fun FullScreenLoading(
    modifier: Modifier = Modifier,
    startColor: Color = FSTheme.colors.colorBlack,
    endColor: Color = FSTheme.colors.colorWhite
) {
    // startColor is a plain solid fill here; no gradient is drawn.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(startColor)
    ) {
        // endColor sets the spinner colour. No progress value is passed, so the spinner runs
        // without end until this composable leaves the composition.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center), color = endColor
        )
    }
}


@Composable
fun FullScreenImage(
    @DrawableRes resId: Int = R.drawable.ic_home_logo,
    startColor: Color = FSTheme.colors.colorBlack,
    tint: Color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
    modifier: Modifier = Modifier
) {
    // fillMaxSize comes after the caller's modifier, so any size set by the caller still limits
    // how large the box becomes.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(startColor)
    ) {
        // The icon stays 64dp and centred at any screen size. The tint recolours the whole
        // drawable, and the null description keeps it out of accessibility announcements.
        Image(
            painter = painterResource(id = resId),
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .align(Alignment.Center),
            colorFilter = ColorFilter.tint(tint)
        )
    }
}
