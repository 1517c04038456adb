/*
 * Builds the Compose UI of the stay page from a StayUiModel and turns every tap into an
 * ActivityAction. StayPageScreen wraps StayPageContent in the app theme, asks the view model to
 * reload when its counter passes 1, and puts optional legal text below the page. StayPageContent
 * switches on the view model's UiState. On Success it stacks a scrollable column of header, hero
 * image with the contextual trip card, quick links, carousels, info pages and perfect-your-stay
 * cards, and lays a pulsing Lottie loader over them until the model reports it is fully loaded.
 * All actions go through one ActivityActionCallback, which StayPageScreen forwards to the callback
 * its caller supplies.
 */
package com.obvavan.mobile.redesign.stay

import androidx.compose.runtime.MutableState
import com.obvavan.mobile.features.endlessItinerary.usecase.TrackRecommendationImpressionsUseCase
import com.obvavan.mobile.theme.ProvideFSTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.runtime.remember
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainPropertyInfoPage
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.features.residence.adapter.UiCardWithIconAndText
import com.obvavan.mobile.redesign.stay.model.ContextualAction
import com.obvavan.mobile.redesign.stay.model.ExperienceActivityAction
import com.obvavan.mobile.redesign.stay.model.InfoPageAction
import com.obvavan.mobile.redesign.stay.model.ThingsToDoAllClickAction
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobile.redesign.stay.model.StayUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.settingsLocal
import coil.compose.AsyncImage
import com.obvavan.mobile.widget.compose.FSLegalTextView
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent
import com.obvavan.mobileapp.R
import java.util.Locale

/**
 * Draws the contextual trip card inset by the screen's horizontal margins on each side. The
 * caller's modifier goes to the card, not the outer Box, so an alignment such as StayHero's
 * BottomCenter places the card within StayHero's Box.
 */
@Composable
private fun TripCard(
    modifier: Modifier,
    model: StayUiModel,
    callback: ActivityActionCallback,
) {
    // This full-width wrapper lets the card keep its own padding while the caller still positions
    // it through the modifier.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // The card's shadow elevation reuses the small padding dimension, and its container takes
        // the base surface colour so it reads over the hero image.
        ElevatedCard(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = FSTheme.dimens.baseScreenHorizontalMargin,
                    end = FSTheme.dimens.baseScreenHorizontalMargin,
                ),
            elevation = CardDefaults.cardElevation(defaultElevation = FSTheme.FSDimens.padding.small),
            colors = CardDefaults.cardColors(containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base)
        ) {
            TripCardContent(model = model, callback = callback)
        }
    }
}
/**
 * The contextual card: the stay message and its call to action, which sends a ContextualAction
 * for the card's CTA type.
 */
@Composable
private fun TripCardContent(model: StayUiModel, callback: ActivityActionCallback) {
    // Every value the card shows or sends, except the property and reservation fields in the
    // action, comes from this contextual item.
    val contextual = model.contextualItem
    Column(
        modifier = Modifier.padding(FSTheme.FSDimens.spacing.cardPaddingS),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.cardStackXs),
    ) {
        Text(
            text = contextual.message,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.FSTypography.bodyMediumRegular,
        )
        // An empty button text hides the button entirely, so the card shows only the message and
        // sends no action.
        if (contextual.buttonText.isNotEmpty()) {
            // The click bundles property fields from domainProperty and reservation fields from
            // domainReservation into one ContextualAction, so the handler needs nothing else from
            // the model.
            FSFilledButton(
                modifier = Modifier.fillMaxWidth(),
                text = contextual.buttonText,
                onClick = {
                    callback.onAction(
                        ContextualAction(
                            ctaType = contextual.ctaType,
                            propertyName = model.domainProperty.name,
                            propertyCode = model.domainProperty.propertyCode,
                            propertyShortCode = model.domainReservation.propertyShortCode,
                            confirmationNumber = model.domainReservation.confirmationNumber,
                            propertyResidenceCode = model.domainProperty.residenceCode,
                            isResidenceProperty = model.domainProperty.isResidenceProperty,
                        )
                    )
                },
            )
        }
    }
}

/**
 * Overlays the trip card on the lower edge of the contextual background image, inside a box sized
 * from the screen height.
 */
