/*
 * Renders a trip page from a VoyageViewModel, collecting its top bar state and its UI state with
 * lifecycle awareness and showing a full-screen loader, a full-screen error with retry, or a
 * scrolling column of content sections. Child sections report clicks through a three-argument
 * callback of action, title and source screen. VoyagePage routes each click first to
 * viewModel.handleAction and then to the outer ActivityActionCallback, so the title and source
 * screen reach only the view model. Sections that take a one-argument ActivityActionCallback get
 * an adapter that fills both strings with empty text. Screen tracking runs once for each distinct
 * Success value.
 */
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

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import com.obvavan.mobile.redesign.stay.model.ExperienceActivityAction
import com.obvavan.mobile.features.residence.adapter.UiCardWithIconAndText
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.redesign.stay.ExploreCarousel
import com.obvavan.mobile.redesign.stay.PerfectYourStaySection
import com.obvavan.mobile.redesign.stay.QuickLinksSection
import com.obvavan.mobile.redesign.stay.StayPageTopAppBar
import com.obvavan.mobile.redesign.stay.StayPropertyHeader
import com.obvavan.mobile.redesign.stay.ThingsToDoCarousel
import com.obvavan.mobile.redesign.stay.model.ContextualAction
import com.obvavan.mobile.redesign.stay.model.ThingsToDoAllClickAction
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.widget.compose.asyncImage
import com.obvavan.mobile.core.presentation.model.CallActivityAction
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.core.presentation.model.EmailActivityAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobileapp.R

/**
 * Wraps the contextual card in a full-width Box and insets it by the screen's horizontal margin on
 * both sides. The caller's modifier is applied to the Card, not to the wrapping Box, so any
 * alignment the caller passes acts on the card itself.
 */
@Composable
private fun VoyageContentCard(
    modifier: Modifier,
    content: UiVoyagePageContent,
    callback: ActivityActionCallback
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Card(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = FSTheme.dimens.baseScreenHorizontalMargin, end = FSTheme.dimens.baseScreenHorizontalMargin),
            colors = CardDefaults.cardColors(
                containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = FSTheme.dimens.cardElevation
            )
        ) {
            VoyageCardContent(content, callback)
        }
    }
}

/**
 * Stacks the contextual card over the lower part of a cropped background image, with both children
 * anchored to the bottom of the Box.
 */
@Composable
fun VoyageHeader(
    model: UiVoyagePageContent,
    callback: (ActivityAction, String, String) -> Unit
) {
    // Height is 40% of the screen height in dp, converted through Double. For example, an 800dp
    // screen gives a 320dp header.
    val height = (LocalConfiguration.current.screenHeightDp * 0.4).dp
    // Adapts the three-argument callback to a single action with empty title and source screen. It
    // is remembered per callback and model, so the same lambda is kept across recompositions until
    // either changes.
    val onAction =
        remember(callback, model) { { action: ActivityAction -> callback(action, "", "") } }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Bottom padding leaves a strip below the image, so the bottom-aligned card drawn next
        // overlaps the image's lower edge and extends into that strip.
        asyncImage(
            Modifier
                .padding(bottom = FSTheme.FSDimens.padding.large)
                .fillMaxWidth(),
            model.contextualItem.backgroundImageUrl,
            "backgroundImage",
            ContentScale.Crop
        )

        VoyageContentCard(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            content = model,
            callback = object : ActivityActionCallback {
                // Bridges the ActivityActionCallback interface that the card expects to the
                // remembered lambda.
                override fun onAction(activityAction: ActivityAction) = onAction(activityAction)
            }
        )
    }
}

@Composable
internal fun DaysToGoRow(daysToGo: String) {
    // An empty string emits nothing at all, not even the background row.
    if (daysToGo.isEmpty()) return

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = FSTheme.customColorsPalette.colorSurfacePalette.base,
                shape = RectangleShape
            )
            .padding(
                horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
                vertical = FSTheme.FSDimens.padding.small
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
                .padding(start = FSTheme.FSDimens.spacing.buttonInlineIcon),
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.FSTypography.titleMedium
        )
    }
}

@Composable
internal fun VoyageTopBar(
    data: TopBarData,
    callback: ActivityActionCallback
) {
    // With no phone number, null is passed instead of a handler, so StayPageTopAppBar gets no call
    // action. Each handler is remembered with its keys, so a change to data or callback rebuilds
    // it.
    val onCall = if (data.phoneNumber.isNotEmpty()) {
        remember(callback, data) {
            { callback.onAction(CallActivityAction(data.phoneNumber)) }
        }
    } else {
        null
    }
    // The email handler exists when chat is available or an email is set. With chat available and
    // an empty email, it still sends EmailActivityAction with the empty string.
    val onEmail = if (data.isChatAvailable || data.email.isNotEmpty()) {
        remember(data, callback) {
            { callback.onAction(EmailActivityAction(data.email)) }
        }
    } else {
        null
    }
    // Keyed only on callback because NavigateBackActivityAction is a single object and needs no
    // data.
    val onBack = remember(callback) { { callback.onAction(NavigateBackActivityAction) } }
    // Built whatever the value of isChatAvailable; that flag is passed to the app bar separately.
    val onChat = remember(callback, data) {
        { callback.onAction(ChatActivityAction(data.propertyCode)) }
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
    val topBarState = viewModel.topBarState.collectAsStateWithLifecycle()

    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // The effect restarts whenever uiState.value changes by equality. Each new Success, such as
    // one that arrives after a retry, triggers trackScreen once with its reservation, while
    // Loading and Error states track nothing.
    LaunchedEffect(uiState.value) {
        // Copied into a local val so the smart cast to UiState.Success holds; the State's value
        // property cannot be smart-cast directly.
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
                    FullScreenLoading(modifier)
                }

                is UiState.Success -> {
                    // The view model handles the action before the host callback sees it, and the
                    // host receives only the action.
                    VoyageContent(
                        modifier = modifier,
                        content = state.model,
                        callback = { action, title, sourceScreen ->
                            viewModel.handleAction(action, title, sourceScreen)
                            callback.onAction(action)
                        }
                    )
                }

                is UiState.Error -> {
                    // Retry is delegated entirely to the view model, which is expected to move
                    // uiState back through its states.
                    FullScreenError(
                        modifier = modifier,
                        onRetry = { viewModel.onTryAgain() }
                    )
                }
            }
        }
    )
}

