/*
 * Builds the recent-activity pieces as lambdas: a LazyColumn item that hands everything to
 * RecentActivityHeader, and a tab label composed in a RowScope. The tab can show an icon before
 * its title. Selection switches both the icon tint and the text colour from interactive primary to
 * secondary.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.components.RecentActivityHeader
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

fun RecentActivityItem(
    data: UiMyFinanceInformationContent,
    showIcon: Boolean,
    isSelected: Boolean,
): @Composable LazyItemScope.() -> Unit = {
    RecentActivityHeader(
        modifier = Modifier,
        item = data,
        showIcon = showIcon,
        isSelected = isSelected
    )
}

/**
 * The inner Row centres the icon and title in both directions inside whatever tab slot the
 * caller's RowScope provides.
 */
fun RecentActivityTab(
    showIcon: Boolean,
    title: String,
    isSelected: Boolean
): @Composable RowScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The single-branch when acts as an if. When showIcon is false, neither the icon nor its
        // spacer is added, so the title sits alone in the centre.
        when {
            showIcon -> {
                // contentDescription is null, so accessibility services treat the icon as
                // decorative and announce only the title.
                Icon(
                    painter = painterResource(id = R.drawable.ic_exclusive_amenities_filled),
                    contentDescription = null,
                    modifier = Modifier.size(
                        FSTheme.dimens.sizes.iconSize
                    ),
                    tint = if (isSelected) FSTheme.colorsPalette.interactiveTextColors.secondary else FSTheme.colorsPalette.interactiveTextColors.primary
                )
                // The spacer exists only together with the icon, keeping a gap between icon and
                // title without leaving a leading gap when there is no icon.
                Spacer(Modifier.width(FSTheme.dimens.sizes.horizontal_0_5))
            }
        }
        // softWrap = false and maxLines = 1 keep the title on one line, and with Text's default
        // overflow a long title is clipped rather than wrapped. The colour is copied into the
        // style so it overrides the button-label style's own colour.
        Text(
            text = title,
            softWrap = false,
            maxLines = 1,
            style = FSTheme.fsTypography.buttonLabel.copy(color = if (isSelected) FSTheme.colorsPalette.interactiveTextColors.secondary else FSTheme.colorsPalette.interactiveTextColors.primary)
        )
    }
}