@Composable
fun StayHero(
    tripUiModel: StayUiModel,
    activityActionCallback: ActivityActionCallback
) {
    val configuration = LocalConfiguration.current
    val screenHeightDp = configuration.screenHeightDp
    // The box is 40% of the screen height in dp. For example, a 800dp-tall screen gives 800 * 0.4
    // = 320dp.
    val halfScreenHeightDp = screenHeightDp * 0.4f
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(halfScreenHeightDp.dp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Coil loads the image from the URL asynchronously. The bottom padding leaves a strip
        // below the image, so the bottom-aligned card overlaps only the image's lower part and
        // sits partly on the strip.
        AsyncImage(
            modifier = Modifier
                .padding(bottom = FSTheme.FSDimens.spacing.stack2xl)
                .fillMaxWidth(),
            model = tripUiModel.contextualItem.backgroundImageUrl,
            contentDescription = "backgroundImage",
            contentScale = ContentScale.FillHeight,
        )
        // Drawn after the image, so it sits on top of it in the Box's z-order.
        TripCard(
            modifier = Modifier.align(Alignment.BottomCenter),
            model = tripUiModel,
            callback = activityActionCallback
        )
    }
}
/**
 * A centred card holding a looping Lottie loader that gently pulses in size. StayPageContent uses
 * it as the overlay until the stay is fully loaded.
 */
@Composable
fun StayLoadingIndicator() {
    // The raw animation follows the dark or light theme setting from the settings composition
    // local.
    val rawRes = if (settingsLocal.current.isDarkTheme) {
        R.raw.fs_loader_dark
    } else {
        R.raw.fs_loader_light
    }
    // The composition result's value stays null until the raw resource has been parsed, and the
    // animation below reads it on each recomposition.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    // The loader's square size is the large padding plus the extra-small padding.
    val lottieSize = FSTheme.FSDimens.padding.large + FSTheme.FSDimens.padding.xSmall
    val infiniteTransition = rememberInfiniteTransition()
    // Scale runs linearly from 0.99 to 1.01 in 800ms and back in 800ms, so one full pulse takes
    // 1.6 seconds and the card changes by only 2%.
    val scale by infiniteTransition.animateFloat(
        initialValue = 0.99f,
        targetValue = 1.01f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Scaling happens in the graphics layer, so the pulse changes only how the card is drawn,
        // not its measured size, and the layout around it never shifts.
        Card(
            modifier = Modifier
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                }
                .shadow(
                    elevation = FSTheme.FSDimens.spacing.s4,
                    shape = FSTheme.shapes.mediumShape,
                ),
            shape = FSTheme.shapes.mediumShape,
            elevation = CardDefaults.cardElevation(defaultElevation = FSTheme.FSDimens.spacing.s4),
            colors = CardDefaults.cardColors(containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base)
        ) {
            // The animation repeats without end and stops only when this composable leaves
            // composition.
            LottieAnimation(
                composition = composition.value,
                modifier = Modifier.size(lottieSize),
                iterations = LottieConstants.IterateForever,
            )
        }
    }
}

/**
 * Shows the page title, the property name and the trip dates stacked at the top of the page.
 */
@Composable
fun StayPropertyHeader(headerText: String, propertyName: String, date: String) {
    // Padding comes before background in the chain, so the medium padding sits outside the
    // page-coloured rectangle.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(FSTheme.FSDimens.padding.medium)
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header text is not shown for this property.
        if (!propertyName.contains("Beverly Wilshire")) {
            Text(
                text = headerText, modifier = Modifier.padding(
                    bottom = FSTheme.FSDimens.padding.small
                ),
                style = FSTheme.FSTypography.titleMedium
            )
        }
        // The property name goes through the legal text view, in primary text colour on the title
        // style.
        FSLegalTextView(
            text = propertyName,
            style = FSTheme.FSTypography.titleMedium.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary),
        )
        // Locale.ROOT keeps the uppercasing the same on every device language instead of following
        // locale-specific case rules.
        Text(
            text = date.uppercase(Locale.ROOT),
            modifier = Modifier.padding(top = FSTheme.FSDimens.padding.small),
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            style = FSTheme.FSTypography.captionMedium
        )
    }

}

/**
 * Renders the page for one UiState: the full stay layout on Success, a full-screen error on Error,
 * and the shared Lottie loading content on Loading.
 */
