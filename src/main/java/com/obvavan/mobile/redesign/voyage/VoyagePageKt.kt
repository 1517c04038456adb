package com.obvavan.mobile.redesign.voyage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.redesign.stay.ExperienceCarousel
import com.obvavan.mobile.redesign.stay.PerfectYourStaySection
import com.obvavan.mobile.redesign.stay.QuickLinksSection
import com.obvavan.mobile.redesign.stay.StayPageTopAppBar
import com.obvavan.mobile.redesign.stay.StayPropertyHeader
import com.obvavan.mobile.redesign.stay.ThingsToDoRow
import com.obvavan.mobile.redesign.stay.model.ThingsToDoAllClickAction
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSAsyncImage
import com.obvavan.mobileapp.R

@Composable
private fun VoyageContentCard(
    modifier: Modifier,
    content: UiVoyagePageContent,
    callback: ActivityActionCallback
) {
    // The outer Box spans the full width while the card is inset by the edge padding on both
    // sides.
    Box(modifier = Modifier.fillMaxWidth()) {
        Card(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = FSTheme.FSDimens.paddings.edge, end = FSTheme.FSDimens.paddings.edge),
            colors = CardDefaults.cardColors(
                containerColor = FSTheme.customColorsPalette.surfaces.cardSurface
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = FSTheme.FSDimens.sizes.cardElevation
            )
        ) {
            VoyageCardContent(content, callback)
        }
    }
}

@Composable
fun VoyageHeader(
    model: UiVoyagePageContent,
    callback: (ActivityAction, String, String) -> Unit
) {
    // Height is 40% of the screen height in dp, so an 800dp-tall screen gives a 320dp header. It
    // is read from the configuration, so it is recomputed when that changes, for example on
    // rotation.
    val height = (LocalConfiguration.current.screenHeightDp * 0.4).dp
    // Adapts the three-argument callback to a single-action one, passing empty title and source
    // screen. It is remembered on callback and model so the lambda keeps its identity across
    // recompositions with the same inputs.
    val onAction =
        remember(callback, model) { { action: ActivityAction -> callback(action, "", "") } }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The bottom padding leaves a strip below the image, so the card aligned to BottomCenter
        // overlaps the image's lower edge.
        FSAsyncImage(
            Modifier
                .padding(bottom = FSTheme.FSDimens.sizes.imageBottom)
                .fillMaxWidth(),
            model.contextualItem.imageUrl,
            "backgroundImage",
            ContentScale.Crop
        )

        VoyageContentCard(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            content = model,
            callback = ActivityActionCallback(onAction)
        )
    }
}

@Composable
private fun DaysToGoRow(daysToGo: String) {
    // An empty string renders nothing, not even the clock icon.
    if (daysToGo.isEmpty()) return

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = FSTheme.customColorsPalette.surfaces.surface,
                shape = RectangleShape
            )
            .padding(
                horizontal = FSTheme.FSDimens.paddings.horizontal,
                vertical = FSTheme.FSDimens.paddings.vertical
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_key_clock),
            contentDescription = "days to go icon"
        )

        Text(
            text = daysToGo.uppercase(),
            modifier = Modifier
                .padding(start = FSTheme.FSDimens.sizes.labelStart),
            color = FSTheme.customColorsPalette.texts.textPrimary,
            style = FSTheme.FSTypography.subtitle
        )
    }
}

@Composable
private fun VoyageTopBar(
    data: TopBarData,
    callback: ActivityActionCallback
) {
    // With no phone number, null is passed instead of a call handler.
    val onCall = if (data.phoneNumber.isNotEmpty()) {
        remember(callback, data) {
            { callback(ActivityAction.CallAction(data.phoneNumber)) }
        }
    } else {
        null
    }
    // An email handler is built when chat is available, even if the email address is empty.
    val onEmail = if (data.isChatAvailable || data.email.isNotEmpty()) {
        remember(data, callback) {
            { callback(ActivityAction.EmailAction(data.orderIdValue, data.email, data.isLowerTier)) }
        }
    } else {
        null
    }
    val onBack = remember(callback) { { callback(ActivityAction.BackAction) } }
    val onChat = remember(callback, data) {
        { callback(ActivityAction.ChatAction(data.isLowerTier, data.chatIsOnline)) }
    }

    StayPageTopAppBar(
        isChatAvailable = data.isChatAvailable,
        onBack = onBack,
        onChat = onChat,
        onCall = onCall,
        onEmail = onEmail
    )
}

