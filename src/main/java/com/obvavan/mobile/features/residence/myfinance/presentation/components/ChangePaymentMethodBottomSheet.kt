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
import com.obvavan.mobile.features.residence.myFinancePayment.utils.formatCardNumber
import com.obvavan.mobile.features.residence.myFinancePayment.utils.isCardExpired
import com.obvavan.mobile.features.residence.myFinancePayment.utils.paymentMethodIcon
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiGetPaymentMethodsResponse
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSIconCardUiModel
import com.obvavan.mobile.widget.compose.IconCard
import com.obvavan.mobileapp.R

/**
 * Sheet body for picking a saved payment method. A tap only changes the local selection; the
 * choice reaches the caller through onSelect when the footer button is pressed. sheetHeight is
 * applied as the top inset and as the side inset of every section, not as a height.
 */
@Composable
fun ChangePaymentMethodBottomSheetContent(
    content: UiMyFinanceInformationContent?,
    paymentMethods: ResiGetPaymentMethodsResponse,
    selectedPaymentId: String,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
    onConfirm: () -> Unit,
    sheetHeight: Dp = FSTheme.fsDimens.spacing.screenPadding
) {
    // If data is empty, the list renders nothing and only the header and the two buttons show.
    val methods = paymentMethods.data
    // Keyed on selectedPaymentId, so a new value from the caller discards any tap the user has not
    // yet confirmed.
    val selectedPaymentMethodId = remember(selectedPaymentId) { mutableStateOf(selectedPaymentId) }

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
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "Close Icon",
                modifier = Modifier
                    .size(FSTheme.dimens.iconSize)
                    .clickable(onClick = onDismiss),
                tint = FSTheme.colors.text.secondary
            )
            // The title fills the width left after the icon, so it is centered in that space
            // rather than across the whole sheet.
            Spacer(modifier = Modifier.weight(1f))

            // A null content gives empty strings for every label and button here rather than
            // hiding them.
            Text(
                text = content?.changePaymentMethodTitle ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = FSTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = FSTheme.fsTypography.title
            )
        }


        // weight with fill = false lets the list shrink to its items when short and cap at the
        // remaining height when long, so the buttons below stay on screen.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .padding(
                    horizontal = sheetHeight,
                    vertical = FSTheme.fsDimens.spacing.listVerticalPadding
                ),
            horizontalAlignment = Alignment.End
        ) {
            itemsIndexed(
                items = methods
            ) { index, method ->
                val cardRes = paymentMethodIcon(method.serviceProvider)
                val cardLastFourDigits = formatCardNumber(method.cardNumber)
                val cardName = method.serviceProvider.toCardScheme().toDisplayName()
                val cardType = """$cardName $cardLastFourDigits"""
                val cardHeight: Dp = FSTheme.fsDimens.spacing.cardHeight + FSTheme.fsDimens.spacing.cardVerticalPadding
                val textColor: Color = FSTheme.colors.text.secondary
                val isExpired = isCardExpired(method.expiredAt)
                val contentDescription = cardName
                // With no content the label is empty, and uppercasing keeps it empty.
                val expiredText = (content?.expiredLabel ?: "").uppercase()
                // Matched by id, so if the held id matches no method, no radio button shows as
                // selected.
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
                        isRadioButton = isRadioButtonSelected,
                        isRadioButtonSelected = FSTheme.colors.text.accent,
                        radioButtonBorderColorSelected = FSTheme.colors.text.accent,
                        radioButtonDotColor = FSTheme.colors.text.primary
                    ),
                    onClick = { selectedPaymentMethodId.value = method.id }
                )
                // Adds a gap only between cards, never after the last one.
                if (index < methods.size - 1) {
                    Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacing.itemSpacing))
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = sheetHeight),
            contentAlignment = Alignment.Center
        ) {
            // Invokes onConfirm with no argument; the current selection is not passed here.
            OutlinedButton(
                onClick = onConfirm,
                modifier = Modifier.height(FSTheme.fsDimens.spacing.buttonHeight),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = FSTheme.colors.background.secondary, contentColor = FSTheme.colors.button.background
                ),
                border = BorderStroke(FSTheme.fsDimens.spacing.borderWidth, FSTheme.colors.button.background),
                contentPadding = PaddingValues(horizontal = FSTheme.fsDimens.spacing.buttonHorizontalPadding)
            ) { Text(text = content?.addNewPaymentMethodCta ?: "") }
        }

        Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacing.sectionSpacing))
        // 1dp line at 15% of the divider color separates the list from the footer.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = FSTheme.colors.divider.base.copy(alpha = 0.15f)
        )   //Bottom part
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = FSTheme.fsDimens.spacing.footerPadding,
                    top = FSTheme.fsDimens.spacing.footerTopPadding,
                    end = FSTheme.fsDimens.spacing.footerPadding,
                    bottom = FSTheme.fsDimens.spacing.footerPadding
                ),
            contentAlignment = Alignment.TopCenter
        ) {
            // The only point where the locally held id leaves this composable. The button has no
            // enabled condition, so it always sends the current id, even one that matches no
            // listed method.
            Button(
                onClick = {
                    onSelect(selectedPaymentMethodId.value)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(FSTheme.fsDimens.spacing.buttonHeight),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = FSTheme.colors.button.background,
                    contentColor = FSTheme.colors.button.content,
                    disabledContainerColor = FSTheme.colors.button.disabledBackground,
                    disabledContentColor = FSTheme.colors.button.content
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp, pressedElevation = 0.dp)
            ) { Text(text = content?.confirmCta ?: "") }
        }
    }
}
