/*
 * A composable function object draws one of several small pieces of the My Finance payment UI,
 * chosen by kind. Kinds 0 to 6 cast payload to nullable UiMyFinanceInformationContent and show one
 * of its strings. Any other kind expects a MakePaymentFormState and emits a spacer. The p1
 * argument is never read, so only the payload and kind decide the output. A payload of the wrong
 * type for its kind throws when the lambda is composed.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.components.NoSearchResultFound
import com.obvavan.mobile.theme.FSTheme

internal class MyFinanceComposableLambda(private val payload: Any?, private val kind: Int) :
    @Composable (Any) -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // A null content or a null field falls back to "" through orEmpty, so the Text
                // renders empty instead of failing.
                val content = payload as UiMyFinanceInformationContent?
                Text(
                    text = content?.makeAPayment.orEmpty(),
                    modifier = Modifier,
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    fontWeight = FontWeight.Normal,
                    style = FSTheme.FSTypography.bodyMediumRegular,
                )
            }
            // The submit label is uppercased and its color is set through a copied style. Kind 6
            // shows the same text but passes the color as a separate parameter.
            1 -> {
                val content = payload as UiMyFinanceInformationContent?
                Text(
                    text = content?.submit.orEmpty().uppercase(),
                    style = FSTheme.FSTypography.labelLargeBold.copy(
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading,
                    ),
                )
            }
            // The payment-method caption uses the primary text color in caption style.
            2 -> {
                val content = payload as UiMyFinanceInformationContent?
                Text(
                    text = content?.paymentMethodText.orEmpty(),
                    modifier = Modifier,
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    style = FSTheme.FSTypography.captionMedium,
                )
            }
            // The add-payment-method call to action is uppercased and centred, with no explicit
            // color.
            3 -> {
                val content = payload as UiMyFinanceInformationContent?
                Text(
                    text = content?.addPaymentMethodCta.orEmpty().uppercase(),
                    textAlign = TextAlign.Center,
                    style = FSTheme.FSTypography.labelLargeBold,
                )
            }
            // The enter-amount hint is limited to two lines, and longer text ends with an
            // ellipsis.
            4 -> {
                val content = payload as UiMyFinanceInformationContent?
                Text(
                    text = content?.enterAmount.orEmpty(),
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                    fontWeight = FontWeight.Normal,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = FSTheme.FSTypography.bodyMediumRegular,
                )
            }
            // The no-result message for an empty filter fills the available width.
            5 -> {
                val content = payload as UiMyFinanceInformationContent?
                NoSearchResultFound(
                    modifier = Modifier.fillMaxWidth(),
                    noResultText = content?.filterNoDataFound.orEmpty(),
                )
            }
            6 -> {
                val content = payload as UiMyFinanceInformationContent?
                Text(
                    text = content?.submit.orEmpty().uppercase(),
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading,
                    style = FSTheme.FSTypography.labelLargeBold,
                )
            }
            else -> {
                // This cast has no question mark, so a null payload throws here instead of
                // rendering.
                val state = payload as MakePaymentFormState
                // Spacing changes with whether amountError is set: the error text below the field
                // takes the place of the gap.
                TopSpacer(isFirst = state.amountError != null)
            }
        }
    }
}
