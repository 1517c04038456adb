/*
 * Renders the credit card details page from a UiCreditCardDetailsPageModel: an info note, the
 * accepted card types, card number, expiry and CVC, holder name, then country and postal code
 * below a divider. These sit in a scrolling column above a bottom button that stays outside the
 * scroll. Every shown value is read straight from the model's string fields. The expiry, country
 * and postal code rows are skipped when their strings are empty, while the other rows always
 * render, even with empty text. InfoNote and TitleAndSubtitle are the reusable pieces the page
 * builds its note and labelled values from.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.redesign.arrivalDocument.ArrivalDocumentBottomButton
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
fun CreditCardDetailsPageContent(
    modifier: Modifier,
    model: UiCreditCardDetailsPageModel
) {
    Column(modifier) {
        // weight(1f) gives this column the height left over after the bottom button is measured,
        // so only the details scroll and the button stays below them.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = FSTheme.FSDimens.spacing.sectionMargin),
            verticalArrangement = Arrangement.Top
        ) {
            InfoNote(
                modifier = Modifier.padding(
                    top = FSTheme.FSDimens.padding.large,
                    bottom = FSTheme.FSDimens.padding.medium
                ), text = model.description
            )
            AcceptedCardTypesSection(
                Modifier.padding(bottom = FSTheme.FSDimens.padding.medium),
                model.acceptedCardsLabel,
                model.acceptedCardIcons
            )
            TitleAndSubtitle(
                modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.medium),
                title = model.cardNumberLabel,
                subtitle = model.cardNumber
            )
            Row(
                modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.medium),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // The expiry cell is dropped when the date is empty. Because both cells use
                // weight(1f), the CVC cell then takes the full row width instead of half, and the
                // 20dp gap only applies when both cells are shown.
                if (model.expDate.isNotEmpty()) {
                    TitleAndSubtitle(
                        modifier = Modifier.weight(1f),
                        title = model.expiryLabel,
                        subtitle = model.expDate
                    )
                }
                TitleAndSubtitle(
                    modifier = Modifier.weight(1f),
                    title = model.cvcLabel,
                    subtitle = model.cvc
                )
            }
            TitleAndSubtitle(
                title = model.nameLabel,
                subtitle = model.name
            )
            // Separates the card fields from the country and postal code fields, with
            // sectionMargin both above and below.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = FSTheme.FSDimens.spacing.sectionMargin),
                color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
            )
            if (model.country.isNotEmpty()) {
                TitleAndSubtitle(
                    modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.medium),
                    title = model.countryLabel,
                    subtitle = model.country
                )
            }
            // The postal code row gets large bottom padding as the last item of the scroll area.
            // If it is skipped, the country row's medium padding ends the list instead.
            if (model.postalCode.isNotEmpty()) {
                TitleAndSubtitle(
                    modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.large),
                    title = model.postalCodeLabel,
                    subtitle = model.postalCode
                )
            }
        }
        // Declared after the weighted column in the outer Column, so it is laid out beneath the
        // scroll area.
        ArrivalDocumentBottomButton(
            Modifier,
            model.buttonText,
            false,
            onClick = { }
        )
    }
}

@Composable
fun InfoNote(modifier: Modifier, text: String) {
    // clip runs before border and background, so the rectangular background is cut to the rounded
    // shape. padding comes last, which insets the icon and text inside the border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(FSTheme.shapes.mediumLargeShape)
            .border(
                width = 1.dp,
                color = FSTheme.customColorsPalette.colorSecurityPalette.informationSecondary,
                shape = FSTheme.shapes.mediumLargeShape
            )
            .background(FSTheme.customColorsPalette.colorSecurityPalette.informationBackground, shape = RectangleShape)
            .padding(FSTheme.FSDimens.spacing.cardPaddingS),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_information),
            contentDescription = "info icon",
            tint = FSTheme.customColorsPalette.colorSecurityPalette.informationPrimary
        )
        // The start padding keeps the text apart from the icon. The text takes its colour from the
        // palette rather than the icon's tint.
        Text(
            text = text,
            modifier = Modifier.padding(start = FSTheme.dimens.baseScreenHorizontalMargin),
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.FSTypography.bodyMediumRegular
        )
    }
}

/**
 * Stacks a bold label over its value. The modifier defaults to Modifier so callers such as the
 * name row can leave it out.
 */
@Composable
fun TitleAndSubtitle(modifier: Modifier = Modifier, title: String, subtitle: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = title,
            style = FSTheme.FSTypography.labelLargeBold
        )
        // Vertical stackXs padding puts space between the label and the value, and the same space
        // again below the value.
        Text(
            text = subtitle,
            modifier = Modifier.padding(vertical = FSTheme.FSDimens.spacing.stackXs),
            style = FSTheme.FSTypography.bodyMediumRegular
        )
    }
}