@Composable
fun StayPageContent(
    uiState: StayPageViewModel.UiState,
    flowSharedData: LiveData<Int>,
    isRootPage: Boolean,
    onActivityAction: (ActivityAction) -> Unit,
    onRecommendationVisibilityChanged: (Any?) -> Unit = {}
) {
    // The adapter object is kept across recompositions and rebuilt only when a different
    // onActivityAction instance arrives, so children receive the same callback object each time.
    val activityActionCallback = remember(onActivityAction) {
        object : ActivityActionCallback {
            override fun onAction(activityAction: ActivityAction) = onActivityAction(activityAction)
        }
    }
    when (uiState) {
        is StayPageViewModel.UiState.Success -> {
            val tripModel = uiState.tripModel
            val scrollState = rememberScrollState()
            // The Box layers the page column first and the loader overlay second, so while the
            // overlay is visible it covers the content.
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(FSTheme.customColorsPalette.colorSurfacePalette.page, RectangleShape),
                ) {
                    // Only this inner column scrolls. animateContentSize animates the height over
                    // 300ms as sections appear or disappear, instead of jumping.
                    Column(
                        modifier = Modifier
                            .verticalScroll(scrollState)
                            .padding(bottom = FSTheme.FSDimens.padding.xLarge)
                            .animateContentSize(animationSpec = tween(durationMillis = 300)),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // The header fields all come from the contextual item, not from
                        // domainProperty.
                        StayPropertyHeader(
                            headerText = tripModel.contextualItem.propertyTitle,
                            propertyName = tripModel.contextualItem.propertyName,
                            date = tripModel.contextualItem.tripDates
                        )

                        // The hero gets the whole trip model, since its card builds its action
                        // from property and reservation data.
                        StayHero(
                            tripUiModel = tripModel,
                            activityActionCallback = activityActionCallback
                        )

                        // Quick links receive the property, its content, the reservation and
                        // ownedProperty so they can build their own actions.
                        QuickLinksSection(
                            quickLinkItems = tripModel.quickLinkItems,
                            domainProperty = tripModel.domainProperty,
                            propertyContent = tripModel.propertyContent,
                            domainReservation = tripModel.domainReservation,
                            ownedProperty = tripModel.ownedProperty,
                            activityActionCallback = activityActionCallback
                        )

                        // The explore cards of the stay's state (in-room dining, a second outlet,
                        // book a table, the shop), as the voyage page draws its own.
                        if (tripModel.exploreItems.isNotEmpty()) {
                            // The carousel passes an item along with the action, and the item is
                            // dropped here. Only the action reaches the page callback.
                            ExploreCarousel(
                                modifier = Modifier.padding(top = FSTheme.FSDimens.spacing.sectionMargin),
                                uiModel = ThingsToDoExperienceUiModel.Experience(
                                    propertyCode = tripModel.domainProperty.propertyCode,
                                    experienceType = PrimaryExperienceType.EXPERIENCES,
                                    items = tripModel.exploreItems,
                                    title = tripModel.exploreTitle,
                                    actionText = "",
                                ),
                                activityActionCallback = { _, action -> activityActionCallback.onAction(action) }
                            )
                        }

                        // The things to do appear only once content is loaded and at least one
                        // card exists. Exit takes 200ms, shorter than the 300ms enter.
                        AnimatedVisibility(
                            visible = tripModel.isFullyLoaded && tripModel.thingsToDoItems.isNotEmpty(),
                            enter = fadeIn(animationSpec = tween(durationMillis = 300)) +
                                expandVertically(animationSpec = tween(durationMillis = 300)),
                            exit = fadeOut(animationSpec = tween(durationMillis = 200)) +
                                shrinkVertically(animationSpec = tween(durationMillis = 200)),
                        ) {
                            // The "view all" tap carries the property name, property code and
                            // confirmation number in a ThingsToDoAllClickAction, while single
                            // cards send their own actions through the callback.
                            ThingsToDoCarousel(
                                modifier = Modifier.padding(top = FSTheme.FSDimens.spacing.sectionMargin),
                                uiModel = ThingsToDoExperienceUiModel.Experience(
                                    propertyCode = tripModel.domainProperty.propertyCode,
                                    experienceType = PrimaryExperienceType.EXPERIENCES,
                                    items = tripModel.thingsToDoItems,
                                    title = tripModel.thingsToDoTitle,
                                    actionText = tripModel.viewAllText,
                                ),
                                onClickAction = ThingsToDoAllClickAction(
                                    tripModel.domainProperty.name,
                                    tripModel.domainProperty.propertyCode,
                                    tripModel.domainReservation.confirmationNumber,
                                ),
                                activityActionCallback = { _, action -> activityActionCallback.onAction(action) }
                            )
                        }

                        // Each info page gets its own AnimatedVisibility, all tied to the same
                        // flag, so they appear together.
                        tripModel.infoPages.filterIsInstance<DomainPropertyInfoPage>().forEach { page ->
                            AnimatedVisibility(
                                visible = tripModel.isFullyLoaded,
                                enter = fadeIn(animationSpec = tween(durationMillis = 300)) +
                                    expandVertically(animationSpec = tween(durationMillis = 300)),
                                exit = fadeOut(animationSpec = tween(durationMillis = 200)) +
                                    shrinkVertically(animationSpec = tween(durationMillis = 200)),
                            ) {
                                // A tap sends an InfoPageAction carrying the whole domainProperty
                                // and the tapped page. Entries of infoPages that are not
                                // DomainPropertyInfoPage are skipped by the filter above.
                                InfoSection(
                                    modifier = Modifier.padding(
                                        start = FSTheme.dimens.baseScreenHorizontalMargin,
                                        end = FSTheme.dimens.baseScreenHorizontalMargin,
                                        top = FSTheme.FSDimens.padding.medium,
                                    ),
                                    text = page.title,
                                    onClick = { activityActionCallback.onAction(InfoPageAction(tripModel.domainProperty, page)) }
                                )
                            }
                        }

                        // This section has no loaded check or animation. It shows as soon as the
                        // list is non-empty, even while the loader overlay is still visible.
                        if (tripModel.perfectYourStayItems.isNotEmpty()) {
                            // The list is filtered to UiCardWithIconAndText, so the cast in the
                            // callback holds for items from this list. A card whose activityAction
                            // is null sends nothing.
                            PerfectYourStaySection(
                                modifier = Modifier.padding(FSTheme.FSDimens.padding.medium),
                                list = tripModel.perfectYourStayItems.filterIsInstance<UiCardWithIconAndText>(),
                                title = tripModel.perfectYourStayTitle,
                                activityActionCallback = { _, item ->
                                    (item as UiCardWithIconAndText).activityAction?.let { activityActionCallback.onAction(it) }
                                }
                            )
                        }
                    }
                }
                // Loader overlay shown until the stay content has been loaded.
                AnimatedVisibility(
                    visible = !tripModel.isFullyLoaded,
                    enter = fadeIn(animationSpec = tween(durationMillis = 300)),
                    exit = fadeOut(animationSpec = tween(durationMillis = 200)),
                ) {
                    // Because the overlay and the things-to-do and info sections all key on
                    // isFullyLoaded, the loader fades out as those sections fade in.
                    StayLoadingIndicator()
                }
            }
        }

        // The error screen is given an empty handler, so nothing is requested from it here.
        StayPageViewModel.UiState.Error -> {
            FullScreenError {}

        }

        // This loader fills the page, unlike the overlay used inside Success, which sits on top of
        // partly built content.
        StayPageViewModel.UiState.Loading -> {
            FSLottieLoadingContent()
        }
    }
}

