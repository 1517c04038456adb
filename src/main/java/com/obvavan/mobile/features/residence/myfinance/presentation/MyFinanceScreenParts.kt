package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.residence.myfinance.data.FilterType
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.components.ApplyFilterBottomSheet
import com.obvavan.mobile.features.residence.myfinance.presentation.components.CurrentBalanceCard
import com.obvavan.mobile.features.residence.myfinance.presentation.components.DuesCard
import com.obvavan.mobile.features.residence.myfinance.presentation.components.NoRecentActivityContent
import com.obvavan.mobile.features.residence.myfinance.presentation.components.NoSearchResultFound
import com.obvavan.mobile.features.residence.myfinance.presentation.components.PaymentTypeYearFilterCard
import com.obvavan.mobile.features.residence.myfinance.presentation.components.RecentActivityHeader
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.HouseAccount
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSButton
import com.obvavan.mobile.widget.compose.FSTopAppBar

/** The bar of the billing and house account pages: the "billing and payment" title and back. */
@Composable
fun MyFinanceTopBar(content: UiMyFinanceInformationContent?, onBack: () -> Unit) {
    FSTopAppBar(title = content?.billingAndPayment.orEmpty(), onNavigationClick = onBack)
}

/** The house accounts of the unit, one card each; a card opens the account's dues page. */
@Composable
fun BillingAndPaymentContentSection(
    contentPadding: PaddingValues,
    content: UiMyFinanceInformationContent?,
    houseAccounts: List<HouseAccount>,
    onHouseAccountClick: (String) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
    ) {
        item {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
            Text(
                text = content?.houseAccountDues.orEmpty(),
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.FSTypography.titleMedium,
            )
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
        }
        // An account without an id can't be opened, so it gets no card.
        items(houseAccounts.filter { it.id != null }) { houseAccount ->
            DuesCard(
                modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.medium),
                text = listOfNotNull(houseAccount.houseAccountNumber, houseAccount.profileName).joinToString(" - "),
                onClick = { onHouseAccountClick(houseAccount.id!!) },
            )
        }
    }
}

/**
 * The top of a house account's dues page: the balance card with its payment actions, the link to
 * statements and payment history, and the recent activity heading (or its empty notice).
 */
@Composable
fun HouseAccountDuesHeader(
    content: UiMyFinanceInformationContent?,
    houseAccounts: List<HouseAccount>,
    selectedHouseAccountId: String?,
    isLoadingMakePayment: Boolean,
    hasNoActivities: Boolean,
    onNavigateToPaymentHistory: () -> Unit,
    onNavigateToPaymentMethods: () -> Unit,
    onNavigateToMakePayment: (houseAccountId: String) -> Unit,
    onNavigateToHowToPay: () -> Unit,
) {
    val margin = FSTheme.dimens.baseScreenHorizontalMargin
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = margin)) {
        Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
        CurrentBalanceCard(
            modifier = Modifier,
            content = content,
            houseAccounts = houseAccounts,
            selectedAccountId = selectedHouseAccountId,
            onNavigateToPaymentMethods = onNavigateToPaymentMethods,
            // A payment can't start while the account's activities still load.
            onSelectAccount = { account ->
                val id = account.id
                if (!isLoadingMakePayment && id != null) onNavigateToMakePayment(id)
            },
            onNavigateToHowToPay = onNavigateToHowToPay,
        )
        Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
        DuesCard(
            text = content?.viewStatementsAndPaymentHistoryCTA.orEmpty(),
            onClick = onNavigateToPaymentHistory,
        )
        Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
        RecentActivityHeader(
            modifier = Modifier.fillMaxWidth(),
            content = content,
            isExpanded = true,
            showDivider = !hasNoActivities,
        )
        if (hasNoActivities) {
            NoRecentActivityContent(
                modifier = Modifier.fillMaxWidth().padding(vertical = FSTheme.FSDimens.spacing.sectionMargin),
                headerText = content?.noRecentActivityHeader.orEmpty(),
                descriptionText = content?.noRecentActivityDescription.orEmpty(),
            )
        }
    }
}

/** The close button under a transaction's details; it goes back. */
@Composable
fun TransactionDetailsBottomBar(onBack: () -> Unit, content: UiMyFinanceInformationContent?) {
    Box(modifier = Modifier.fillMaxWidth().padding(FSTheme.dimens.baseScreenHorizontalMargin)) {
        FSButton(
            text = content?.closeCTA.orEmpty().uppercase(),
            onClick = onBack,
            modifier = Modifier.fillMaxWidth(),
            containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
        )
    }
}

/**
 * The top of the statements and payment history list: the account with the chosen type and year,
 * which opens the filter sheet, and a notice when nothing matches. The sheet edits its own copy of
 * the type and year until they are applied.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatementPaymentHistoryHeader(
    houseAccounts: List<HouseAccount>,
    selectedStatementId: String?,
    content: UiMyFinanceInformationContent?,
    statementPeriodTitle: String,
    filteredItems: List<Pair<String, Activity>>,
    isLoadingContent: Boolean,
    selectedType: FilterType,
    year: Int,
    showDropDown: MutableState<Boolean>,
    currentYear: Int,
    onApplyFilters: (FilterType, Int) -> Unit,
) {
    val margin = FSTheme.dimens.baseScreenHorizontalMargin
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = margin)) {
        Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
        PaymentTypeYearFilterCard(
            houseAccounts = houseAccounts,
            accountId = selectedStatementId,
            onFilterSheetClick = { showDropDown.value = true },
            filterTextOverride = statementPeriodTitle,
        )
        Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
        if (filteredItems.isEmpty() && !isLoadingContent) {
            NoSearchResultFound(
                modifier = Modifier.fillMaxWidth(),
                noResultText = content?.filterNoDataFound.orEmpty(),
            )
        }
    }
    if (showDropDown.value) {
        var sheetType by remember(selectedType) { mutableStateOf(selectedType) }
        var sheetYear by remember(year) { mutableStateOf(year) }
        ModalBottomSheet(
            onDismissRequest = { showDropDown.value = false },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
            dragHandle = null,
        ) {
            ApplyFilterBottomSheet(
                content = content,
                currentYear = currentYear,
                selectedType = sheetType,
                selectedYear = sheetYear,
                onSelectType = { sheetType = it },
                onSelectYear = { sheetYear = it },
                onReset = {
                    sheetType = FilterType.ALL
                    sheetYear = currentYear
                },
                onApply = {
                    onApplyFilters(sheetType, sheetYear)
                    showDropDown.value = false
                },
                onClose = { showDropDown.value = false },
            )
        }
    }
}
