package com.obvavan.mobile.redesign.arrivalDocument.guestList

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.features.amenitiesRequest.details.DetailsPageContent
import com.obvavan.mobile.features.amenitiesRequest.details.TopAppBarContent
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.PaymentCardContent
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStepType
import com.obvavan.mobile.theme.FSTheme

@Composable
fun ArrivalDocumentGuestListPage(
    viewModel: ArrivalDocumentGuestListViewModel,
    step: ArrivalChecklistStepType,
    callback: ActivityActionCallback
)  {
    // Keyed on Unit, so the screen is tracked once each time this page enters composition.
    // Recompositions caused by new state do not track it again.
    LaunchedEffect(Unit) {
        viewModel.trackScreen(step)
    }

    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background arrive when the page is visible again.
    val state by viewModel.content.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            TopAppBarContent(callback, state, ActivityActionCallback.ACTION_DISMISS,)
        },
        content = { DetailsPageContent(state, callback) },
    )
}

/**
 * Base layout used in ArrivalDocumentGuestListPage.
 *
 * - Subtitle text at the top.
 * - A list of [GuestItemCard] items below.
 */
@Composable
fun ArrivalDocumentGuestListPageContent(
    modifier: Modifier,
    content: UiArrivalDocumentGuestListContent,
    callback: ActivityActionCallback
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = FSTheme.FSDimens.spacing.large,
                vertical = FSTheme.FSDimens.spacing.medium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(vertical = FSTheme.FSDimens.spacing.small),
            text = content.subtitle,
            style = FSTheme.FSTypography.subtitle,
            textAlign = TextAlign.Center
        )

        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.extraSmall)
        ) {
            // Items carry no key, so card identity follows list position. The click event sends
            // both guestId and done, letting the receiver tell a finished guest from an unfinished
            // one.
            items(content.items) { item ->
                GuestItemCard(
                    modifier = Modifier,
                    label = item.label,
                    name = item.name,
                    done = item.done,
                    enabled = item.enabled,
                    disabledText = item.disabledText,
                    onClick = {
                        callback.a(
                            OnGuestSelected(
                                item.guestId, item.done
                            )
                        )
                    },
                )
            }
        }
    }
}

@Composable
fun GuestItemCard(
    modifier: Modifier,
    label: String,
    name: String,
    done: Boolean,
    enabled: Boolean,
    disabledText: String,
    onClick: () -> Unit,
) {
    // While enabled is false, the card ignores clicks and draws disabledContainerColor instead of
    // containerColor.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        shape = FSTheme.getShapes().mediumLargeShape,
        colors = CardDefaults.cardColors(
            containerColor = FSTheme.customColorsPalette.containerColor,
            disabledContainerColor = FSTheme.customColorsPalette.contentColor,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = FSTheme.customColorsPalette.outlineColor
        )

    ) {
        // isEnabled is driven by done, not by enabled. Whether the content looks completed is
        // therefore separate from whether the card can be clicked.
        PaymentCardContent(
            modifier = modifier,
            isEnabled = done,
            title = label,
            description = name,
            disabledText = disabledText,
        )
    }
}
