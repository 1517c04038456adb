/*
 * Draws a bar that looks like a search field but takes no typing. A search icon and a title sit
 * centred in a white, rounded row, and a tap anywhere on that shape calls onSearch.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.Shapes
import com.obvavan.mobileapp.R

@Composable
fun FSSearchView(
    modifier: Modifier,
    title: String,
    onSearch: () -> Unit
) {
    // This one spacing value is used twice: as the row's start and end inset, and as the gap
    // between the icon and the title.
    val padding = FSTheme.FSDimens.spacing.stack2xl
    // Padding comes before clip and background, so the inset stays transparent outside the white
    // shape. Clickable comes last, so the touch area and ripple cover only the clipped shape.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .height(FSTheme.dimens.buttonHeight)
            .padding(start = padding, end = padding)
            .clip(Shapes.smallShape)
            .background(FSTheme.colors.colorWhite)
            .clickable { onSearch() }
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_search_black),
            contentDescription = "ic_search",
            tint = FSTheme.colors.colorBlack,
            modifier = Modifier.padding(top = FSTheme.FSDimens.padding.xLarge, bottom = FSTheme.FSDimens.padding.xLarge)
        )

        Text(
            modifier = Modifier.padding(start = padding),
            text = title,
            style = FSTheme.FSTypography.bodyLargeRegular,
            color = FSTheme.colors.colorBlack
        )
    }
}
