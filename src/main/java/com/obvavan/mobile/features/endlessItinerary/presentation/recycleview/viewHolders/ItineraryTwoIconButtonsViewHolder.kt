/*
 * Shows a row of two side-by-side icon buttons inside a RecyclerView by hosting Compose content in
 * a ComposeView. The factory creates a bare ComposeView, and bind replaces its content with the
 * themed ItineraryTwoIconButtonsItem for the current item. Each button forwards its own click
 * action from the item, together with the item, to the list's listener. A preview builds a sample
 * item and renders the row with a listener that ignores clicks.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.theme.ProvideFSTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.mobile.R
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.lightPalette
import com.obvavan.mobile.widget.compose.FilledIconButton
import org.joda.time.DateTime

internal class ItineraryTwoIconButtonsViewHolder(
    private val composeView: ComposeView
) : CoreViewHolderWithListener(composeView.rootView) {

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is UiItineraryTwoIconButtonsItem) {
            // setContent replaces any earlier composition, so a recycled view shows only the new
            // item's texts, icons and actions.
            composeView.setContent {
                ProvideFSTheme {
                    ItineraryTwoIconButtonsItem(
                        item = item,
                        listener = clickListener
                    )
                }
            }
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener =
            ItineraryTwoIconButtonsViewHolder(ComposeView(context = parent.context))
    }
}

//section buttons view
@Composable
internal fun ItineraryTwoIconButtonsItem(
    item: UiItineraryTwoIconButtonsItem,
    listener: OnItemActionListener?
) {
    // This is a full-width black strip with 4dp of padding above and below, and it lays the two
    // buttons out from left to right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(FSTheme.colors.colorBlack)
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {

        //First button
        val firstButtonModifier = Modifier
            .weight(1f)
            .height(IntrinsicSize.Min)
            .padding(start = 16.dp, end = 8.dp)
        // A click sends firstClickAction, so the item decides what the left button does, not this
        // view. A null listener turns taps into no-ops.
        FilledIconButton(
            modifier = firstButtonModifier,
            text = item.firstText,
            iconRes = item.firstIcon,
            iconTint = 0xFFFFFFFF,
            colors = ButtonDefaults.buttonColors(containerColor = lightPalette.colorTextPalette.colorTextPrimary),
            onClick = { listener?.onItemAction(ClickedRecyclerItem(item.firstClickAction, item)) })

        //Second button
        val secondButtonModifier = Modifier
            .weight(1f)
            .height(IntrinsicSize.Min)
            .padding(start = 8.dp, end = 16.dp)
        // This mirrors the first button with the padding reversed, using the item's second text,
        // second icon and second action.
        FilledIconButton(
            modifier = secondButtonModifier,
            text = item.secondText,
            iconRes = item.secondIcon,
            iconTint = 0xFFFFFFFF,
            colors = ButtonDefaults.buttonColors(containerColor = lightPalette.colorTextPalette.colorTextPrimary),
            onClick = { listener?.onItemAction(ClickedRecyclerItem(item.secondClickAction, item)) })

    }
}


@Preview(showBackground = true)
@Composable
fun ItineraryTwoIconButtonsItemPreview() {
    // This is sample data for the preview. Both buttons share the same action, and the sort time
    // is the moment the preview renders.
    val item = UiItineraryTwoIconButtonsItem(
        id = "id",
        firstText = "Test",
        secondText = "Test second",
        firstIcon = R.drawable.ic_bathroom,
        secondIcon = R.drawable.ic_accommodation_pool,
        sortTime = DateTime(),
        groupId = "",
        reservationNo = "",
        firstClickAction = IconButtonClick,
        secondClickAction = IconButtonClick
    )
    ProvideFSTheme {
        ItineraryTwoIconButtonsItem(item, listener = object : OnItemActionListener {
            override fun onItemAction(clickedRecyclerItem: ClickedRecyclerItem) {}
        })
    }
}
