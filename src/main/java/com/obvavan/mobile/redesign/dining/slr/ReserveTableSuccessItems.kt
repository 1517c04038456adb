/*
 * Renders one section of the reservation success screen inside a lazy list. The kind chosen at
 * construction selects the section: 0 is the booking confirmation card, 1 is the powered-by
 * footer, and any other value is the header with a checkmark, title and description. All text and
 * images come from the single UiReserveTableSuccessContent instance, so one content object can
 * back several items that differ only in kind.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.obvavan.mobile.theme.Dimens
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

class ReserveTableSuccessItems(val content: UiReserveTableSuccessContent, val kind: Int) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        when(kind){
            0 ->
            {
                     // The arguments are positional label and value pairs for time, date, guests
                     // and address, in that order. If confirmationCard's parameters are reordered,
                     // this call must change with them, or labels will sit next to the wrong
                     // values.
                     confirmationCard(
                         content.restaurantImageUrl,
                         content.outletName,
                         content.timeText,
                         content.time,
                         content.dateText,
                         content.date,
                         content.guestsText,
                         content.guests,
                         content.addressText,
                         content.address,
                     )
            }

            1 ->
            {
                    PoweredByFooter(
                        content.poweredByText
                    )
            }
            else ->
            {
                     // The same dimension sets both the gap between children and the icon size, so
                     // changing itemSpacing resizes the checkmark too.
                     val spacing = Dimens.itemSpacing
                     Column(
                         Modifier.fillMaxWidth(1f),
                         verticalArrangement = Arrangement.spacedBy(spacing),
                         horizontalAlignment = Alignment.CenterHorizontally
                     ) {
                     // This spacer adds top padding, and the column's spacedBy gap is added after
                     // it.
                     Spacer(Modifier.height(Dimens.sectionSpacing))
                     // Color.Unspecified applies no tint, so the drawable keeps its own colours.
                     Icon(painterResource(R.drawable.ic_checkmark_fill), "tick icon", Modifier.size(spacing), Color.Unspecified)

                     Text(
                         content.title,
                         color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                         style = FSTheme.typography.subtitleLarge
                     )

                     // Only the description sets TextAlign.Center. A multi-line title is centred
                     // as a block by the column, but its lines stay start-aligned.
                     Text(
                         content.description,
                         color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                         style = FSTheme.typography.titleLarge,
                         textAlign = TextAlign.Center
                     )
                     }
            }
        }
    }
}
