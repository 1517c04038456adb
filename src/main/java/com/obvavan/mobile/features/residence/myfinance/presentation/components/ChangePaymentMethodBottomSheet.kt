/*
 * Renders the body of a sheet for picking a saved payment method. It shows a close icon beside a
 * title, a scrollable list of radio-style cards built from the response's methods, an outlined
 * add-method button, a divider and a full-width update button. The chosen id lives in local
 * remembered state seeded from selectedPaymentId. Tapping a card changes only that local state;
 * the caller learns the choice only when the update button passes it to onSelect. All text comes
 * from the optional content model and falls back to empty strings when it is null.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.features.residence.myFinancePayment.data.toCardScheme
import com.obvavan.mobile.features.residence.myFinancePayment.data.toDisplayName
import com.obvavan.mobile.features.residence.myFinancePayment.utils.isExpired
import com.obvavan.mobile.features.residence.myFinancePayment.utils.maskCardNumber
import com.obvavan.mobile.features.residence.myFinancePayment.utils.toIconRes
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiGetPaymentMethodsResponse
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSIconCardUiModel
import com.obvavan.mobile.widget.compose.IconCard
import com.obvavan.mobileapp.R

/**
 * sheetHeight is used both as the column's top padding and as the horizontal inset of the header,
 * list and add button. Its default is the theme's horizontal screen margin, so the name does not
 * describe a height here.
 */
@Composable
fun ChangePaymentMethodBottomSheetContent(
    content: UiMyFinanceInformationContent?,
    paymentMethods: ResiGetPaymentMethodsResponse,
    selectedPaymentId: String,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
    onConfirm: () -> Unit,
    sheetHeight: Dp = FSTheme.dimens.baseScreenHorizontalMargin
) {
    val methods = paymentMethods.paymentMethods
    // Keyed on selectedPaymentId, so a new id from the caller resets the local choice and discards
    // earlier taps. With the same id, taps survive recomposition. Plain remember does not keep the
    // value across configuration changes.
    val selectedPaymentMethodId = remember(selectedPaymentId) { mutableStateOf(selectedPaymentId) }

    // End alignment only affects children narrower than the column. Every direct child here
    // requests full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = sheetHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Close icon at top start
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = sheetHeight, end = sheetHeight),
            verticalAlignment = Alignment.Bottom
        ) {
            // Dismissing through this icon calls onDismiss alone. The locally picked id is never
            // reported on this path.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "Close Icon",
                modifier = Modifier
                    .size(FSTheme.dimens.iconSize)
                    .clickable(onClick = onDismiss),
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
            )
            // The title that follows also requests full width.
            Spacer(modifier = Modifier.weight(1f))

            // The header shows the content's tryAgain_ string, centred. It is blank when content
            // is null.
            Text(
                text = content?.tryAgain_ ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                textAlign = TextAlign.Center,
                style = FSTheme.FSTypography.titleMedium
            )
        }


        // weight with fill = false lets the list be only as tall as its cards while capping it at
        // the space left over. This keeps the buttons below on screen, and the list scrolls when
        // many methods are present.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .padding(
                    horizontal = sheetHeight,
                    vertical = FSTheme.FSDimens.padding.small
                ),
            horizontalAlignment = Alignment.End
        ) {
            itemsIndexed(
                items = methods
            ) { index, method ->
                val cardRes = method.serviceProvider.toIconRes()
                // The masked number becomes the suffix of the card label. The prefix is the
                // display name of the scheme derived from serviceProvider.
                val cardLastFourDigits = maskCardNumber(method.cardNumber)
                val cardName = method.serviceProvider.toCardScheme().toDisplayName()
                // The raw triple-quoted template gives the same result as a normal string: display
                // name, one space, then the masked number.
                val cardType = """$cardName $cardLastFourDigits"""
                // Each card is as tall as a button plus cardPaddingS, so all cards share one
                // height.
                val cardHeight: Dp = FSTheme.dimens.buttonHeight + FSTheme.FSDimens.spacing.cardPaddingS
                val textColor: Color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
                // An expired method is flagged on the card with the uppercased expiredText. The
                // onClick below does not check this flag, so an expired card can still be
                // selected.
                val isExpired = method.expiredAt.isExpired()
                val contentDescription = cardName
                val expiredText = (content?.expiredText ?: "").uppercase()
                // Selection is a plain id comparison. If two methods shared an id, both would show
                // as selected.
                val isRadioButtonSelected = selectedPaymentMethodId.value == method.id
                IconCard(
                    model = FSIconCardUiModel(
                        text = cardType,
                        leadingIconRes = cardRes,
                        cardHeight = cardHeight,
                        useImageForLeadingIcon = true,
                        textColor = textColor,
                        isExpired = isExpired,
                        expiredText = expiredText,
                        contentDescriptionLeading = contentDescription,
                        contentDescriptionTrailing = null,
                        isRadioButton = true,
                        isRadioButtonSelected = isRadioButtonSelected,
                        radioButtonBorderColorUnselected = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        radioButtonBorderColorSelected = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        radioButtonDotColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                    ),
                    onClick = { selectedPaymentMethodId.value = method.id }
                )
                // A gap is added after every card except the last. With three methods, indices 0
                // and 1 get a spacer and index 2 does not. An empty list renders no cards and no
                // spacers.
                if (index < methods.size - 1) {
                    Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.stackS))
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = sheetHeight),
            contentAlignment = Alignment.Center
        ) {
            // This button forwards onConfirm unchanged and passes no selection. Its label is
            // addPaymentMethodCta, and it uses filled button colours with a secondary surface
            // container inside a primary-coloured border.
            OutlinedButton(
                onClick = onConfirm,
                modifier = Modifier.height(FSTheme.dimens.buttonHeight),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary, contentColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary
                ),
                border = BorderStroke(FSTheme.dimens.borderWidth, FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary),
                contentPadding = PaddingValues(horizontal = FSTheme.FSDimens.spacing.buttonPaddingX)
            ) { Text(text = content?.addPaymentMethodCta ?: "") }
        }

        // The section margin separates the add button from the divider. The divider's border
        // colour is reduced to 15% alpha.
        Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary.copy(alpha = 0.15f)
        )   //Bottom part
        // Equal large padding on all four sides frames the update button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = FSTheme.FSDimens.padding.large,
                    top = FSTheme.FSDimens.padding.large,
                    end = FSTheme.FSDimens.padding.large,
                    bottom = FSTheme.FSDimens.padding.large
                ),
            contentAlignment = Alignment.TopCenter
        ) {
            // onSelect receives the current local id. If the user never tapped a card, that is
            // still the incoming selectedPaymentId, even if it matches none of the listed methods.
            // No enabled flag is set, so the button is always active and its disabled colours do
            // not appear through this code.
            Button(
                onClick = {
                    onSelect(selectedPaymentMethodId.value)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(FSTheme.dimens.buttonHeight),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                    contentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading,
                    disabledContainerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryDisabled,
                    disabledContentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp, pressedElevation = 0.dp)
            ) { Text(text = content?.updateCTA ?: "") }
        }
    }
}
