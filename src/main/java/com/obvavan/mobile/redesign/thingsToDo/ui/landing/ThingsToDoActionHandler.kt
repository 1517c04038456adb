package com.obvavan.mobile.redesign.thingsToDo.ui.landing

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.datamodule.data.thingsToDo.model.RawExperience
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetFragment
import com.obvavan.mobile.redesign.thingsToDo.ui.viewAll.ThingsToDoViewAllArgumentsModel

/**
 * Routes screen actions to analytics, navigation and view model calls. The requireView and
 * requireContext calls need the fragment attached.
 */
class ThingsToDoActionHandler(
    private val fragment: ThingsToDoScreenFragment,
) : ActivityActionCallback {
    override fun handleAction(action: ActivityAction) {
        when (action) {
            is ThingsToDoViewModel.RetryActivityAction -> {
                // Sets Loading before reloading so a retry shows the loading state instead of the
                // previous one.
                fragment.viewModel.uiState.value = ThingsToDoViewModel.UiState.Loading
                fragment.viewModel.loadThingsToDoUIContent()
            }

            is ChatActivityAction -> {
                // Yacht reservations open chat without the AI bot; all other reservation types use
                // it.
                fragment.startActivity(
                    PreConversationActivity.buildIntent(
                        fragment.requireContext(), fragment.args.propertyCode, intent = ChatIntent(
                            departmentType = fragment.args.departmentType,
                            useAIBot = fragment.args.reservationType != ReservationType.YACHT
                        )
                    )
                )

                // Pops this screen after starting chat only when it is the first fragment held by
                // the parent fragment manager.
                if (fragment.parentFragmentManager.fragments.firstOrNull() is ThingsToDoScreenFragment) {
                    fragment.navigationLazy.value.navigateUp(fragment.requireView())
                }
            }

            is ThingsToDoFilterBottomSheetFragment.Companion.ExpandFilterBottomSheetActivityAction -> {
                // Each action creates a new sheet. Its callbacks call back into the fragment, so
                // filtering and trip date changes are handled there.
                ThingsToDoFilterBottomSheetFragment(
                    fragment.args.reservationType,
                    fragment.viewModel.tripAnalytics,
                    applyFilterAction = { selectedCategories, fromIntelligence ->
                        fragment.filterAction(
                            selectedCategories = selectedCategories,
                            fromIntelligence = fromIntelligence
                        )
                    },
                    changeTripDateAction = {
                        fragment.changeTripDateAction()
                    }
                )
                    .show(fragment.parentFragmentManager, "ThingsToDoFilterBottomSheet")
            }

            is NavigateBackActivityAction -> {
                fragment.navigationLazy.value.navigateUp(fragment.requireView())
            }

            is ThingsToDoViewModel.SelectExperienceAction -> {
                // A missing restaurant, product or spa service name is tracked as an empty title
                // rather than skipped.
                fragment.viewModel.trackInteraction(
                    experienceType = action.experienceType,
                    title = when (val raw = action.rawExperience) {
                        is RawExperience.RawDining -> raw.restaurant?.name.orEmpty()
                        is RawExperience.RawSACategoryProduct -> raw.product?.name.orEmpty()
                        is RawExperience.RawSpaService -> raw.spaService.name.orEmpty()
                        is RawExperience.Undefined -> ""
                    },
                    isHeroCarousel = false
                )
                fragment.viewModel.trackExperienceDetailsScreen(action.experienceType)

                fragment.navigatorLazy.value.navigateToExperience(
                    experienceType = action.experienceType,
                    raw = action.rawExperience,
                    itinerary = fragment.args.reservationType,
                    view = fragment.requireView(),
                    context = fragment.requireContext(),
                    departmentType = fragment.args.departmentType,
                    tripStatus = fragment.viewModel.tripAnalytics.tripStatus.value
                )
            }

            is ThingsToDoViewModel.HeroCarouselSelectExperienceAction -> {
                // A null product does nothing: no tracking and no navigation.
                action.product?.let { product ->
                    fragment.viewModel.trackInteraction(
                        experienceType = null,
                        title = product.name,
                        isHeroCarousel = false
                    )

                    fragment.navigatorLazy.value.openRequestExperiences(
                        context = fragment.requireContext(),
                        product = product,
                        itinerary = fragment.args.reservationType,
                        departmentType = fragment.args.departmentType,
                        fromNativeEvent = false,
                        tripStatus = fragment.viewModel.tripAnalytics.tripStatus.value
                    )
                }
            }

            is ThingsToDoViewModel.ViewAllExperienceAction -> {
                fragment.viewModel.trackInteraction(
                    experienceType = action.experienceType,
                    title = "",
                    isHeroCarousel = true
                )

                // Opens the view-all destination filtered to the single selected experience type.
                val directions = ThingsToDoScreenFragmentDirections
                    .actionThingsToDoFragmentToThingsToDoViewAllFragment(
                        thingsToDoViewAllArgumentsModel = ThingsToDoViewAllArgumentsModel(
                            propertyCode = fragment.args.propertyCode,
                            confirmationNumber = fragment.args.confirmationNumber,
                            reservationType = fragment.args.reservationType,
                            isSearch = false,
                            experienceTypes = listOf(action.experienceType.type),
                            departmentType = fragment.args.departmentType
                        )
                    )
                fragment.navigationLazy.value.navigateToDirections(
                    view = fragment.requireView(),
                    directions = ArchComponentsNavigationDirections(directions)
                )
            }

            is ThingsToDoViewModel.SearchAllExperienceAction -> {
                // Uses the same destination as view all, but with isSearch set and an empty type
                // list.
                val directions = ThingsToDoScreenFragmentDirections
                    .actionThingsToDoFragmentToThingsToDoViewAllFragment(
                        thingsToDoViewAllArgumentsModel = ThingsToDoViewAllArgumentsModel(
                            propertyCode = fragment.args.propertyCode,
                            confirmationNumber = fragment.args.confirmationNumber,
                            reservationType = fragment.args.reservationType,
                            isSearch = true,
                            experienceTypes = emptyList(),
                            departmentType = fragment.args.departmentType
                        )
                    )

                fragment.navigationLazy.value.navigateToDirections(
                    view = fragment.requireView(),
                    directions = ArchComponentsNavigationDirections(directions)
                )
            }

            is ThingsToDoViewModel.AutoScrollAction -> {
                with(fragment.viewModel) {
                    // Runs at most once per property code. The cache entry is set on the first
                    // pass whether or not a scroll happens.
                    if (analyticsCache[arguments.propertyCode] != true) {
                        // -1 marks no scroll target. It stays -1 when the argument is NONE.
                        var position = -1
                        if (autoScrollArgument != AutoScrollArgument.NONE) {
                            val hasHeroCarousel =
                                experiences.filterIsInstance<ThingsToDoExperienceUiModel.HeroCarousel>()
                                    .isNotEmpty()

                            // Indexes count only Experience items, so other list entries such as
                            // the hero carousel are not included.
                            val experienceTypesIndexes = experiences
                                .filterIsInstance<ThingsToDoExperienceUiModel.Experience>()
                                .map { it.experienceType }

                            position =
                                experienceTypesIndexes.indexOf(
                                    when (autoScrollArgument) {
                                        AutoScrollArgument.RESTAURANTS -> PrimaryExperienceType.RESTAURANTS
                                        AutoScrollArgument.SPA -> PrimaryExperienceType.BOOK_A_SPA
                                        AutoScrollArgument.EXPERIENCES -> PrimaryExperienceType.EXPERIENCES
                                        AutoScrollArgument.DINING_EXPERIENCES -> PrimaryExperienceType.DINING_EXPERIENCES
                                        else -> Unit
                                    }
                                )

                            // The hero carousel takes the first list slot, shifting the sections by one.
                            position = if (!hasHeroCarousel) position else position + 1
                        }

                        // Set before scrolling, so later auto-scroll actions for this property
                        // code are ignored.
                        analyticsCache[arguments.propertyCode] = true
                        if (position != -1) {
                            action.onScroll(position)
                        }
                    }
                }
            }
        }
    }
}