/**
 * The stay page as StayPageFragment shows it: the themed page (StayPageContent) with the property's
 * additional legal copy below it when the settings give one. A page opened from the no-stay page is
 * the root page.
 */
@Composable
fun StayPageScreen(
    uiState: MutableState<StayPageViewModel.UiState>,
    startingOnNoStayPage: Boolean,
    isActivityCalendarEnabled: Boolean,
    trackImpressionsUseCase: TrackRecommendationImpressionsUseCase,
    additionalLegalCopy: String?,
    fragment: StayPageFragment,
    actionCallback: ActivityActionCallback,
) {
    // The view's creation loads the page; each later resume (a return from the pre-arrival form,
    // check-in) loads it again, so the page shows the stay's next step.
    val resumes by fragment.viewModel.counter.observeAsState(0)
    // The effect reruns on each counter change. Values 0 (the observeAsState default) and 1 do
    // nothing, and 2 and above call loadData, so only resumes after the first reload the page.
    LaunchedEffect(resumes) { if (resumes > 1) fragment.viewModel.loadData() }
    ProvideFSTheme {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) lets the page take all the height the legal text does not use, keeping
            // the legal text pinned below it, outside the scroll.
            Box(modifier = Modifier.weight(1f)) {
                StayPageContent(
                    uiState = uiState.value,
                    flowSharedData = fragment.viewModel.counter,
                    isRootPage = startingOnNoStayPage,
                    onActivityAction = { actionCallback.onAction(it) },
                )
            }
            // Null, empty and whitespace-only legal copy are all skipped. Any other text is drawn
            // in white, small body style.
            if (!additionalLegalCopy.isNullOrBlank()) {
                Text(
                    modifier = Modifier.padding(FSTheme.FSDimens.padding.medium),
                    text = additionalLegalCopy,
                    style = FSTheme.FSTypography.bodySmallRegular,
                    color = FSTheme.colors.colorWhite,
                )
            }
        }
    }
}
