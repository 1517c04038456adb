/*
 * Draws one of six fixed pieces of the payment screen, chosen by kind when the object is built.
 * All text comes from the text provider, and colours and type come from FSTheme. Kind 0 and the
 * default draw uppercased button labels. Kind 1 draws the accepted card section, kind 2 draws an
 * error warning with space around it, and kinds 3 and 4 draw plain text.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.WarningCard
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProvider
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentUiContentProvider
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.AcceptedCardTypesSection

// kind 0 and the default are button labels (RowScope); kinds 1 to 4 are list items (LazyItemScope).
class PaymentContentLambda(
    private val textProvider: MyFinancePaymentTextProvider,
    private val kind: Int = 0
) {

    /**
     * kind never changes for an instance, so each recomposition takes the same branch. A kind
     * outside 0 to 4, such as 7, falls through to the remove label.
     */
    @Composable
    operator fun invoke(scope: Any? = null) {
        when (kind) {
            0 -> {
                // The save label is uppercased each time it is drawn and takes the inverse heading
                // colour on top of the button label style.
                Text(
                    text = textProvider.saveCtaText.uppercase(),
                    style = FSTheme.typography.buttonLabel.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading)
                )
            }

            // The card icons come from the shared cardIconResources list.
            1 ->
                AcceptedCardTypesSection(
                    modifier = Modifier.padding(
                        bottom = FSTheme.FSDimens.spacing.sectionMargin
                    ),
                    label = textProvider.acceptedCardsLabel,
                    items = MyFinancePaymentUiContentProvider.cardIconResources,
                )

            2 -> {
                // The Column puts equal large-padding spacers above and below the warning, so the
                // error card has the same gap on both sides.
                Column {
                    Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.large))
                    // The text, icon tint and border all use the secondary error colour, while the
                    // fill uses the primary error colour.
                    WarningCard(
                        warningText = textProvider.creditCardSubmitErrorMessage,
                        textColor = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary,
                        iconTint = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary,
                        borderColor = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary,
                        containerColor = FSTheme.customColorsPalette.colorErrorPalette.colorErrorPrimary,
                    )
                    Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.large))
                }
            }

            3 -> {
                // Weight 400 is passed directly, so it overrides any weight that the bodyMedium
                // style carries.
                Text(
                    text = textProvider.paymentMethodsDescription,
                    style = FSTheme.typography.bodyMedium,
                    fontWeight = FontWeight(400),
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    modifier = Modifier
                )
            }

            4 -> {
                // A letter spacing of 0.48 sp overrides the spacing from labelMedium for the
                // payment method title.
                Text(
                    text = textProvider.paymentMethodTitle,
                    modifier = Modifier,
                    style = FSTheme.typography.labelMedium,
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    letterSpacing = 0.48.sp
                )
            }

            else -> {
                // The remove label is uppercased like the save label, but it is centred and uses
                // the primary text colour instead of the inverse heading colour.
                Text(
                    text = textProvider.removeText.uppercase(),
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    textAlign = TextAlign.Center,
                    style = FSTheme.typography.buttonLabel
                )
            }
        }
    }


}
