package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.redesign.dining.slr.model.ExperienceType
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest
import com.obvavan.mobile.redesign.dining.slr.model.UiReserveTableBookingSummaryPageContent
import com.obvavan.mobile.redesign.dining.slr.model.UiSummaryItem
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobileapp.R
import org.koin.androidx.compose.koinViewModel

/**
 * Booking summary page: reservation, contact and (when given) card sections, each with its edit
 * action, the price breakdown for experiences, the terms and the confirm button.
 */
@Composable
fun ReserveTableBookingSummaryContent(
    restaurantId: String,
    chatCode: String,
    request: ReserveTableRequest,
    diningOption: ExperienceType,
    restaurant: Restaurant?,
    isSubmitting: Boolean,
    onConfirm: () -> Unit,
    onOpenLink: (String) -> Unit,
    onEditCreditCard: () -> Unit,
    onEditReservation: () -> Unit,
    onEditDiningOption: () -> Unit,
    onEditContact: () -> Unit,
    onNavigateToChat: (String) -> Unit,
) {
    val viewModel = koinViewModel<ReserveTableBookingSummaryViewModel>()
    LaunchedEffect(Unit) { viewModel.loadData(restaurant, request, diningOption) }
    val state by viewModel.state.collectAsStateWithLifecycle()
    val palette = FSTheme.customColorsPalette

    when (val current = state) {
        ReserveTableBookingSummaryUiState.LoadingState -> FullScreenLoading(
            backgroundColor = palette.colorSurfacePalette.page,
            indicatorColor = palette.colorTextPalette.colorTextSecondary
        )
        ReserveTableBookingSummaryUiState.ErrorState -> FullScreenError(onRetry = {
            viewModel.loadData(restaurant, request, diningOption)
        })
        is ReserveTableBookingSummaryUiState.SuccessState -> {
            val content = current.uiModel
            Column(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.95f)) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(FSTheme.FSDimens.padding.medium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(R.drawable.ic_close_black),
                        contentDescription = "Back",
                        modifier = Modifier.clickable(onClick = onEditReservation)
                    )
                    Text(text = content.title, style = FSTheme.typography.titleMedium, modifier = Modifier.weight(1f).padding(horizontal = FSTheme.FSDimens.padding.medium))
                    if (chatCode.isNotEmpty()) {
                        Icon(
                            painterResource(R.drawable.ic_chat_outline),
                            contentDescription = "Chat",
                            modifier = Modifier.clickable { onNavigateToChat(chatCode) }
                        )
                    }
                }
                LazyColumn(
                    modifier = Modifier.weight(1f).padding(horizontal = FSTheme.FSDimens.padding.large),
                    verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.large)
                ) {
                    item { ReserveTableItemLambda(content, 0).invoke(this) }
                    item { BookingSummarySectionLambda(content, onEditReservation, 0).invoke(this) }
                    if (diningOption is ExperienceType.Experience) {
                        item {
                            SectionWithEdit(diningOption.name, content.editText.uppercase(), onEditDiningOption) {}
                        }
                    }
                    item { BookingSummarySectionLambda(content, onEditContact, 1).invoke(this) }
                    if (content.hasCreditCard) {
                        item { BookingSummarySectionLambda(content, onEditCreditCard, 2).invoke(this) }
                    }
                    if (content.hasPrice) {
                        item { ReserveTableItemLambda(content, 1).invoke(this) }
                    }
                    item {
                        ReserveTableSectionLambda2(
                            0,
                            content,
                            { onOpenLink(content.openTableUserAgreement) },
                            { onOpenLink(content.privacyNotice) },
                            { onOpenLink(content.fsPrivacyPolicy) }
                        ).invoke(this)
                    }
                    item { ReserveTableItemLambda(content, 2).invoke(this) }
                }
                ReserveTableBottomButton(content.bottomButtonText, true, isSubmitting, onConfirm)
            }
        }
    }
}

/** A section title with its edit action, above the section's rows. */
@Composable
fun SectionWithEdit(title: String, editText: String, onEdit: () -> Unit, body: @Composable () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text = title, style = FSTheme.typography.titleSmall, modifier = Modifier.weight(1f))
            Text(
                text = editText,
                style = FSTheme.typography.labelMedium.copy(textDecoration = TextDecoration.Underline),
                modifier = Modifier.clickable(onClick = onEdit)
            )
        }
        body()
        HorizontalDivider(color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary)
    }
}

/** Rows of one summary section: 3 reservation details, 0 contact details, 4 card details. */
class BookingSummarySectionLambda2(val content: UiReserveTableBookingSummaryPageContent, val kind: Int) {
    @Composable
    operator fun invoke() {
        val items = when (kind) {
            3 -> content.reservationDetails
            0 -> content.contactDetails
            else -> content.creditCardDetails
        }
        items.forEach { SummaryRow(it) }
    }
}

@Composable
private fun SummaryRow(item: UiSummaryItem) {
    Column {
        Text(
            text = item.label.uppercase(),
            style = FSTheme.typography.labelMedium,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
        )
        Text(text = item.value, style = FSTheme.typography.bodyMedium)
    }
}

/** The price items, the estimated total and the taxes disclaimers. */
@Composable
fun PriceBreakdown(content: UiReserveTableBookingSummaryPageContent) {
    val secondary = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
    Column(verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small)) {
        Text(text = content.priceDetailsTitle, style = FSTheme.typography.titleSmall)
        content.priceItems.forEach { item ->
            Row(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = item.label, style = FSTheme.typography.bodyMedium)
                    if (item.sublabel.isNotEmpty()) Text(text = item.sublabel, color = secondary, style = FSTheme.typography.captionMedium)
                }
                Text(text = item.amount, style = FSTheme.typography.bodyMedium)
            }
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(text = content.estimatedTotalLabel, style = FSTheme.typography.titleSmall, modifier = Modifier.weight(1f))
            Text(text = content.estimatedTotalValue, style = FSTheme.typography.titleSmall)
        }
        Text(text = content.taxesDisclaimerText, color = secondary, style = FSTheme.typography.captionMedium)
        if (content.footerDisclaimerText.isNotEmpty()) {
            Text(text = content.footerDisclaimerText, color = secondary, style = FSTheme.typography.captionMedium)
        }
    }
}

/** The terms text and the three policy links. */
@Composable
fun TermsAndLinks(
    content: UiReserveTableBookingSummaryPageContent,
    onUserAgreementClick: () -> Unit,
    onPrivacyNoticeClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
) {
    val linkStyle = FSTheme.typography.captionMedium.copy(textDecoration = TextDecoration.Underline)
    Column(verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small)) {
        Text(
            text = content.termsText,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            style = FSTheme.typography.captionMedium
        )
        Text(text = content.openTableUserAgreement, style = linkStyle, modifier = Modifier.clickable(onClick = onUserAgreementClick))
        Text(text = content.privacyNotice, style = linkStyle, modifier = Modifier.clickable(onClick = onPrivacyNoticeClick))
        Text(text = content.fsPrivacyPolicy, style = linkStyle, modifier = Modifier.clickable(onClick = onPrivacyPolicyClick))
    }
}

/** Rows of summary items (label over value). */
@Composable
fun SummaryItemList(items: List<*>) {
    Column(verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small)) {
        items.filterIsInstance<UiSummaryItem>().forEach { SummaryRow(it) }
    }
}
