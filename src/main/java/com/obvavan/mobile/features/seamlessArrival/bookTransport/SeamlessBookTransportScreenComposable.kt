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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Observer
import com.obvavan.core.presentation.ActivityActionCallback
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
    // Starts as Success so the cards show before the view model publishes any state; follows the
    // request state while this screen is shown.
    val lifecycleOwner = LocalLifecycleOwner.current
    var uiState by remember { mutableStateOf(SeamlessArrivalRequestState.Success) }
    DisposableEffect(viewModel, lifecycleOwner) {
        val observer = Observer<SeamlessArrivalRequestState> { uiState = it }
        viewModel.requestStateData.observe(lifecycleOwner, observer)
        onDispose { viewModel.requestStateData.removeObserver(observer) }
    }

    // The cards show once the stay's data is loaded (the state this screen opens in) and after a
    // request; loading and failure have their own branches.
    when (uiState) {
        SeamlessArrivalRequestState.DataLoaded, SeamlessArrivalRequestState.Success -> {
            SeamlessBookTransportContent(
                title, arrivalText, arrivalDescription, departureText, departureDescription,
                nextButtonText, activityActionCallback
            )
        }

        SeamlessArrivalRequestState.Loading -> {
            FullScreenLoading()
        }

        SeamlessArrivalRequestState.Failure -> {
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
            // Each card asks the view model for that transport's content; its answer (form, chat or
            // call) comes back through the fragment's transport request events.
            BookTransportationCard(arrivalText, arrivalDescription, nextButtonText) {
                activityActionCallback.onAction(BookTransportAction(SeamlessArrivalCategoryId.TravelArrangements))
            }
            BookTransportationCard(departureText, departureDescription, nextButtonText) {
                activityActionCallback.onAction(BookTransportAction(SeamlessArrivalCategoryId.DepartureTransportation))
            }
        }
    }
}