/**
 * Lays out the page sections top to bottom in one vertically scrolling column. Each optional
 * carousel or section is skipped when its item list is empty.
 */
@Composable
internal fun VoyageContent(
    modifier: Modifier,
    content: UiVoyagePageContent,
    callback: (ActivityAction, String, String) -> Unit
) {
    // One-argument adapter for sections such as QuickLinksSection. Title and source screen are
    // always empty here, and the adapter is rebuilt only when callback changes.
    val actionCallback = remember(callback) {
        object : ActivityActionCallback {
            override fun onAction(activityAction: ActivityAction) = callback(activityAction, "", "")
        }
    }

    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StayPropertyHeader(
            headerText = content.propertyTitle,
            propertyName = content.propertyName,
            date = content.tripDates
        )

        DaysToGoRow(content.daysToGo)

        VoyageHeader(
            model = content,
            callback = callback
        )

        QuickLinksSection(
            quickLinkItems = content.quickLinkItems,
            domainProperty = content.domainProperty,
            propertyContent = content.propertyContent,
            domainReservation = content.domainReservation,
            activityActionCallback = actionCallback
        )

        // The explore carousel gets an empty property code and empty action text. A click forwards
        // the tapped card's name as the title.
        if (content.exploreItems.isNotEmpty()) {
            ExploreCarousel(
                modifier = Modifier.padding(top = FSTheme.FSDimens.spacing.sectionMargin),
                uiModel = ThingsToDoExperienceUiModel.Experience(
                    propertyCode = "",
                    experienceType = PrimaryExperienceType.EXPERIENCES,
                    items = content.exploreItems,
                    title = content.exploreTitle,
                    actionText = ""
                ),
                shape = RoundedCornerShape(FSTheme.dimens.cornerRadius),
                activityActionCallback = { card, action -> callback(action, card.name, "") }
            )
        }

        // Unlike explore, this carousel shows viewAllText as its action text. Its "all" click
        // carries the reservation's property name lowercased, plus its code and confirmation
        // number.
        if (content.thingsToDoItems.isNotEmpty()) {
            ThingsToDoCarousel(
                modifier = Modifier.padding(top = FSTheme.FSDimens.spacing.sectionMargin),
                uiModel = ThingsToDoExperienceUiModel.Experience(
                    propertyCode = "",
                    experienceType = PrimaryExperienceType.EXPERIENCES,
                    items = content.thingsToDoItems,
                    title = content.thingsToDoTitle,
                    actionText = content.viewAllText
                ),
                onClickAction = ThingsToDoAllClickAction(
                    propertyName = content.domainReservation.propertyName.lowercase(),
                    propertyCode = content.domainReservation.propertyCode,
                    confirmationNumber = content.domainReservation.confirmationNumber
                ),
                activityActionCallback = { title, action -> callback(action, title, "") }
            )
        }

        // Each item must be a UiCardWithIconAndText, or the cast in the click handler throws
        // ClassCastException. A null title is forwarded as an empty string.
        if (content.perfectYourStayItems.isNotEmpty()) {
            PerfectYourStaySection(
                modifier = Modifier
                    .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
                    .padding(top = FSTheme.FSDimens.spacing.sectionMargin),
                list = content.perfectYourStayItems,
                title = content.perfectYourStayTitle,
                activityActionCallback = { title, item -> callback(ExperienceActivityAction((item as UiCardWithIconAndText).clickAction), title.orEmpty(), "") }
            )
        }

        // Fixed 72dp of empty space at the end of the scrolling content, after the last section
        // shown.
        Spacer(modifier = Modifier.height(72.dp))
    }
}

/**
 * The contextual card under the header image: its message and, when it has one, the button of
 * its call to action (check in, chat, things to do...).
 */
@Composable
private fun VoyageCardContent(content: UiVoyagePageContent, callback: ActivityActionCallback) {
    val item = content.contextualItem
    Column(modifier = Modifier.padding(FSTheme.FSDimens.spacing.cardPaddingS)) {
        Text(text = item.message, style = FSTheme.FSTypography.bodyMediumRegular)
        // The button is shown only when buttonText is non-empty; otherwise the card shows just the
        // message.
        if (item.buttonText.isNotEmpty()) {
            // The action is built from the item's ctaType and the page's property name, property
            // code and confirmation number, with the remaining arguments fixed at null, null and
            // false.
            TextButton(onClick = {
                callback.onAction(
                    ContextualAction(item.ctaType, content.propertyName, content.propertyCode, null, content.confirmationNumber, null, false)
                )
            }) {
                // The label is shown uppercased, whatever case buttonText has.
                Text(text = item.buttonText.uppercase(), style = FSTheme.FSTypography.labelLargeBold)
            }
        }
    }
}
