/*
 * Renders a filter sheet for a finance list, letting the user pick a record type and one of the
 * last three years, then reset or apply. The composable holds no state of its own: selectedType
 * and selectedYear come from the caller, and every tap goes out through a callback, so the caller
 * must pass updated selections back in for the radio rows to change. Labels come from the nullable
 * content and fall back to empty strings, so the layout still draws while content is null.
 */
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
 * The Box and the Column are emitted as siblings, so how they stack depends on the caller's layout
 * scope.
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
    // Aligning the close icon to CenterEnd inside a full-width Box keeps it on the right edge, and
    // its click goes straight to onClose.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(FSTheme.FSDimens.spacing.cardPaddingS)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close_black),
            contentDescription = "Close Icon",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(Dimens.iconSize)
                .clickable(onClick = onClose),
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = FSTheme.dimens.baseScreenHorizontalMargin,
                end = FSTheme.dimens.baseScreenHorizontalMargin
            )
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = FSTheme.FSDimens.spacing.headingS),
            text = content?.allFilters ?: "",
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.FSTypography.headlineMedium,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )

        Text(
            modifier = Modifier.padding(top = FSTheme.FSDimens.spacing.sectionMargin),
            text = content?.description ?: "",
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            style = FSTheme.FSTypography.bodyMediumRegular,
            textAlign = TextAlign.Start
        )

        // Pairs each FilterType with its label, and list order sets row order; a missing label
        // shows as an empty row.
        val filterTypes = listOf(
            FilterType.ALL to (content?.allType ?: ""),
            FilterType.STATEMENT to (content?.statementType ?: ""),
            FilterType.PAYMENT to (content?.paymentType ?: "")
        )
        // A row counts as selected only when its type equals selectedType, and a divider goes
        // under every row except the last, so three rows get two dividers.
        filterTypes.forEachIndexed { index, (type, label) ->
            SheetRadioRow(
                label = label,
                isSelected = selectedType == type,
                onSelect = { onSelectType(type) },
                showDivider = index < filterTypes.lastIndex,
                horizontalPadding = 0.dp,
                radioIconPadding = 0.dp
            )
        }

        Text(
            text = content?.year ?: "",
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            style = FSTheme.FSTypography.bodyMediumRegular,
            textAlign = TextAlign.Start
        )

        // Offers the current year and the two before it, newest first: for a currentYear of N the
        // rows read N, N-1, N-2. If selectedYear falls outside this range, no year row shows as
        // selected.
        val years = listOf(currentYear, currentYear - 1, currentYear - 2)
        years.forEachIndexed { index, year ->
            SheetRadioRow(
                label = year.toString(),
                isSelected = selectedYear == year,
                onSelect = { onSelectYear(year) },
                showDivider = index < years.lastIndex,
                horizontalPadding = 0.dp,
                radioIconPadding = 0.dp
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uppercasing the empty fallback still gives an empty string, so the reset button has
            // no text until content is loaded.
            FSUnderlinedTextButton(
                text = (content?.reset ?: "").uppercase(),
                textStyle = FSTheme.FSTypography.labelLargeBold,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                paddingStart = 0f,
                paddingTop = 0f,
                onClick = onReset
            )

            // The weighted spacer takes all remaining width, which pushes the apply button to the
            // far end of the row.
            Spacer(modifier = Modifier.weight(1f))

            Button(
                modifier = Modifier
                    .padding(horizontal = 0.dp)
                    .height(FSTheme.dimens.buttonHeight),
                shape = RoundedCornerShape(5),
                contentPadding = PaddingValues(
                    start = FSTheme.FSDimens.spacing.buttonPaddingX,
                    end = FSTheme.FSDimens.spacing.buttonPaddingX
                ),
                onClick = onApply
            ) {
                // The button label is drawn by calling Render with a ButtonTextRenderer built from
                // content as the receiver.
                with(ButtonTextRenderer(content, 0)) { Render() }
            }
        }
        // Adds bottom space below the button row, using the button's horizontal padding value as
        // its height.
        Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.buttonPaddingX))
    }
}
