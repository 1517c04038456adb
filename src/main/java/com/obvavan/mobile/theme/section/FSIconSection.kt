/*
 * Lays out icon-and-text rows under an unpadded full-width divider, with one DetailsWithIcon per
 * entry in list order.
 */
package com.obvavan.mobile.theme.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.obvavan.mobile.redesign.dining.IconModuleData
import com.obvavan.mobile.theme.DetailsWithIcon
import com.obvavan.mobile.theme.FSTheme

@Composable
fun IconModules(
    modifier: Modifier = Modifier,
    icons: List<IconModuleData>
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Divider(
            color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
        )

        // spacedBy puts sectionMargin only between rows, while the vertical padding supplies the
        // same margin above the first row and below the last.
        Column(
            Modifier
                .padding(vertical = FSTheme.FSDimens.spacing.sectionMargin),
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.sectionMargin),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            icons.forEach {
                DetailsWithIcon(
                    modifier = Modifier,
                    painter = it.iconResId?.let { res -> painterResource(id = res) },
                    label = it.label,
                    detail = it.text
                )
            }
        }
    }
}
