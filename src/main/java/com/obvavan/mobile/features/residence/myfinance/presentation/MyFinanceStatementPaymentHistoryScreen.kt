/*
 * Drives the statements and payment history screen from a MyFinanceViewModel, whose flows (filter
 * type, year, filtered items, loading flag, error, text content and overall UI state) are
 * collected as Compose state. On entry it passes the property code to the view model and tracks
 * the screen view, then loads activities for the given house account. Rendering branches on the UI
 * state: a centered loader, an immediate reset-and-back on error, or the content with a loading
 * overlay and an inline error screen. StatementPaymentHistoryScreenContent groups the (date,
 * activity) pairs by date and lists a header followed by one row per activity. Most exit paths
 * call resetFilters before onBack.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.mobile.features.residence.myfinance.data.ActivityType
import com.obvavan.mobile.features.residence.myfinance.data.FilterType
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.data.toActivityType
import com.obvavan.mobile.features.residence.myfinance.presentation.components.ResiMyFinanceErrorScreen
import com.obvavan.mobile.features.residence.myfinance.presentation.components.StatementsAndPaymentHistoryContent
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatActivityAmount
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatDate
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.HouseAccount
import com.obvavan.inroomdining.presentation.buildAnalyticsParams
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent
import com.obvavan.mobile.widget.compose.FSTopAppBar

import java.util.Locale

/**
 * Top-level screen that wires view model state and callbacks into
 * StatementPaymentHistoryScreenContent. Navigation happens only through the onBack,
 * onViewStatementClick and onActivityClick callbacks.
 */
@Composable
fun StatementPaymentHistoryScreen(
    myFinanceViewModel: MyFinanceViewModel,
    modifier: Modifier = Modifier,
    propertyCode: String?,
    houseAccountId: String?,
    onViewStatementClick: () -> Unit,
    onActivityClick: (Activity) -> Unit,
    onBack: () -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so these
    // values can lag while the screen is in the background.
    val filterType by myFinanceViewModel.filterType.collectAsStateWithLifecycle()
    val year by myFinanceViewModel.year.collectAsStateWithLifecycle()
    val activities by myFinanceViewModel.filteredItems.collectAsStateWithLifecycle()
    val isLoading by myFinanceViewModel.isLoading.collectAsStateWithLifecycle()
    val error by myFinanceViewModel.error.collectAsStateWithLifecycle()
    val content by myFinanceViewModel.contentState.collectAsStateWithLifecycle()
    val uiState by myFinanceViewModel.uiStateFlow.collectAsStateWithLifecycle()

    // Keyed on propertyCode, so it runs again when the code changes. A null or blank code skips
    // both the view model update and the analytics event.
    LaunchedEffect(propertyCode) {
        if (!propertyCode.isNullOrBlank()) {
            myFinanceViewModel.setPropertyCode(propertyCode)
            // The map returned here is then written to by key, so property_code is added on top of
            // the title and section pairs.
            val params = buildAnalyticsParams(myFinanceViewModel.analyticsManager, "screen_title", "living_statements_and_payment_history", "site_section", "residences")
            params["property_code"] = propertyCode
            myFinanceViewModel.analyticsManager.trackScreenWithMap("living_statements_and_payment_history", params)
        }
    }

    // Keyed only on houseAccountId, so year is read once at launch and a later year change does
    // not reload from here. Year changes go through applyFilters instead. A null id loads nothing.
    LaunchedEffect(houseAccountId) {
        houseAccountId?.let {
            myFinanceViewModel.loadActivities(it, year)
        }
    }
    // System back resets the view model filters before navigating, matching the top bar back path.
    BackHandler(onBack = {
        myFinanceViewModel.resetFilters()
        onBack()
    })

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Binding uiState to a local val lets the branches smart-cast to Error or Success.
        when (val state = uiState) {
            is MyFinanceUiState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    FSLottieLoadingContent()
                }
            }

            is MyFinanceUiState.Error -> {
                // The effect runs once each time the Error branch enters composition. It resets
                // filters and leaves the screen, and nothing is drawn for this state.
                LaunchedEffect(Unit) {
                    myFinanceViewModel.resetFilters()
                    onBack()
                }
            }

            is MyFinanceUiState.Success -> {
                // A null list from the response is treated as no house accounts.
                val houseAccounts = state.houseAccountsResponse.houseAccounts ?: emptyList()

                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // houseAccountId is passed to applyFilters as is, even when it is null.
                    StatementPaymentHistoryScreenContent(
                        content = content,
                        selectedType = filterType,
                        year = year,
                        filteredItems = activities,
                        onApplyFilters = { type, selectedYear ->
                            myFinanceViewModel.applyFilters(houseAccountId, type, selectedYear)
                        },
                        houseAccounts = houseAccounts,
                        selectedStatementId = houseAccountId,
                        isLoadingContent = isLoading,
                        onViewStatementClick = { activity ->
                            myFinanceViewModel.onViewStatementsClicked(activity, onViewStatementClick)
                        },
                        onActivityClick = onActivityClick,
                        onBack = {
                            myFinanceViewModel.resetFilters()
                            onBack()
                        }
                    )

                    // Drawn after the content inside the same Box, so the loader sits on top of
                    // the list instead of replacing it.
                    if (isLoading) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            FSLottieLoadingContent()
                        }
                    }
                    // The error screen is hidden while loading, so a retry shows the loader in its
                    // place. The effect is keyed on the error value, so each distinct error is
                    // tracked once.
                    if (error != null && !isLoading) {
                        LaunchedEffect(error) {
                            myFinanceViewModel.trackError(
                                screenName = "living_statements_and_payment_history",
                                errorDetail = error?.message
                            )
                        }
                        // Retry reloads the current year with forceRefresh. If houseAccountId is
                        // null, retry does nothing.
                        ResiMyFinanceErrorScreen(
                            content = content,
                            onRetry = { houseAccountId?.let { myFinanceViewModel.loadActivities(it, year, forceRefresh = true) } },
                            onBack = onBack
                        )
                    }
                }
            }
        }
    }
}

