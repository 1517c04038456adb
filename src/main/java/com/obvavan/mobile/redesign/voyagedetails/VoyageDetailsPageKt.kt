/*
 * Renders the voyage details screen from the view model's UI state. VoyageDetailsPage reads the
 * state and title and reports a screen view for each success state. It then hands the state to
 * renderVoyageContent inside a Scaffold whose top bar shows the title. renderVoyageContent chooses
 * loading, content or error, and passes the Scaffold padding to each. The content shows the
 * property name, the date range and a divider, then a scrolling list of label and value rows that
 * ends with the estimated total; tapping its label sends the price breakdown action through the
 * callback.
 */
package com.obvavan.mobile.redesign.voyagedetails

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextDecoration
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.features.checkIn.presentation.model.OpenPriceBreakdownFragmentActivityAction
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading
import androidx.compose.runtime.remember
import unnamed.ScreenTopBarContent

@Composable
fun VoyageDetailsPage(viewModel : VoyageDetailsViewModel, callback : ActivityActionCallback){
    // Reading the state through the delegate makes each new state recompose the page, so
    // renderVoyageContent switches branches without any other trigger.
    val uiState by viewModel.uiState
    val title = viewModel.title
    // Keyed on uiState, the effect reruns only when a different state value arrives, not on every
    // recomposition, so trackScreen fires once per success state; loading and error states do
    // nothing.
    LaunchedEffect(uiState) {
        when(val result = uiState){
            is UiState.SuccessState ->{
                viewModel.trackScreen(result.uiModel)
            }
            else -> {}
        }
    }
    // The paddingValues the Scaffold hands to its content reserve the top bar's space, and every
    // branch below applies them so nothing is drawn under the bar.
    Scaffold(topBar = {
        ScreenTopBarContent(title = title, callback = callback, caseIndex = 3)()
    } ){ paddingValues: PaddingValues ->
        renderVoyageContent(
            paddingValues = paddingValues,
            viewModel = viewModel,
            callback = callback,
            uiState = uiState
        )

    }
}


@Composable
fun VoyageDetailsPageContent(
    modifier : Modifier,
    content : UiVoyageDetailsPageContent,
    callback: ActivityActionCallback
){
    // The background comes before the inner padding in the chain, so the page colour also fills
    // the margins; the caller's modifier, which carries the Scaffold padding, is applied first.
    Column(
        modifier =
        modifier
            .background(color = FSTheme.customColorsPalette.colorSurfacePalette.page, shape = RectangleShape)
            .fillMaxSize()
            .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin, vertical = FSTheme.FSDimens.spacing.sectionMargin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){

        Text(
            text = content.propertyName,
            style = FSTheme.FSTypography.titleMedium,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
        Text(
            modifier = Modifier.padding(top = FSTheme.FSDimens.spacing.headingS),
            text  = content.date.uppercase(),
            style = FSTheme.FSTypography.labelLargeBold,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
        Divider(
            modifier = Modifier.padding(vertical =  FSTheme.FSDimens.spacing.sectionMargin) ,
            color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary)

        // Detail rows come first, then a single trailing item holding the total, so an empty
        // detailItems list still shows the estimated total.
        LazyColumn() {
            items(
                items = content.detailItems
            ){
                DetailRow(it.text, it.value)
            }
            // The estimated total opens the voyage's price breakdown.
            item {
                // clickable sits before the bottom padding, so the padded area below the label is
                // part of the tap target.
                Text(
                    modifier = Modifier.clickable { callback.onAction(OpenPriceBreakdownFragmentActivityAction) }.padding(bottom = FSTheme.FSDimens.spacing.sectionMargin),
                    text = content.estimatedTotalLabel.uppercase(),
                    style = FSTheme.FSTypography.labelLargeBold,
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    textDecoration = TextDecoration.Underline
                )
                Text(
                    text = content.estimatedTotal,
                    style = FSTheme.FSTypography.bodyMediumRegular,
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                )
            }

        }

    }
}

/**
 * Shows the label uppercased and the value unchanged, with bottom spacing that separates one row
 * from the next.
 */
@Composable
fun DetailRow(label: String, value: String) {
    Column(
        modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.sectionMargin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {
        Text(
            text = label.uppercase(),
            style = FSTheme.FSTypography.labelLargeBold,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
        Text(
            modifier = Modifier.padding(vertical =  FSTheme.FSDimens.spacing.stackS),
            text  = value,
            style = FSTheme.FSTypography.bodyMediumRegular,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
    }
}

// Loading shows the loader, success the details below the top bar, and an error the retry screen,
// whose retry loads the reservation again.
@Composable
private fun renderVoyageContent(
    paddingValues: PaddingValues,
    viewModel: VoyageDetailsViewModel,
    callback: ActivityActionCallback,
    uiState: UiState
) {
    // remember(viewModel) keeps the same retry lambda across recompositions while the view model
    // is unchanged, and the trailing Unit makes the lambda return Unit whatever the invoke yields.
    when (uiState) {
        is UiState.LoadingState -> FullScreenLoading(Modifier.padding(paddingValues))
        is UiState.SuccessState -> VoyageDetailsPageContent(
            modifier = Modifier.padding(paddingValues),
            content = uiState.uiModel,
            callback = callback
        )
        is UiState.ErrorState -> FullScreenError(
            modifier = Modifier.padding(paddingValues),
            onRetry = remember(viewModel) { { VoyageDetailsActionLambda(viewModel, 0)(); Unit } }
        )
    }
}
