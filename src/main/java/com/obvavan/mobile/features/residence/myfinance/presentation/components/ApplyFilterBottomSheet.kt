package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.features.residence.myfinance.data.FilterType
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.theme.Dimens
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSUnderlinedTextButton
import com.obvavan.mobileapp.R

/**
 * Stateless: the caller owns both selections, and taps are only reported through the callbacks.
 * onApply passes no values, so the caller applies the type and year it already holds. A null
 * content leaves every label empty.
 */
@Composable
internal fun ApplyFilterBottomSheet(
    content: UiMyFinanceInformationContent?,
    currentYear: Int,
    selectedType: FilterType,
    selectedYear: Int,
    onSelectType: (FilterType) -> Unit,
    onSelectYear: (Int) -> Unit,
    onReset: () -> Unit,
    onApply: () -> Unit,
    onClose: () -> Unit
) {
    // The Box and the Column are both emitted into the caller's layout, so how they stack depends
    // on that parent.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(FSTheme.getFSDimens().sheet.padding)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close_black),
            contentDescription = "Close Icon",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(Dimens.iconSize)
                .clickable(onClick = onClose),
            tint = FSTheme.getCustomColorsPalette().neutral.secondary
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = FSTheme.getFSDimens().common.horizontalPadding,
                end = FSTheme.getFSDimens().common.horizontalPadding
            )
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = FSTheme.getFSDimens().common.titleBottomPadding),
            text = content?.title ?: "",
            color = FSTheme.getCustomColorsPalette().neutral.primary,
            style = FSTheme.getFSTypography().headline,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )

        Text(
            modifier = Modifier.padding(top = FSTheme.getFSDimens().common.sectionTopPadding),
            text = content?.description ?: "",
            color = FSTheme.getCustomColorsPalette().neutral.secondary,
            style = FSTheme.getFSTypography().body,
            textAlign = TextAlign.Start
        )

        // With a null content the rows keep empty labels but can still be tapped.
        val filterTypes = listOf(
            FilterType.ALL to (content?.allLabel ?: ""),
            FilterType.STATEMENT to (content?.statementLabel ?: ""),
            FilterType.PAYMENT to (content?.paymentLabel ?: "")
        )
        // Each row except the last gets a divider, so three rows show two dividers. A row is
        // marked selected when its type equals selectedType.
        filterTypes.forEachIndexed { index, (type, label) ->
            SheetRadioRow(
                label = label,
                selected = selectedType == type,
                onClick = { onSelectType(type) },
                showDivider = index < filterTypes.lastIndex,
                0.dp,
                0.dp
            )
        }

        Text(
            text = content?.yearTitle ?: "",
            color = FSTheme.getCustomColorsPalette().neutral.secondary,
            style = FSTheme.getFSTypography().body,
            textAlign = TextAlign.Start
        )

        // Only the current year and the two before it are offered, newest first: currentYear N
        // gives N, N-1, N-2. A selectedYear outside these three leaves no row selected.
        val years = listOf(currentYear, currentYear - 1, currentYear - 2)
        years.forEachIndexed { index, year ->
            SheetRadioRow(
                label = year.toString(),
                selected = selectedYear == year,
                onClick = { onSelectYear(year) },
                showDivider = index < years.lastIndex,
                0.dp,
                0.dp
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FSUnderlinedTextButton(
                title = (content?.resetLabel ?: "").uppercase(),
                textStyle = FSTheme.getFSTypography().button,
                textColor = FSTheme.getCustomColorsPalette().brand.accent,
                textAlign = TextAlign.Center,
                onClick = onReset
            )

            // The weighted spacer takes the free width, keeping Reset at the start and Apply at
            // the end.
            Spacer(modifier = Modifier.weight(1f))

            Button(
                modifier = Modifier
                    .padding(horizontal = 0.dp)
                    .height(FSTheme.getFSDimens().common.buttonHeight),
                shape = RoundedCornerShape(5),
                contentPadding = PaddingValues(
                    start = FSTheme.getFSDimens().common.buttonHorizontalPadding,
                    end = FSTheme.getFSDimens().common.buttonHorizontalPadding
                ),
                onClick = onApply
            ) {
                // The whole content, possibly null, is passed on for the button text.
                ButtonTextRenderer(button = content)
            }
        }
        // The bottom gap uses the button's horizontal padding dimension.
        Spacer(modifier = Modifier.height(FSTheme.getFSDimens().common.buttonHorizontalPadding))
    }
}