@Composable
fun VoyagePage(
    viewModel: VoyageViewModel,
    callback: ActivityActionCallback
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // bar and content hold their last value while the page is stopped.
    val topBarState = viewModel.topBarState.collectAsStateWithLifecycle()

    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on the state value, so tracking runs once per distinct state. Recomposing with the
    // same Success does not track again, but a new Success, for example after a retry, does.
    LaunchedEffect(uiState.value) {
        val successState = uiState.value
        if (successState is UiState.Success) {
            viewModel.trackScreen(successState.model.domainReservation)
        }
    }

    Scaffold(
        topBar = {
            VoyageTopBar(
                data = topBarState.value,
                callback = callback
            )
        },
        content = { paddingValues ->
            val state = uiState.value
            val modifier = Modifier.padding(paddingValues).fillMaxWidth()

            when (state) {
                is UiState.Loading -> {
                    FSLoading(modifier)
                }

                is UiState.Success -> {
                    // Every action reaches the view model first, with its title and source screen,
                    // and then goes to the outer callback, which receives only the action.
                    VoyageContent(
                        modifier = modifier,
                        content = state.model,
                        callback = { action, title, sourceScreen ->
                            viewModel.handleAction(action, title, sourceScreen)
                            callback(action)
                        }
                    )
                }

                is UiState.Error -> {
                    FSErrorLabel(
                        error = state.error,
                        modifier = modifier,
                        onTryAgain = { viewModel.onTryAgain() }
                    )
                }
            }
        }
    )
}

@Composable
private fun VoyageContent(
    modifier: Modifier,
    content: UiVoyagePageContent,
    callback: (ActivityAction, String, String) -> Unit
) {
    // QuickLinksSection takes an ActivityActionCallback, so this adapter fills title and source
    // screen with empty strings.
    val actionCallback = remember(callback) {
        ActivityActionCallback { action -> callback(action, "", "") }
    }

    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StayPropertyHeader(
            title = content.propertyTitle,
            propertyName = content.propertyName,
            tripDates = content.tripDates
        )

        DaysToGoRow(content.daysToGo)

        VoyageHeader(
            model = content,
            callback = callback
        )

        QuickLinksSection(
            items = content.quickLinkItems,
            domainProperty = content.domainProperty,
            propertyContent = content.propertyContent,
            domainReservation = content.domainReservation,
            callback = actionCallback
        )

        if (content.exploreItems.isNotEmpty()) {
            // The carousel has no property code or action text. Its callback forwards the item
            // title with an empty source screen.
            ExperienceCarousel(
                modifier = Modifier.padding(top = FSTheme.FSDimens.sizes.sectionTop),
                model = ThingsToDoExperienceUiModel.Experience(
                    propertyCode = "",
                    experienceType = PrimaryExperienceType.EXPERIENCES,
                    items = content.exploreItems,
                    title = content.exploreTitle,
                    actionText = ""
                ),
                radius = FSTheme.FSDimens.corners.roundedCorner,
                callback = { action, title -> callback(action, title, "") }
            )

            if (content.thingsToDoItems.isNotEmpty()) {
                ThingsToDoRow(
                    modifier = Modifier.padding(top = FSTheme.FSDimens.sizes.sectionTop),
                    model = ThingsToDoExperienceUiModel.Experience(
                        propertyCode = "",
                        experienceType = PrimaryExperienceType.EXPERIENCES,
                        items = content.thingsToDoItems,
                        title = content.thingsToDoTitle,
                        actionText = content.viewAllText
                    ),
                    action = ThingsToDoAllClickAction(
                        propertyName = content.domainReservation.propertyName.lowercase(),
                        propertyCode = content.domainReservation.propertyCode,
                        confirmationNumber = content.domainReservation.confirmationNumber
                    ),
                    callback = { action, title -> callback(action, title, "") }
                )
            }

            if (content.perfectYourStayItems.isNotEmpty()) {
                PerfectYourStaySection(
                    modifier = Modifier
                        .padding(horizontal = FSTheme.FSDimens.sizes.sectionHorizontal)
                        .padding(top = FSTheme.FSDimens.sizes.sectionTop),
                    items = content.perfectYourStayItems,
                    subtitle = content.perfectYourStayTitle,
                    callback = { action, title -> callback(action, title, "") }
                )
            }

            Spacer(modifier = Modifier.height(72.dp))
        }
    }
}
