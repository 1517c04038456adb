/*
 * Shows one finance activity, found among the view model's loaded activities by id and, when
 * given, by date. Three view model flows are collected; a property-code effect sets the code and
 * records a screen view. Rendering has three outcomes: the detail content when a match exists, an
 * error screen with a tracked error once loading is over and activities exist without a match, and
 * a centred loading animation otherwise.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.R
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.components.ResiMyFinanceErrorScreen
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.inroomdining.presentation.buildAnalyticsParams

@Composable
fun TransactionDetailsScreen(
    myFinanceViewModel: MyFinanceViewModel,
    propertyCode: String?,
    activityId: String?,
    activityDate: String?,
    onBack: () -> Unit,
) {
    // These collected values drive recomposition, so the lookup below runs again when activities
    // or loading state change.
    val myFinanceViewState by myFinanceViewModel.contentState.collectAsStateWithLifecycle()
    val myFinanceProcessedActivities by myFinanceViewModel.activities.collectAsStateWithLifecycle()
    val isLoading by myFinanceViewModel.isLoading.collectAsStateWithLifecycle()


    // Runs again only when propertyCode changes. A null or blank code skips both setting the code
    // and screen tracking.
    LaunchedEffect(propertyCode) {
        if (propertyCode != null && propertyCode.isNotBlank()) {
            myFinanceViewModel.setPropertyCode(propertyCode)
            // The returned map is mutable, because the property code is added to it before the
            // screen view is sent.
            val params = buildAnalyticsParams(myFinanceViewModel.analyticsManager, "screen_title", "living_payment_details", "site_section", "residences")
            params["property_code"] = propertyCode
            myFinanceViewModel.analyticsManager.trackScreenWithMap("living_payment_details", params)
        }
    }

    // Reads the flow's current value directly, while the collected state above triggers the
    // recomposition.
    val activitiesData = myFinanceViewModel.activities.value
    // The date is only matched when one is given
    val transactionDetail = activitiesData?.activitiesByDate?.values?.flatten()?.firstOrNull { activity ->
        activityId != null && when {
            // When a date is given, both fields must match. For example, id "A" with date "d1"
            // skips an activity with id "A" and date "d2". A null activityId never matches.
            activityDate != null -> activity.id == activityId && activity.date == activityDate
            else -> activity.id == activityId
        }
    }

    if (transactionDetail != null) {
        transactionDetail?.let { activity ->
            TransactionDetailsContent(
                myFinanceViewState,
                activity,
                onBack,
            )
        }
    } else {
        // Null activities means nothing has been loaded yet, so the spinner shows instead of an
        // error.
        if (!isLoading && myFinanceProcessedActivities != null) {
            val errorMessage = when {
                // Picks the most specific message. A blank id falls through to the generic text
                // even if a date is present.
                !activityId.isNullOrBlank() && !activityDate.isNullOrBlank() -> {
                    "Activity not found for id=$activityId and date=$activityDate"
                }
                !activityId.isNullOrBlank() -> {
                    "Activity not found for id=$activityId"
                }
                else -> {
                    "Page failed to load"
                }
            }

            // Keyed on id and date, so the error is tracked once per pair rather than on every
            // recomposition.
            LaunchedEffect(activityId, activityDate) {
                myFinanceViewModel.trackError("living_payment_details", errorMessage)
            }
            // Retry reloads the house accounts.
            ResiMyFinanceErrorScreen(
                myFinanceViewState, { myFinanceViewModel.loadData() }, onBack)
        } else {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                FSLottieLoadingContent()
            }
        }
    }
}

/**
 * If selectedActivity is null, the scaffold shows its bars with an empty body.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TransactionDetailsContent(
    myFinanceViewState: UiMyFinanceInformationContent?,
    selectedActivity: Activity?,
    onBack: () -> Unit,
) {
    // Both bars receive onBack. The body gets innerPadding so it sits between the top bar and the
    // bottom bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            FSTopAppBar(
                title = stringResource(id = R.string.scr_fin_titleText_fin),
                onNavigationClick = onBack
            )
        },
        bottomBar = {
            TransactionDetailsBottomBar(onBack, myFinanceViewState)
        },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
    ) { innerPadding ->
        selectedActivity?.let { MyFinanceInformationLambda(it, myFinanceViewState)(innerPadding) }
    }
}
