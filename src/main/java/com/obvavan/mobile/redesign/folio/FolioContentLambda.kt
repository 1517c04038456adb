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

/**
 * Holds one folio's content and its action callback, and draws that content as a list item or as a
 * card body.
 */
class FolioContentLambda {
    /**
     * These are nullable only because the class has two secondary constructors. Both constructors
     * set both fields, so the `!!` uses below depend on that.
     */
    private var content: UiFolioPageContent? = null
    private var callback: ActivityActionCallback? = null

    constructor(content: UiFolioPageContent, callback: ActivityActionCallback) : super() {
        this.content = content
        this.callback = callback
    }

    /**
     * Same as the other constructor with the arguments in reverse order.
     */
    constructor(callback: ActivityActionCallback, content: UiFolioPageContent) : super() {
        this.callback = callback
        this.content = content
    }

    @Composable
    fun invokeItem(scope: LazyItemScope) {
        // The primary background sits behind the padded card, so the spacing around the card shows
        // that colour.
        Box(
            modifier = Modifier.background(FSTheme.fsColors.background.primary, RectangleShape)
        ) {
            FolioCard(
                content = content!!,
                callback = callback!!,
                modifier = Modifier
                    .padding(
                        horizontal = FSTheme.fsDimens.spacing.horizontalPadding,
                        vertical = FSTheme.fsDimens.spacing.itemVerticalPadding
                    )
            )
        }
    }

    @Composable
    fun invokeCard(scope: ColumnScope) {
        // Only the top gets padding here; each row adds its own side padding.
        Column(
            modifier = Modifier.padding(
                top = FSTheme.fsDimens.spacing.cardPadding
            )
        ) {
            Row(
                modifier = Modifier.padding(
                    start = FSTheme.fsDimens.spacing.cardPadding,
                    top = FSTheme.fsDimens.spacing.rowTopPadding,
                    end = FSTheme.fsDimens.spacing.cardPadding
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label fills the remaining width through weight(1f), which pushes the value
                // to the row's end. Locale.ROOT keeps the upper-casing the same on every device,
                // for example an "i" never becomes a dotted capital under a Turkish locale.
                Text(
                    text = content!!.firstLabel.uppercase(Locale.ROOT),
                    modifier = Modifier.weight(1f),
                    style = FSTheme.fsTypography.label
                )
                // Values are shown exactly as given, without changing their case.
                Text(text = content!!.firstValue, style = FSTheme.fsTypography.body)
            }
            // Only this middle row uses secondRowTopPadding; the first and third rows use
            // rowTopPadding.
            Row(
                modifier = Modifier.padding(
                    start = FSTheme.fsDimens.spacing.cardPadding,
                    top = FSTheme.fsDimens.spacing.secondRowTopPadding,
                    end = FSTheme.fsDimens.spacing.cardPadding
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = content!!.secondLabel.uppercase(Locale.ROOT),
                    modifier = Modifier.weight(1f),
                    style = FSTheme.fsTypography.label
                )
                Text(text = content!!.secondValue, style = FSTheme.fsTypography.body)
            }
            Row(
                modifier = Modifier.padding(
                    start = FSTheme.fsDimens.spacing.cardPadding,
                    top = FSTheme.fsDimens.spacing.rowTopPadding,
                    end = FSTheme.fsDimens.spacing.cardPadding
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = content!!.thirdLabel.uppercase(Locale.ROOT),
                    modifier = Modifier.weight(1f),
                    style = FSTheme.fsTypography.label
                )
                Text(text = content!!.thirdValue, style = FSTheme.fsTypography.body)
            }
            // Separates the three label/value rows from the refresh row below.
            Divider(
                modifier = Modifier.padding(top = FSTheme.fsDimens.spacing.sectionSpacing),
                color = FSTheme.fsColors.border.divider
            )
            // Tapping this row asks for the folio to be loaded again
            Row(
                modifier = Modifier
                    .clickable { callback!!.onActivityAction(RetryAction) }
                    .fillMaxWidth()
                    .padding(
                        start = FSTheme.fsDimens.spacing.cardPadding,
                        top = FSTheme.fsDimens.spacing.rowTopPadding,
                        end = FSTheme.fsDimens.spacing.cardPadding,
                        bottom = FSTheme.fsDimens.spacing.cardPadding
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The click is on the whole full-width row, so the icon and the label share one
                // tap target. The content description is a fixed string and does not come from
                // content.
                Icon(
                    painter = painterResource(id = R.drawable.ic_refresh),
                    contentDescription = "refresh",
                    modifier = Modifier.size(20.dp),
                    tint = FSTheme.fsColors.icon.primary,
                )
                Text(
                    text = content!!.refreshLabel,
                    modifier = Modifier.padding(start = FSTheme.fsDimens.spacing.iconTextSpacing),
                    style = FSTheme.fsTypography.action,
                )
            }
        }
    }
}
