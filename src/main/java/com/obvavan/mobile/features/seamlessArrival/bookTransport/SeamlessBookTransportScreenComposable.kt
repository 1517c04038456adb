package com.obvavan.mobile.features.seamlessArrival.bookTransport

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalViewModel
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalRequestState
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading

@Composable
fun SeamlessBookTransportScreen(
    viewModel: SeamlessArrivalViewModel,
    title: String,
    arrivalText: String,
    arrivalDescription: String,
    departureText: String,
    departureDescription: String,
    nextButtonText: String,
    activityActionCallback: ActivityActionCallback
) {
    // Starts as Success so the cards show before the view model publishes any state.
    val uiState by viewModel.requestStateData.observeAsState(SeamlessArrivalRequestState.Success)

    // Only these three states render anything; any other value shows an empty screen, so a new
    // state needs its own branch here.
    when (uiState) {
        SeamlessArrivalRequestState.Success -> {
            SeamlessBookTransportContent(
                title, arrivalText, arrivalDescription, departureText, departureDescription,
                nextButtonText, activityActionCallback
            )
        }

        SeamlessArrivalRequestState.Loading -> {
            FullScreenLoading()
        }

        SeamlessArrivalRequestState.Error -> {
            FullScreenError()
        }

        else -> {}
    }
}

/**
 * Both cards reuse the same button text. Each card passes its own category to the callback, and
 * the handler turns it into the arrival or departure flag.
 */
@Composable
fun SeamlessBookTransportContent(
    title: String,
    arrivalText: String,
    arrivalDescription: String,
    departureText: String,
    departureDescription: String,
    nextButtonText: String,
    activityActionCallback: ActivityActionCallback
) {
    ProvideFSThemeWithDarkMode {
        Column {
            Text(text = title)
            BookTransportCard(arrivalText, arrivalDescription, nextButtonText) {
                // The handler treats every category except DepartureTransportation as arrival.
                activityActionCallback(NavigateToBookTransportAction(SeamlessArrivalCategoryId.ArrivalTransportation))
            }
            BookTransportCard(departureText, departureDescription, nextButtonText) {
                activityActionCallback(NavigateToBookTransportAction(SeamlessArrivalCategoryId.DepartureTransportation))
            }
        }
    }
}

@Composable
fun BookTransportCard(
    title: String,
    description: String,
    buttonText: String,
    onRequestClick: () -> Unit
) {
    // Padding comes before fillMaxWidth and background, so the padded margin stays unpainted. The
    // cards have top padding only, so each one is spaced from the item above it.
    Card(
        shape = FSTheme.FSDimens.shapes.card,
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
        modifier = Modifier
            .padding(
                start = FSTheme.FSDimens.horizontalPadding.card,
                end = FSTheme.FSDimens.horizontalPadding.card,
                top = FSTheme.FSDimens.verticalPadding.cardTop
            )
            .fillMaxWidth()
            .background(
                color = FSTheme.CustomColorsPalette.background.card,
                shape = RectangleShape
            )
    ) {
        Text(text = title)
        Text(text = description)
        Button(onClick = onRequestClick) {
            Text(text = buttonText)
        }
    }
}
