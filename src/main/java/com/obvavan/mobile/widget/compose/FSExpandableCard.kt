package com.obvavan.mobile.widget.compose

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * This is a plain Float turned into dp where used. The leading icon and the arrow share it, so
 * both are 24 dp.
 */
private val iconSize = 24f

/**
 * Displays an expandable/collapsible card with a header and dynamic content.
 *
 * @param title The primary title text displayed in the card header.
 * @param modifier The modifier to be applied to this card.
 * @param iconRes Optional resource ID for an icon to be shown at the start of the title.
 * @param enableAnimation Whether to enable/disable the smooth expand/collapse animation (default: true).
 * @param animationDurationMillis The duration of the expand/collapse animation in milliseconds (default: 300ms).
 * @param content A composable function that defines the content to be revealed or hidden.
 */
@Composable
internal fun ExpandableCard(
    title : String ,
    modifier : Modifier ,
    @DrawableRes iconRes : Int? = null ,
    enableAnimation : Boolean = true,
    animationDurationMillis: Int = 300,
    content: @Composable () -> Unit,
) {
    // The card always starts collapsed. rememberSaveable keeps the flag across configuration
    // changes and saved-state restoration.
    var isExpanded by rememberSaveable { mutableStateOf(false) } // Starts collapsed

    Card(
        modifier = modifier.fillMaxWidth() ,
        colors = CardDefaults.cardColors(
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base ,
        ) ,
        shape = FSTheme.shapes.zeroShape
    ) {
        Column( modifier = Modifier.fillMaxWidth() ) {
            ExpandableCardHeader(
                title = title ,
                iconRes = iconRes ,
                isExpanded = isExpanded ,
                onClick = { isExpanded = !isExpanded })

            // Once the exit transition finishes, the content leaves composition, so any state it
            // remembers is lost on collapse.
            AnimatedVisibility(
                visible = isExpanded,
                enter = if (enableAnimation) {
                    // Expanding from the top makes the content unroll downward beneath the header.
                    expandVertically(
                        animationSpec = tween(animationDurationMillis),
                        expandFrom = Alignment.Top
                    )
                } else fadeIn(animationSpec = tween(animationDurationMillis)),
                exit = if (enableAnimation) {
                    // With enableAnimation false, the card still fades in and out over
                    // animationDurationMillis rather than appearing instantly.
                    shrinkVertically(
                        animationSpec = tween(animationDurationMillis),
                        shrinkTowards = Alignment.Top
                    )
                } else fadeOut(animationSpec = tween(animationDurationMillis))
            ) {
                // This 100 ms crossfade is keyed on the same flag. When collapsing, the target
                // becomes false, so the content fades out quickly while the container shrinks over
                // the full duration, 300 ms by default.
                AnimatedContent(
                    targetState = isExpanded,
                    transitionSpec = {
                        fadeIn(animationSpec = tween(durationMillis = 100)) togetherWith fadeOut(animationSpec = tween(durationMillis = 100))
                    },
                    label = "expandable_content_transition"
                ) { isContentVisible ->
                    if (isContentVisible) {
                        content()
                    }
                }
            }
        }
    }
}

/**
 * Displays the header of the expandable card, containing the title and the toggle button.
 *
 * @param title The primary title text.
 * @param iconRes Optional resource ID for an icon.
 * @param isExpanded Current expansion state of the card.
 * @param onClick Callback to be invoked when the header is clicked.
 */
@Composable
internal fun ExpandableCardHeader(
    title: String,
    @DrawableRes iconRes: Int?,
    isExpanded: Boolean,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the vertical padding is part of the tap target too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() })
            .padding(vertical = FSTheme.FSDimens.padding.small ) ,
        verticalAlignment = Alignment.CenterVertically ,
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start) ,
    ) {
        // The leading icon is decorative, with no content description. When iconRes is null,
        // neither the icon nor its 10 dp gap is drawn.
        iconRes?.let {
            Icon(
                imageVector = ImageVector.vectorResource(id = it),
                contentDescription = null,
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                modifier = Modifier.size(iconSize.dp)
            )
        }

        Text(
            text = title ,
            style = FSTheme.typography.titleSmall ,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary ,
            modifier = Modifier.weight(1f))

        // The content description names the action a tap performs, so it reads "Collapse" while
        // expanded.
        Icon(
            painter = painterResource(id = if (isExpanded) R.drawable.ic_arrow_drop_up_black else R.drawable.ic_arrow_drop_down_black),
            contentDescription = if (isExpanded) "Collapse" else "Expand" ,
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            modifier = Modifier.size(iconSize.dp)
        )
    }
}

/**
 * Displays an expandable card built from a [FSExpandableCardModel], listing its items.
 *
 * @param model The card data, including its title, icon and items.
 * @param modifier The modifier to be applied to this card.
 * @param onItemActionClick Callback invoked with the item whose action button was clicked.
 */
@Composable
internal fun FSExpandableCard(
    model: FSExpandableCardModel,
    modifier: Modifier = Modifier,
    onItemActionClick: (FSExpandableCardItemModel) -> Unit
) {
    ExpandableCard(
        title = model.title,
        modifier = modifier,
        iconRes = model.iconRes,
        enableAnimation = model.enableAnimation,
        animationDurationMillis = model.animationDurationMillis
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Each action click passes the whole item model back, not just its id.
            model.items.forEachIndexed { index, item ->
                ExpandableCardItem(
                    label = item.label,
                    actionIcon = item.actionIcon,
                    onActionClick = { onItemActionClick(item) },
                    isEnabled = item.isEnabled,
                    isExclusive = item.isExclusive,
                    actionContentDescription = item.actionContentDescription
                )
                // Dividers go only between items. With three items, indices 0 and 1 get one and
                // the last gets none. An empty list draws nothing.
                if (model.showDividerBetweenItems && index < model.items.lastIndex) {
                    HorizontalDivider()
                }
            }
        }
    }
}
