/*
 * Builds composable lambdas for the items and card bodies of a payment screen. Each top-level
 * function takes plain values and callbacks and returns a lambda with a LazyItemScope or
 * ColumnScope receiver, so the caller decides where it goes in a lazy list or a card column.
 * Nothing runs until the caller invokes that lambda inside a composition. The only state is in
 * paymentCardContent, which holds a shrinking font size for the expiry text. That size is
 * remembered per expiry string.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProvider
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.CardDetailsState
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatCurrencyAmount
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.redesign.introCard.IntroCard
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSCreditCardCountryInputUiModel
import com.obvavan.mobile.widget.compose.countryInput
import com.obvavan.mobile.widget.compose.FSUnderlineButton
import com.obvavan.mobileapp.R

/**
 * Returns a lazy-list item that shows the country either as fixed text or as an editable input,
 * depending on isReadOnly. onCountryChanged is passed only to the editable branch, so in read-only
 * mode it is never invoked.
 */
fun countrySelectionItem(
    isReadOnly: Boolean,
    textProvider: MyFinancePaymentTextProvider,
    cardDetailsState: CardDetailsState,
    countries: List<String>,
    onCountryChanged: (String?) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    if (isReadOnly) {
        // In read-only mode, the label is the title and the current country is the subtitle, with
        // no asterisk and no country list.
        FormSectionHeader(
            title = textProvider.countryLabel(),
            subtitle = cardDetailsState.country
        )
    } else {
        // The label with an appended asterisk is passed positionally in two argument slots, and
        // the countries list supplies the choices. The second argument to countryInput is null.
        countryInput(
            FSCreditCardCountryInputUiModel(
                cardDetailsState.country,
                textProvider.countryLabel() + "*",
                textProvider.countryLabel() + "*",
                countries
            ),
            null,
            onCountryChanged
        )
    }
}

/**
 * Lays out a row with a weighted left column for the payment type and optional expiry. Because
 * that column takes all space left over, the amount and chevron group on the right keeps its
 * natural width.
 */
fun paymentCardContent(
    showChevron: Boolean,
    cardExpiry: String,
    paymentType: String,
    amount: String,
    currency: String,
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(FSTheme.getFSDimens().card.contentPadding),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            // Long payment types are cut to 50 characters and end with an ellipsis
            val text = paymentType.let {
                // Exactly 50 characters are kept as they are. For a 60-character type, the first
                // 50 are trimmed of surrounding whitespace and "..." is appended, giving at most
                // 53 characters.
                if (it.length > 50) {
                    buildAnnotatedString {
                        append(text = it.take(50).trim())
                        append(text = "...")
                    }
                } else {
                    buildAnnotatedString {
                        append(text = it)
                    }
                }
            }
            // Even after truncation, the text is limited to two lines and ellipsized if it still
            // does not fit.
            Text(
                text = text,
                letterSpacing = 0.48.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = FSTheme.getFSTypography().bodySmall
            )

            // A blank expiry skips both the spacer and the expiry text, so the column then holds
            // only the payment type.
            if (cardExpiry.isNotBlank()) {
                val expiryDate = "($cardExpiry)"
                val normalFontSize = FSTheme.getFSTypography().bodySmall.fontSize
                val minFontSize = 8.sp
                // Keyed on expiryDate, the state survives recompositions and keeps the shrunken
                // size. A new expiry string resets it to the normal body size.
                val calculatedFontSize = remember(expiryDate) {
                    mutableStateOf(normalFontSize)
                }
                Spacer(modifier = Modifier.height(FSTheme.getFSDimens().common.textSpacing))

                // With softWrap off, a single line and visible overflow, text wider than the
                // column sets hasVisualOverflow, which drives the shrinking below.
                Text(
                    text = expiryDate,
                    color = FSTheme.getColors().text.tertiary,
                    letterSpacing = 0.sp,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    maxLines = 1,
                    onTextLayout = { result ->
                        // Shrinks the expiry text while it overflows, down to the minimum size
                        if (result.hasVisualOverflow && calculatedFontSize.value > minFontSize) {
                            // Each change of the state triggers a recomposition and a new layout,
                            // repeating until the text fits or the size reaches the minimum. The
                            // check runs before the multiply, so the final size can land below
                            // 8sp: starting at 12sp, the sizes go 10.8, 9.72, 8.75, then 7.87.
                            calculatedFontSize.value = calculatedFontSize.value * 0.9f
                        }
                    },
                    style = FSTheme.getFSTypography().bodySmall.copy(
                        fontSize = calculatedFontSize.value
                    )
                )
            }
        }

        Spacer(modifier = Modifier.width(FSTheme.getFSDimens().common.itemSpacing))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // formatCurrencyAmount receives the raw amount string together with the currency.
            Text(
                text = amount.formatCurrencyAmount(currency),
                style = FSTheme.getFSTypography().bodyMedium,
                color = FSTheme.getColors().text.primary,
            )

            Spacer(modifier = Modifier.width(FSTheme.getFSDimens().common.iconSpacing))
            if (showChevron) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_bold),
                    tint = FSTheme.getColors().accent.primary,
                    contentDescription = "chevron",
                    modifier = Modifier.size(FSTheme.getFSDimens().common.iconSize)
                )
            } else {
                // A spacer the size of the icon stands in for the chevron, so the amount sits at
                // the same horizontal position whether or not the chevron is shown.
                Spacer(modifier = Modifier.size(size = FSTheme.getFSDimens().common.iconSize))
            }
        }
    }
}

