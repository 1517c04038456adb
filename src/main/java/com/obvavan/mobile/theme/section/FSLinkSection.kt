/*
 * Renders a link list: a divider, an optional centred heading, then one clickable NavigationLink
 * per item, labelled with its name. Nothing is navigated here; each tap only reports an action
 * upward through callback.
 */
package com.obvavan.mobile.theme.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.dining.LinkModuleData
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.NavigationLink

@Composable
fun LinkModules(
    modifier: Modifier = Modifier,
    title: String,
    items: List<LinkModuleData>,
    callback: ActivityActionCallback
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Divider(
            modifier = Modifier
                .padding(bottom = FSTheme.FSDimens.padding.large),
            color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
        )

        // Only a zero-length title hides the heading. A title made of spaces still renders an
        // empty-looking line with its headingS gap.
        if(title.isNotEmpty())
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = FSTheme.FSDimens.spacing.cardPaddingS)
                    .padding(bottom = FSTheme.FSDimens.spacing.headingS),
                text = title,
                textAlign = TextAlign.Center,
                style = FSTheme.FSTypography.titleMedium
            )

        // Rows keep list order, and each tap passes its own item's action to callback.
        items.forEach {
            // clickable sits before padding, so the touch area includes the horizontal
            // cardPaddingS. The lambda is keyed on both callback and the item because remember
            // inside forEach is positional; without the item key, a reordered list could keep a
            // lambda that sends the action of the item previously at that position.
            NavigationLink(
                modifier = Modifier
                    .clickable(onClick = remember(callback, it) {
                        { callback.onAction(it.action) }
                    })
                    .padding(horizontal = FSTheme.FSDimens.spacing.cardPaddingS),
                text = it.name
            )
        }
    }
}
