/*
 * Builds a titled detail section: a divider, a centred title, then one ExpandableDetail per item
 * in list order, each given the item's title, description and iconRes unchanged. An empty items
 * list still shows the divider and the title.
 */
package com.obvavan.mobile.theme.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.obvavan.mobile.redesign.dining.ExpandableDetailItem
import com.obvavan.mobile.theme.ExpandableDetail
import com.obvavan.mobile.theme.FSTheme

@Composable
fun ExpandableDetails(
    modifier: Modifier = Modifier,
    title: String,
    items: List<ExpandableDetailItem>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Divider(
            modifier = Modifier
                .padding(bottom = FSTheme.FSDimens.padding.large)
                .padding(horizontal = FSTheme.FSDimens.spacing.cardPaddingS),
            color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
        )

        // Padding is applied before fillMaxWidth, so the text fills the width left inside
        // cardPaddingS on each side, and TextAlign.Center centres it there. The headingS padding
        // separates it from the first item.
        Text(
            modifier = Modifier
                .padding(horizontal = FSTheme.FSDimens.spacing.cardPaddingS)
                .padding(bottom = FSTheme.FSDimens.spacing.headingS)
                .fillMaxWidth(),
            text = title,
            textAlign = TextAlign.Center,
            style = FSTheme.FSTypography.titleMedium
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Rows are emitted without keys, so any remembered state inside an ExpandableDetail is
            // tied to its position. Reordering items would pair that state with a different item.
            items.forEach {
                ExpandableDetail(
                    modifier = Modifier
                        .padding(horizontal = FSTheme.FSDimens.spacing.cardPaddingS),
                    title = it.title,
                    description = it.description,
                    icon = it.iconRes
                )
            }
        }
    }
}