/**
 * Holds no data of its own beyond the current year and the dropdown visibility flag. Everything
 * else comes from parameters.
 */
@Composable
fun StatementPaymentHistoryScreenContent(
    content: UiMyFinanceInformationContent?,
    selectedType: FilterType,
    year: Int,
    filteredItems: List<Pair<String, Activity>>,
    onApplyFilters: (FilterType, Int) -> Unit,
    modifier: Modifier = Modifier,
    houseAccounts: List<HouseAccount>,
    selectedStatementId: String? = null,
    isLoadingContent: Boolean,
    onViewStatementClick: (Activity) -> Unit,
    onActivityClick: (Activity) -> Unit = {},
    onBack: () -> Unit
) {
    // Remembered, so the year stays fixed for as long as this composable stays in composition.
    val currentYear = remember { java.time.LocalDate.now().year }
    val showDropDown = remember { mutableStateOf(false) }

    // The label follows the selected filter. Missing content gives an empty string.
    val statementType = when (selectedType) {
        FilterType.STATEMENT -> content?.statementType ?: ""
        FilterType.PAYMENT -> content?.paymentType ?: ""
        FilterType.ALL -> content?.allType ?: ""
    }

    // With labels "Type" and "Year", the STATEMENT label "Statements" and year 2023, this yields
    // "Type: Statements, Year: 2023". With null content it yields ": , : 2023".
    val statementPeriodTitle = "${content?.type ?: ""}: $statementType, ${content?.year ?: ""}: $year"

    // Activities grouped by date, newest date first
    val groupedActivities = remember(filteredItems) {
        // groupBy keeps the original order of items within each date.
        val grouped = filteredItems.groupBy { it.first }
        // Keys are compared as plain strings in reverse, so the newest-first order holds only for
        // formats that sort like dates. For example, "2024-03-01" comes before "2024-02-15".
        java.util.TreeMap<String, List<Pair<String, Activity>>>(Comparator { k1, k2 -> k2.compareTo(k1) })
            .apply { putAll(grouped) }
    }


    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            FSTopAppBar(
                title = content?.statementsPaymentHistoryTitle.orEmpty(),
                onNavigationClick = onBack
            )
        },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // The header is always the first list item, even when there are no activities.
            item {
                StatementPaymentHistoryHeader(
                    houseAccounts = houseAccounts,
                    selectedStatementId = selectedStatementId,
                    content = content,
                    statementPeriodTitle = statementPeriodTitle,
                    filteredItems = filteredItems,
                    isLoadingContent = isLoadingContent,
                    selectedType = selectedType,
                    year = year,
                    showDropDown = showDropDown,
                    currentYear = currentYear,
                    onApplyFilters = onApplyFilters
                )
            }
            // Each date group adds its own items block. The TreeMap keys are unique, so groups
            // never repeat.
            groupedActivities.forEach { (date, itemsForDate) ->
                val prettyDate = formatDate(date)
                // The key joins the date with the index inside the group. Because dates are unique
                // across groups, keys stay unique across the whole list.
                itemsIndexed(itemsForDate, key = { index, item -> "${item.first}_$index" }) { index, pair ->
                    val activity = pair.second
                    // Only the first row of a date group shows the date, so the date appears once
                    // per group.
                    val isFirstItem = index == 0
                    val (currencyCode, amount) = activity.formatActivityAmount()
                    // Only the first character is title-cased, using the device's default locale.
                    val description = activity.description?.replaceFirstChar { it.titlecase(Locale.getDefault()) }
                    // A due date is shown only for statement activities. A missing dueDate shows
                    // an empty string.
                    val statementDate = if (activity.toActivityType() == ActivityType.STATEMENT) {
                        activity.dueDate?.let { formatDate(it) } ?: ""
                    } else {
                        ""
                    }
                    // The last row of each group has no divider.
                    val showDivider = index != itemsForDate.lastIndex
                    // Handlers are chosen by ordinal, so this depends on the declaration order of
                    // ActivityType. Ordinal 0 opens the statement, 1 opens the activity, and any
                    // other ordinal gets a no-op. The remember keys keep each lambda stable across
                    // recompositions.
                    val onItemClick: () -> Unit = when (activity.toActivityType().ordinal) {
                        0 -> remember(onViewStatementClick, activity) { { onViewStatementClick(activity) } }
                        1 -> remember(onActivityClick, activity) { { onActivityClick(activity) } }
                        else -> remember { {} }
                    }
                    // The reference shows the transaction id when present and otherwise falls back
                    // to the capitalized description.
                    StatementsAndPaymentHistoryContent(
                        modifier = Modifier.padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                        dateText = if (isFirstItem) prettyDate else "",
                        dueDateText = statementDate,
                        amountText = amount,
                        currencyCode = currencyCode,
                        referenceText = activity.transactionId ?: description,
                        statusText = activity.paymentDetails?.paymentStatus,
                        labelModel = content,
                        showHorizontalDivider = showDivider,
                        onClick = onItemClick
                    )
                }
            }
        }
    }
}
