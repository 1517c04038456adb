package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.WarningCard
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProvider
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentUiContentProvider
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSAcceptedCardTypes
import com.obvavan.mobile.widget.compose.FSAcceptedCardTypesUiModel

// kind 0 and the default are button labels (RowScope); kinds 1 to 4 are list items (LazyItemScope).
class PaymentContentLambda(
    private val textProvider: MyFinancePaymentTextProvider,
    private val kind: Int
) : Function3<Any?, Composer?, Int, Unit> {

    /**
     * The scope argument is never read, so one class can fill both RowScope and LazyItemScope
     * slots; only the caller's declared type differs.
     */
    override fun invoke(p1: Any?, p2: Composer?, p3: Int) {
        when (kind) {
            // The label is uppercased here, so it shows in capitals whatever case the provider
            // returns.
            0 -> {
                Text(
                    text = textProvider.primaryButtonText().uppercase(),
                    style = FSTheme.typography.button.copy(color = FSTheme.colors.accent.buttonText)
                )
            }

            // The card icons come from the shared cardIconResources list, and the same label text
            // doubles as the content description.
            1 ->
                FSAcceptedCardTypes(
                    uiModel = FSAcceptedCardTypesUiModel(
                        label = textProvider.acceptedCardsText(),
                        items = MyFinancePaymentUiContentProvider.cardIconResources,
                        contentDescription = textProvider.acceptedCardsText(),
                        letterSpacing = 0.72.sp,
                        color = FSTheme.colors.content.primary
                    ),
                    modifier = Modifier.padding(
                        bottom = FSTheme.dimens.spacing.sectionBottom
                    ),
                )

            // Spacing around the warning card comes from the warningTop and warningBottom spacers
            // here, not from the card itself.
            2 -> {
                Column {
                    Spacer(modifier = Modifier.height(FSTheme.dimens.spacing.warningTop))
                    WarningCard(
                        content = textProvider.warningText(),
                        textColor = FSTheme.colors.alert.text,
                        iconColor = FSTheme.colors.alert.icon,
                        iconBorderColor = FSTheme.colors.alert.badgeColor,
                        backgroundColor = FSTheme.colors.alert.background,
                    )
                    Spacer(modifier = Modifier.height(FSTheme.dimens.spacing.warningBottom))
                }
            }

            3 -> {
                // FontWeight(400) is normal weight, set explicitly on top of the body style.
                Text(
                    text = textProvider.descriptionText(),
                    style = FSTheme.typography.body,
                    fontWeight = FontWeight(400),
                    color = FSTheme.colors.content.primary,
                    modifier = Modifier
                )
            }

            4 -> {
                Text(
                    text = textProvider.sectionTitleText(),
                    modifier = Modifier,
                    style = FSTheme.typography.label,
                    color = FSTheme.colors.accent.text,
                    letterSpacing = 0.48.sp
                )
            }

            else -> {
                // Every kind outside 0 to 4 lands here and draws the uppercased, centred secondary
                // button label.
                Text(
                    text = textProvider.secondaryButtonText().uppercase(),
                    color = FSTheme.colors.accent.buttonText,
                    textAlign = TextAlign.Center,
                    style = FSTheme.typography.button
                )
            }
        }
    }


}
