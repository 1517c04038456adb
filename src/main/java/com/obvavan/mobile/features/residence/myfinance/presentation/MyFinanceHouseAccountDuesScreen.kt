/*
 * Shows a resident's house-account dues by collecting four view-model flows and switching on the
 * UI state to show a loader, an error screen or the dues content. A property code triggers the
 * data load, and a Success state triggers loading the selected account's recent activities. The
 * content composable is stateless. It turns the processed activities into a header row followed by
 * one lazy row per date with at least one activity. Both functions skip statement activities and
 * activities with a blank description, so the empty check matches what is drawn.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.inroomdining.presentation.buildAnalyticsParams
import com.obvavan.mobile.features.residence.myfinance.data.ActivityType
import com.obvavan.mobile.features.residence.myfinance.data.ProcessedActivities
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.data.getActivityType
import com.obvavan.mobile.features.residence.myfinance.presentation.components.RecentActivityContent
import com.obvavan.mobile.features.residence.myfinance.presentation.components.ResiMyFinanceErrorScreen
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatActivityAmount
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatDate
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.HouseAccount
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent

/**
 * Stateful entry point that owns the view-model wiring. It must run setPropertyCode before
 * loadData, and activities load only after the accounts reach Success.
 */
@Composable
fun HouseAccountDuesScreen(
    myFinanceViewModel: MyFinanceViewModel,
    modifier: Modifier = Modifier,
    propertyCode: String?,
    houseAccountId: String?,
    onNavigateToPaymentHistory: () -> Unit,
    onNavigateToPaymentMethods: () -> Unit,
    onNavigateToMakePayment: (houseAccountId: String) -> Unit,
    onActivityClick: (Activity) -> Unit,
    onNavigateToHowToPay: () -> Unit,
    onBack: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // values pause in the background and refresh when the screen returns.
    val financeContent by myFinanceViewModel.contentState.collectAsStateWithLifecycle()
    val activities by myFinanceViewModel.activities.collectAsStateWithLifecycle()
    val uiState by myFinanceViewModel.uiState.collectAsStateWithLifecycle()
    val isLoadingMakePayment by myFinanceViewModel.isLoading.collectAsStateWithLifecycle()

    // Keyed on propertyCode, so a new code reloads everything. A null or blank code does nothing
    // and leaves the state as it is.
    LaunchedEffect(propertyCode) {
        if (!propertyCode.isNullOrBlank()) {
            myFinanceViewModel.setPropertyCode(propertyCode)
            myFinanceViewModel.loadData()
            // Screen tracking reads the code back from the view model after setting it, and is
            // skipped if the view model still holds null.
            val analyticsManager = myFinanceViewModel.analyticsManager
            val code = myFinanceViewModel.propertyCode
            if (code != null) {
                val params = buildAnalyticsParams(analyticsManager, "screen_title", "living_house_account_dues", "site_section", "residences")
                // The params map is changed after it is built, so it must be mutable; the property
                // code is added on top of the title and section pairs.
                params["property_code"] = code
                analyticsManager.trackScreen("living_house_account_dues", params)
            }
        }
    }

    // Load recent activities for the selected house account, once its house accounts are loaded (keyed on the state
    // itself: a reload's Loading may pass between frames, and activities fetched meanwhile are dropped)
    val accountsLoaded = uiState is MyFinanceUiState.Success
    LaunchedEffect(houseAccountId, uiState) {
        // Reads the flag computed in the same composition that launched this effect, so it always
        // matches the uiState key. Every new Success instance, such as one after a reload, fetches
        // the activities again.
        if (houseAccountId != null && accountsLoaded) {
            myFinanceViewModel.loadActivities(houseAccountId, null, false)
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Binding the state to a local val lets the Success branch smart-cast and read
        // houseAccountsResponse.
        when (val state = uiState) {
            is MyFinanceUiState.Loading -> {
                FSLottieLoadingContent()
            }

            is MyFinanceUiState.Error -> {
                // Keyed on Unit, so the error is tracked once each time this branch enters
                // composition. A retry that goes Loading and then Error again tracks it again.
                LaunchedEffect(Unit) {
                    // The throwable's message may be null, so trackError can receive null.
                    myFinanceViewModel.trackError("living_house_account_dues", (uiState as MyFinanceUiState.Error).throwable.message)
                }
                ResiMyFinanceErrorScreen(
                    financeContent,
                    { myFinanceViewModel.loadData() },
                    onBack
                )
            }

            is MyFinanceUiState.Success -> {
                val houseAccounts = state.houseAccountsResponse.houseAccounts
                HouseAccountDuesScreenContent(
                    content = financeContent,
                    activities = activities,
                    modifier = modifier,
                    houseAccounts = houseAccounts ?: emptyList(),
                    selectedHouseAccountId = houseAccountId,
                    isLoadingMakePayment = isLoadingMakePayment,
                    onNavigateToPaymentHistory = onNavigateToPaymentHistory,
                    onNavigateToPaymentMethods = onNavigateToPaymentMethods,
                    onNavigateToMakePayment = onNavigateToMakePayment,
                    onActivityClick = onActivityClick,
                    onNavigateToHowToPay = onNavigateToHowToPay,
                    onBack = onBack
                )
            }
        }
    }
}

/**
 * Stateless layout for the dues screen. It has no view-model access, so all data and navigation
 * come in as parameters.
 */
@Composable
fun HouseAccountDuesScreenContent(
    content: UiMyFinanceInformationContent?,
    activities: ProcessedActivities?,
    modifier: Modifier = Modifier,
    houseAccounts: List<HouseAccount>,
    selectedHouseAccountId: String? = null,
    isLoadingMakePayment: Boolean = false,
    onNavigateToPaymentHistory: () -> Unit,
    onNavigateToPaymentMethods: () -> Unit,
    onNavigateToMakePayment: (houseAccountId: String) -> Unit,
    onActivityClick: (Activity) -> Unit,
    onNavigateToHowToPay: () -> Unit,
    onBack: () -> Unit
) {
    // A null ProcessedActivities gives an empty map and an empty key list. Then hasNoActivities is
    // true and only the header row is drawn.
    val groupedByDate = activities?.activitiesByDate ?: emptyMap()
    val dateKeys = activities?.activityDates ?: emptyList()
    // True when no date holds an activity that the list below would render.
    val hasNoActivities = dateKeys.none { dateKey ->
        groupedByDate[dateKey].orEmpty().any {
            // Example: if a date holds only one STATEMENT activity and one activity with a blank
            // description, that date counts as empty here.
            getActivityType(it) != ActivityType.STATEMENT && (it.description ?: "").isNotBlank()
        }
    }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { MyFinanceTopBar(content = content, onBack = onBack) },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
    ) { paddingValues ->
        val nonEmptyDateKeys = dateKeys.filter { dateKey ->
            groupedByDate[dateKey].orEmpty().isNotEmpty()
        }
        // The scaffold padding keeps the list below the top bar.
        LazyColumn(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // The header is always the first row, even with no activities, and hasNoActivities
            // tells it to show its empty state.
            item {
                HouseAccountDuesHeader(
                    content = content,
                    houseAccounts = houseAccounts,
                    selectedHouseAccountId = selectedHouseAccountId,
                    isLoadingMakePayment = isLoadingMakePayment,
                    hasNoActivities = hasNoActivities,
                    onNavigateToPaymentHistory = onNavigateToPaymentHistory,
                    onNavigateToPaymentMethods = onNavigateToPaymentMethods,
                    onNavigateToMakePayment = onNavigateToMakePayment,
                    onNavigateToHowToPay = onNavigateToHowToPay,
                )
            }
            // Date keys are the lazy keys, so they must be unique. Compose throws when two items
            // share a key.
            itemsIndexed(nonEmptyDateKeys, key = { _, dateKey -> dateKey }) { index, dateKey ->
                val dateActivities = groupedByDate[dateKey].orEmpty()
                val displayDate = formatDate(dateKey)
                // The last index is taken over nonEmptyDateKeys, not dateKeys, so empty dates do
                // not count as the final row.
                val isLastDateKey = index == nonEmptyDateKeys.lastIndex

                // Uses the same rule as hasNoActivities, so the header's empty state and these
                // rows agree.
                val itemsToRender = dateActivities
                    .filter {
                        val type = getActivityType(it)
                        type != ActivityType.STATEMENT &&
                                (it.description ?: "").isNotBlank()
                    }
                itemsToRender.forEachIndexed { activityIndex, activity ->
                    val (currency, amount) = activity.formatActivityAmount()
                    // Example: a date with three shown activities puts the date text on the first
                    // row only and a divider under the third, unless this is the last date.
                    RecentActivityContent(
                        modifier = Modifier,
                        dateText = if (activityIndex == 0) displayDate else "",
                        majorDescriptionText = activity.majorDescription.orEmpty(),
                        amountText = amount,
                        currencyCode = currency,
                        transactionCode = activity.transactionId?.let { "#$it" }.orEmpty(),
                        // Only activities with child transactions or payment details can be opened
                        onClick = if (activity.id != null &&
                            (activity.childTransactions?.isNotEmpty() == true ||
                                    activity.paymentDetails != null)
                        ) {
                            { onActivityClick(activity) }
                        } else null,
                        showDivider =
                            activityIndex == itemsToRender.lastIndex && !isLastDateKey,
                    )
                }
            }
        }
    }
}
