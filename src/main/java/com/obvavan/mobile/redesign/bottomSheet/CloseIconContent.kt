/*
 * Draws the close icon at the top of the bottom sheet menu and calls the given dismiss lambda when
 * the icon is tapped.
 */
package com.obvavan.mobile.redesign.bottomSheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * Close icon at the top of the bottom sheet menu.
 */
@Composable
internal fun CloseIconContent(onDismiss: () -> Unit) {
    // Because padding comes before clickable in the chain, only the icon itself is tappable; the
    // medium top and large bottom spacing around it are not.
    Icon(
        painter = painterResource(R.drawable.ic_close_black),
        contentDescription = "ic_close",
        tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        modifier =
        Modifier
            .padding(
                top = FSTheme.FSDimens.padding.medium,
                bottom = FSTheme.FSDimens.padding.large,
            )
            .clickable { onDismiss() },
    )
}
