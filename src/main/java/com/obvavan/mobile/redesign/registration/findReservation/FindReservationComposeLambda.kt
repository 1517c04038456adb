package com.obvavan.mobile.redesign.registration.findReservation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.model.RecommendationVisibilityData
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationsItems
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.redesign.dining.BiographyModuleData
import com.obvavan.mobile.redesign.exoPlayer.VideoState
import com.obvavan.mobile.redesign.residenceLanding.OwnedPropertyCard
import com.obvavan.mobile.redesign.residenceLanding.model.ResidenceLandingUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityOptionUiItem
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityCartButton
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityCartButtonUiModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityItemSelectorBottomSheet
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityItemSelectorBottomSheetConfig
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoFilterUiModel
import com.obvavan.mobile.redesign.thingsToDo.ui.experiences.ExperienceCard
import com.obvavan.mobile.redesign.thingsToDo.ui.experiences.RecommendationsCarousel
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.Footer
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.Header
import com.obvavan.mobile.redesign.thingsToDo.ui.hero.ThingsToDoHeroCarousel
import com.obvavan.mobile.redesign.voyage.UiVoyagePageContent
import com.obvavan.mobile.redesign.voyage.VoyageContent
import com.obvavan.mobile.redesign.voyageCheckin.CheckboxRow
import com.obvavan.mobile.redesign.voyageCheckin.UiVoyageCheckinPageModel
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinContent
import com.obvavan.mobile.redesign.voyagedetails.UiVoyageDetailsPageContent
import com.obvavan.mobile.redesign.voyagedetails.VoyageDetailsPageContent
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.NavigationLink
import com.obvavan.mobile.theme.section.BiographySection
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle
import com.obvavan.mobileapp.R

/**
 * Shared composable lambda; lambdaId selects which composable is invoked with the three captured values.
 */
class FindReservationComposeLambda private constructor(
    /**
     * Picks the branch in invoke; each branch casts first, second and third to its own types, so
     * the captured values must match the id or a ClassCastException follows.
     */
    @JvmField val lambdaId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) {
    /**
     * Captures the three values in the order first, second, third.
     */
    constructor(i: Int, lambdaId: Int, first: Any?, second: Any?, third: Any?) : this(lambdaId, first, second, third)

    /**
     * Stores pageModel in third and the callback in second, which matches branches 1, 2, 8, 9, 12 and 14
     * reading the callback from second and the page model from third.
     */
    constructor(modifier: Modifier, pageModel: Any?, activityActionCallback: ActivityActionCallback, i: Int, lambdaId: Int) :
        this(lambdaId, modifier, activityActionCallback, pageModel)

    /**
     * Always id 0, the top bar; third carries the screen's state.
     */
    internal constructor(viewModel: FindReservationViewModel, activityActionCallback: ActivityActionCallback, mutableState: MutableState<*>) :
        this(0, viewModel, activityActionCallback, mutableState)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (lambdaId) {
            0 -> {
                val viewModel = first as FindReservationViewModel
                val callback = second as ActivityActionCallback
                // third must be a State holding a UiState; reading it below ties the bar to that
                // state, so a change to or from ContentState recomposes the bar and swaps its
                // icon.
                val uiState = third as State<*>
                // The background takes the page colour, while content and title both take the
                // primary text colour.
                val style = FSTopAppBarStyle.create(
                    FSTheme.customColorsPalette.colorSurfacePalette.page,
                    FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    FSTheme.FSTypography.titleMedium,
                )
                // back arrow once the content is shown, close icon otherwise
                val navigationIcon = if (uiState.value is UiState.ContentState) R.drawable.ic_back else R.drawable.ic_close_black
                // Keyed on the callback: the click sends NavigateBackActivityAction whichever
                // icon is shown.
                val onNavigationClick = remember(callback) { FindReservationActionLambda(callback, 1) }
                FSTopAppBar(title = viewModel.title, navigationIcon = navigationIcon, onNavigationClick = { onNavigationClick.invoke() }, style = style)
            }
            1 -> FindReservationContent(first as Modifier, third as FindReservationUiModel, second as ActivityActionCallback)
            2 -> FindReservationSuccessContent(first as Modifier, third as FindReservationSuccessUiModel, second as ActivityActionCallback)
            // Here second holds the card and third the item list, unlike the page-content
            // branches.
            3 -> OwnedPropertyCard(first as Modifier, second as ResidenceLandingUiModel.ResidenceCard, third as List<() -> Unit>)
            // This branch keeps the model in first and the modifier in third.
            4 -> AmenityCartButton(first as AmenityCartButtonUiModel, second as () -> Unit, third as Modifier)
            // third is the sheet's confirm action.
            5 -> AmenityItemSelectorBottomSheet(
                first as AmenityItemSelectorBottomSheetConfig, second as () -> Unit, third as (Int, AmenityOptionUiItem?) -> Unit
            )
            6 -> ExperienceCard(first as Modifier, second as UiExperiencesCard, third as () -> Unit)
            7 -> RecommendationsCarousel(
                first as UiItineraryRecommendationsItems, second as OnItemActionListener?, third as (RecommendationVisibilityData) -> Unit
            )
            8 -> Header(first as Modifier, third as ThingsToDoFilterUiModel.Header, second as ActivityActionCallback)
            9 -> Footer(first as Modifier, third as ThingsToDoFilterUiModel.Footer, second as ActivityActionCallback)
            10 -> ThingsToDoHeroCarousel(first as VideoState, second as ActivityActionCallback, third as Modifier)
            // third is a content callback, not an ActivityActionCallback.
            11 -> VoyageContent(first as Modifier, second as UiVoyagePageContent, third as (ActivityAction, String, String) -> Unit)
            12 -> VoyageCheckinContent(first as Modifier, third as UiVoyageCheckinPageModel, second as ActivityActionCallback)
            13 -> CheckboxRow(first as Modifier, second as String, third as (Boolean) -> Unit)
            14 -> VoyageDetailsPageContent(first as Modifier, third as UiVoyageDetailsPageContent, second as ActivityActionCallback)
            15 -> NavigationLink(first as Modifier, second as TextStyle, third as String)
            // Every id above 15 lands here; third must be an ArrayList, so any other List fails
            // the cast.
            else -> BiographySection(first as Modifier, second as String, third as ArrayList<BiographyModuleData>)
        }
    }
}
