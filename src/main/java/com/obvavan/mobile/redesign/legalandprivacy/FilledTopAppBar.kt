package com.obvavan.mobile.redesign.legalandprivacy

import androidx.annotation.DrawableRes
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.obvavan.mobile.theme.FSTheme

/** Called when the top bar's icon button is tapped. */
fun interface TopBarItemClickedListener {
    fun onItemClicked()
}

/**
 * A top bar filled with [backgroundColor], its text centred and an icon button at the end.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilledTopAppBar(
    centerText: String,
    @DrawableRes rightIcon: Int,
    backgroundColor: Color,
    centerTextColor: Color,
    rightIconButtonListener: TopBarItemClickedListener,
) {
    CenterAlignedTopAppBar(
        title = { Text(text = centerText, color = centerTextColor, style = FSTheme.FSTypography.titleMedium) },
        actions = {
            IconButton(onClick = { rightIconButtonListener.onItemClicked() }) {
                Icon(painter = painterResource(rightIcon), contentDescription = null, tint = centerTextColor)
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = backgroundColor),
    )
}
