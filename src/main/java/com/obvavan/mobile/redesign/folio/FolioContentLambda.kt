/*
 * Renders the folio page's balance card from one UiFolioPageContent and sends taps to one
 * ActivityActionCallback. invokeItem places a FolioCard on the page background as a list item.
 * invokeCard lays out the card body: three label and value rows for total balance, amount paid and
 * credits, then a divider, then a tappable last-updated row that sends RetryAction to the
 * callback. Both entry points read the same two fields, which every constructor sets.
 */
package com.obvavan.mobile.redesign.folio

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.theme.FSTheme
import java.util.Locale
import com.obvavan.mobileapp.R

class FolioContentLambda {
    /**
     * These fields are nullable only because the secondary constructors assign them. Each
     * constructor sets both, so they are non-null once an instance exists, and the !! reads below
     * rely on that.
     */
    private var content: UiFolioPageContent? = null
    private var callback: ActivityActionCallback? = null

    constructor(content: UiFolioPageContent, callback: ActivityActionCallback) : super() {
        this.content = content
        this.callback = callback
    }

    /**
     * This constructor takes the same arguments in swapped order and leaves the object in the same
     * state.
     */
    constructor(callback: ActivityActionCallback, content: UiFolioPageContent) : super() {
        this.callback = callback
        this.content = content
    }

    /**
     * The padding sits on FolioCard's own modifier, inside the Box. The page-coloured background
     * therefore shows around the card in a band of the screen's horizontal margin and a small
     * vertical gap.
     */
    @Composable
    fun invokeItem(scope: LazyItemScope) {
        Box(
            modifier = Modifier.background(FSTheme.customColorsPalette.colorSurfacePalette.page, RectangleShape)
        ) {
            FolioCard(
                content = content!!,
                callback = callback!!,
                modifier = Modifier
                    .padding(
                        horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
                        vertical = FSTheme.FSDimens.padding.small
                    )
            )
        }
    }

    /**
     * The column stacks the rows top to bottom. Each row has the same start and end card inset and
     * a large top gap, and the last row also gets a bottom inset so its text does not touch the
     * card edge.
     */
    @Composable
    fun invokeCard(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(
                top = FSTheme.FSDimens.spacing.cardPaddingS
            )
        ) {
            Row(
                modifier = Modifier.padding(
                    start = FSTheme.FSDimens.spacing.cardPaddingS,
                    top = FSTheme.FSDimens.padding.large,
                    end = FSTheme.FSDimens.spacing.cardPaddingS
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label takes weight 1f, so it fills the leftover width and pushes the value
                // to the end edge. Uppercasing with Locale.ROOT keeps the result independent of
                // the device language, so a lowercase i does not become a dotted capital under a
                // Turkish locale.
                Text(
                    text = content!!.totalBalanceLabel.uppercase(Locale.ROOT),
                    modifier = Modifier.weight(1f),
                    style = FSTheme.FSTypography.labelLargeBold
                )
                // The value string is shown exactly as the content supplies it. No formatting
                // happens here.
                Text(text = content!!.totalBalance, style = FSTheme.FSTypography.bodyMediumRegular)
            }
            Row(
                modifier = Modifier.padding(
                    start = FSTheme.FSDimens.spacing.cardPaddingS,
                    top = FSTheme.FSDimens.padding.large,
                    end = FSTheme.FSDimens.spacing.cardPaddingS
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = content!!.amountPaidLabel.uppercase(Locale.ROOT),
                    modifier = Modifier.weight(1f),
                    style = FSTheme.FSTypography.labelLargeBold
                )
                Text(text = content!!.amountPaid, style = FSTheme.FSTypography.bodyMediumRegular)
            }
            Row(
                modifier = Modifier.padding(
                    start = FSTheme.FSDimens.spacing.cardPaddingS,
                    top = FSTheme.FSDimens.padding.large,
                    end = FSTheme.FSDimens.spacing.cardPaddingS
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = content!!.creditsLabel.uppercase(Locale.ROOT),
                    modifier = Modifier.weight(1f),
                    style = FSTheme.FSTypography.labelLargeBold
                )
                Text(text = content!!.credits, style = FSTheme.FSTypography.bodyMediumRegular)
            }
            // The divider separates the balance rows from the refresh row, set off by section
            // spacing.
            Divider(
                modifier = Modifier.padding(top = FSTheme.FSDimens.spacing.sectionMargin),
                color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary
            )
            // Tapping this row asks for the folio to be loaded again
            Row(
                modifier = Modifier
                    .clickable { callback!!.onAction(RetryAction) }
                    .fillMaxWidth()
                    .padding(
                        start = FSTheme.FSDimens.spacing.cardPaddingS,
                        top = FSTheme.FSDimens.padding.large,
                        end = FSTheme.FSDimens.spacing.cardPaddingS,
                        bottom = FSTheme.FSDimens.spacing.cardPaddingS
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // clickable comes before fillMaxWidth and padding in the chain, so the whole
                // padded, full-width row is the tap target. Center arrangement keeps the icon and
                // the timestamp grouped in the middle.
                Icon(
                    painter = painterResource(id = R.drawable.ic_refresh),
                    contentDescription = "refresh",
                    modifier = Modifier.size(20.dp),
                    tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                )
                // The buttonInlineIcon spacing separates the timestamp from the icon, and
                // lastUpdated is shown verbatim.
                Text(
                    text = content!!.lastUpdated,
                    modifier = Modifier.padding(start = FSTheme.FSDimens.spacing.buttonInlineIcon),
                    style = FSTheme.FSTypography.labelLargeBold,
                )
            }
        }
    }
}