/**
 * Builds a guest row with a status icon, a text column and a trailing arrow. The caller's modifier
 * is applied before the theme padding.
 */
fun guestCardContent(
    modifier: Modifier,
    isCompleted: Boolean,
    title: String,
    guestName: String,
    details: String?,
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = modifier
            .padding(
                horizontal = FSTheme.getFSDimens().common.horizontalPadding,
                vertical = FSTheme.getFSDimens().common.verticalPadding
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(FSTheme.getFSDimens().common.itemSpacing)
    ) {
        // A completed guest gets a 25dp check icon with the success tint. Otherwise the profile
        // drawable is drawn at its default size.
        if (isCompleted) {
            val vector = Icons.Filled.CheckCircle

            Icon(
                imageVector = vector,
                contentDescription = "completed icon",
                tint = FSTheme.getColors().status.success,
                modifier = Modifier.size(25.dp),
            )
        } else {
            Icon(
                painter = painterResource(id = R.drawable.ic_profile),
                contentDescription = "guest icon",
                tint = FSTheme.getColors().text.secondary,
            )
        }

        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = FSTheme.getFSTypography().caption,
                modifier = Modifier.padding(bottom = FSTheme.getFSDimens().common.textPadding)
            )
            Text(
                text = guestName,
                style = FSTheme.getFSTypography().bodyMedium,
                modifier = Modifier.padding(bottom = FSTheme.getFSDimens().common.textPadding)
            )

            // A null details value omits the third line, but an empty string still creates an
            // empty Text.
            if (details != null) {
                Text(
                    text = details,
                    style = FSTheme.getFSTypography().caption,
                )
            }
        }
        // The trailing arrow is decorative, so it has no content description. The auto-mirrored
        // icon flips direction in right-to-left layouts.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            tint = FSTheme.getColors().text.tertiary,
            contentDescription = null,
            modifier = Modifier.size(25.dp),
        )
    }
}

/**
 * Builds a message row with an underlined action button. Once isCompleted is true, a divider and
 * the header text are added below.
 */
fun actionCardContent(
    isCompleted: Boolean,
    message: String,
    actionLabel: String,
    onEditClicked: () -> Unit,
    header: String,
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = message,
                modifier = Modifier
                    .weight(1f)
                    .padding(20.dp),
                style = FSTheme.getFSTypography().bodyMedium,
                color = FSTheme.getColors().text.secondary
            )
            // The button label is uppercased, and the button is disabled once isCompleted is true,
            // so onEditClicked can fire only before completion.
            FSUnderlineButton(
                text = actionLabel.uppercase(),
                style = FSTheme.getFSTypography().button.copy(
                    letterSpacing = 2.sp
                ),
                color = FSTheme.getColors().accent.primary,
                isEnabled = !isCompleted,
                onClick = { onEditClicked() },
            )
        }

        // The header is only rendered in the completed state.
        if (isCompleted) {
            HorizontalDivider(
                thickness = 0.5.dp,
                color = FSTheme.getColors().divider.primary,
            )
            Row(
                modifier = Modifier.padding(20.dp)
            ) {
                Text(
                    text = header,
                    style = FSTheme.getFSTypography().bodySmall,
                    color = FSTheme.getColors().text.secondary
                )
            }
        }
    }
}

/**
 * Wraps IntroCard as a lazy-list item with its margin turned off. isCompleted is forwarded as
 * isPaymentCompleted, and both callbacks are passed as they are, nullable.
 */
fun introCardItem(
    state: IntroCardState,
    onDismissRequest: ActivityActionCallback?,
    getStartedCallback: ActivityActionCallback?,
    isCompleted: Boolean,
    textRepository: TextRepository,
): @Composable LazyItemScope.() -> Unit = {
    IntroCard(
        state = state,
        marginEnabled = false,
        onDismissRequest = onDismissRequest,
        getStartedCallback = getStartedCallback,
        isPaymentCompleted = isCompleted,
        textRepository = textRepository,
    )
}
