/*
 * Draws one itinerary action button in one of two styles, chosen by isPrimary. Primary buttons are
 * filled white with black content and keep the text as given. The others are outlined, with white
 * bold text that is uppercased. Both styles share one modifier built from isFullWidth and
 * marginTop. Both send item.clickAction together with the item itself to the listener, and a null
 * listener makes the tap do nothing.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.model.ItineraryButtonType
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobile.widget.compose.OutlinedButton
import java.util.Locale

@Composable
fun ItineraryButton(
    item: ItineraryButtonType,
    listener: OnItemActionListener?
) {
    // Both branches share this modifier. A marginTop of 0 means no top margin, and the lookup
    // is skipped because 0 is never a valid resource id.
    val modifier = Modifier
        .run { if (item.isFullWidth) fillMaxWidth() else this }
        .run {
            if (item.marginTop == 0) this
            else padding(top = dimensionResource(id = item.marginTop))
        }
    // Each branch remembers its own lambda keyed on listener and item, so switching isPrimary does
    // not reuse the other branch's remembered value.
    if (item.isPrimary) {
        val onClick: () -> Unit = remember(listener, item) { { listener?.onItemAction(ClickedRecyclerItem(item.clickAction, item)) } }
        FSFilledButton(
            modifier = modifier,
            text = item.text,
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black),
            shape = FSTheme.shapes.smallShape,
            onClick = onClick
        )
    } else {
        val onClick: () -> Unit = remember(listener, item) { { listener?.onItemAction(ClickedRecyclerItem(item.clickAction, item)) } }
        // Uppercasing uses Locale.ROOT, so a label such as "check in" always becomes "CHECK IN"
        // whatever the device locale.
        OutlinedButton(
            modifier = modifier,
            text = item.text.uppercase(Locale.ROOT),
            style = FSTheme.FSTypography.labelLargeBold.copy(color = Color.White),
            shape = FSTheme.shapes.smallShape,
            onClick = onClick
        )
    }
}
