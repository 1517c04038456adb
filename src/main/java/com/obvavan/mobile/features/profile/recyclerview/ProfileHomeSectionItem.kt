/*
 * Renders one tappable profile menu row in Compose, with an icon, a title, a trailing chevron and
 * a divider under them. ProfileHomeSectionItem maps a UiProfileHomeSection onto
 * ProfileHomeSectionRow and turns a tap into a ClickedRecyclerItem for the optional listener.
 * ProfileHomeSectionRow does the layout. Its startPadding is added to the top inset of the content
 * row, and its endPadding adds space below the divider.
 */
package com.obvavan.mobile.features.profile.recyclerview

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * Adapts a UiProfileHomeSection to a row. A tap reports the item and its section click to the
 * listener.
 */
@Composable
fun ProfileHomeSectionItem(
    modifier: Modifier,
    item: UiProfileHomeSection,
    listener: OnItemActionListener?,
) {
    // The item's icon is passed on as a drawable resource id. The .value floats of the extra
    // paddings are read as dp by the row.
    ProfileHomeSectionRow(
        modifier = modifier,
        index = item.icon, title = item.title, startPadding = item.extraPaddingTop.value, endPadding = item.extraPaddingBottom.value,
    ) {
        // A null listener makes the tap a no-op. Otherwise the item's action is sent together with
        // the item itself.
        listener?.onItemAction(ClickedRecyclerItem(item.action, item))
    }
}

/**
 * Draws the row and calls onClick on a tap anywhere in it. index must be a drawable resource id,
 * because it is handed to painterResource.
 */
@Composable
fun ProfileHomeSectionRow(
    modifier: Modifier = Modifier,
    index: Int,
    title: String,
    startPadding: Float = 0f,
    endPadding: Float = 0f,
    onClick: () -> Unit,
) {
    // clickable is set on the Column, so the divider and any trailing spacer are part of the tap
    // area too.
    Column(
        modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // startPadding only increases the top inset. For example, startPadding 8f gives a 24dp top
        // inset while the other three sides stay at 16dp.
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp+startPadding.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The icon is forced to 20x20dp and tinted black, whatever colours the drawable has.
            // ContentScale.Fit keeps its aspect ratio inside that box.
            Image(
                painter = painterResource(id = index),
                contentDescription = "header image",
                modifier = Modifier
                    .height(20.dp)
                    .width(20.dp)
                    .align(alignment = Alignment.CenterVertically),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(Color.Black)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the title all the width left over, which pushes the chevron to the
            // end of the row.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = FSTheme.typography.captionMedium,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Icon(painter = painterResource(id = R.drawable.ic_home_chevron),
                contentDescription = "header image",
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically),
                tint = Color.Black,
            )
        }
        // The divider is inset 16dp on each side, so it lines up with the row content.
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = FSTheme.colors.colorStone
        )
        // Only a positive endPadding adds space. A value of zero or below adds no Spacer at all.
        if (endPadding > 0f) {
            Spacer(modifier = Modifier.height(endPadding.dp))
        }
    }
}
