/*
 * Routes the things-to-do landing's activity actions to the fragment, its view model and its
 * navigators. Retries reload content. Experience and hero-carousel selections are tracked first
 * and then opened. View all and search share one helper that navigates to the view-all screen.
 * Filter and chat actions open a bottom sheet or the pre-conversation activity. The handler keeps
 * only the fragment and reads arguments, view, context and view model from it on each action, so
 * it needs an attached fragment: requireView and requireContext throw otherwise. Auto-scroll turns
 * the view model's mapped list into a position and uses analyticsCache so that it runs once per
 * property code.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.landing

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.datamodule.data.thingsToDo.model.RawExperience
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetFragment
import com.obvavan.mobile.redesign.thingsToDo.ui.viewAll.ThingsToDoViewAllArgumentsModel

class ThingsToDoActionHandler(
    private val fragment: ThingsToDoScreenFragment,
) : ActivityActionCallback {
    /**
     * This is a getter rather than a stored value, so every use reads fragment.args again at that
     * moment.
     */
    private val args get() = fragment.args.thingsToDoArgumentsModel

    override fun onAction(action: ActivityAction) {
        when (action) {
            is ThingsToDoViewModel.RetryActivityAction -> {
                // The view model sets uiState back to Loading before it reloads, so the screen
                // leaves its error state at once.
                fragment.viewModel.loadThingsToDoUIContent()
            }

            is ChatActivityAction -> {
                // Opens property chat for the current property code, passing false as the third
                // argument.
                fragment.startActivity(
                    PreConversationActivity.buildIntentForProperty(fragment.requireContext(), args.propertyCode, false)
                )
                // The landing also navigates up behind the chat only when the first fragment in
                // the parent manager is a ThingsToDoScreenFragment. Otherwise it stays where it
                // is.
                if (fragment.parentFragmentManager.fragments.firstOrNull() is ThingsToDoScreenFragment) {
                    fragment.navigation.navigateUp(fragment.requireView())
                }
            }

            is ThingsToDoFilterBottomSheetFragment.Companion.ExpandFilterBottomSheetActivityAction -> {
                // Applying opens the view-all screen for the chosen filters; clearing resets them.
                ThingsToDoFilterBottomSheetFragment(
                    args.reservationType,
                    fragment.viewModel.tripAnalytics,
                    onApplyFilter = ThingsToDoScreenLambda2(fragment, 0),
                    onClearFilter = ThingsToDoScreenLambda2(fragment, 2),
                ).show(fragment.parentFragmentManager, "ThingsToDoFilterBottomSheet")
            }

            is NavigateBackActivityAction -> {
                // This is the same navigate-up call as in the chat branch, but here it always
                // runs.
                fragment.navigation.navigateUp(fragment.requireView())
            }

            is ThingsToDoViewModel.SelectExperienceAction -> {
                // The tracked name comes from whichever raw subtype is present. A missing name or
                // an unknown subtype gives "", and with isScreen false that makes trackInteraction
                // build a view-all screen title and send "view all" as the detail.
                fragment.viewModel.trackInteraction(
                    type = action.experienceType,
                    experienceName = when (val raw = action.rawExperience) {
                        is RawExperience.RawDining -> raw.restaurant?.name.orEmpty()
                        is RawExperience.RawSACategoryProduct -> raw.product?.name.orEmpty()
                        is RawExperience.RawSpaService -> raw.spaService.name.orEmpty()
                        else -> ""
                    },
                    isScreen = false,
                )
                // The details screen event uses tripAnalytics as it stands now. Until
                // getStayAnalytics returns, that is the default TripAnalytics().
                fragment.viewModel.trackExperienceDetailsScreen(action.experienceType)

                // stayStatus is the value half of the tripStatus pair.
                fragment.navigator.navigateToExperience(
                    experienceType = action.experienceType,
                    rawExperience = action.rawExperience,
                    reservationType = args.reservationType,
                    viewDimension = fragment.requireView(),
                    context = fragment.requireContext(),
                    departmentType = args.departmentType,
                    stayStatus = fragment.viewModel.tripAnalytics.tripStatus.second,
                )
            }

            is ThingsToDoViewModel.HeroCarouselSelectExperienceAction -> {
                // A null product does nothing at all: no tracking and no navigation.
                action.product?.let { product ->
                    fragment.viewModel.trackInteraction(
                        type = PrimaryExperienceType.EXPERIENCES,
                        experienceName = product.name,
                        isScreen = false,
                    )
                    // Hero-carousel taps are always tracked as EXPERIENCES and open the
                    // request-experiences flow with resetExperienceSelection false.
                    fragment.navigator.openRequestExperiences(
                        context = fragment.requireContext(),
                        selectedProduct = product,
                        reservationType = args.reservationType,
                        departmentType = args.departmentType,
                        stayStatus = fragment.viewModel.tripAnalytics.tripStatus.second,
                        resetExperienceSelection = false,
                    )
                }
            }

            is ThingsToDoViewModel.ViewAllExperienceAction -> {
                // The empty name with isScreen false makes this a view-all interaction, with
                // detail "view all".
                fragment.viewModel.trackInteraction(
                    type = action.experienceType,
                    experienceName = "",
                    isScreen = false,
                )
                // Shows filters and preselects just this section, using its type string.
                openViewAll(showFilters = true, experiences = listOf(action.experienceType.type))
            }

            is ThingsToDoViewModel.SearchAllExperienceAction -> {
                // Uses the same destination as view all, with every type and no filters.
                openViewAll(showFilters = false, experiences = emptyList())
            }

            is ThingsToDoViewModel.AutoScrollAction -> {
                // with() gives access to the view model's experiences, autoScrollArgument,
                // analyticsCache and arguments.
                with(fragment.viewModel) {
                    // A missing entry or any value other than true means this property has not
                    // auto-scrolled yet.
                    if (analyticsCache[arguments.propertyCode] != true) {
                        // The value -1 means no scroll. It stays -1 when no argument was given or
                        // when the target section is not in the mapped list.
                        var position = -1
                        if (autoScrollArgument != AutoScrollArgument.NONE) {
                            val hasHeroCarousel =
                                experiences.filterIsInstance<ThingsToDoExperienceUiModel.HeroCarousel>().isNotEmpty()
                            // Indexes count only Experience items.
                            val experienceTypes = experiences
                                .filterIsInstance<ThingsToDoExperienceUiModel.Experience>()
                                .map { it.experienceType }
                            val target = when (autoScrollArgument) {
                                AutoScrollArgument.RESTAURANTS -> PrimaryExperienceType.RESTAURANTS
                                AutoScrollArgument.SPA -> PrimaryExperienceType.BOOK_A_SPA
                                AutoScrollArgument.EXPERIENCES -> PrimaryExperienceType.EXPERIENCES
                                AutoScrollArgument.DINING_EXPERIENCES -> PrimaryExperienceType.DINING_EXPERIENCES
                                else -> null
                            }
                            // Example: a mapped list [HeroCarousel, Experience(RESTAURANTS),
                            // Experience(BOOK_A_SPA)] with argument SPA gives 1 among the
                            // Experience items, and then 2 after the hero shift.
                            position = experienceTypes.indexOf(target)
                            // The hero carousel takes the first list slot, shifting the sections by one.
                            if (hasHeroCarousel && position != -1) position += 1
                        }
                        // The flag is set even when no target was found, so a later
                        // AutoScrollAction for the same property code does nothing.
                        analyticsCache[arguments.propertyCode] = true
                        if (position != -1) {
                            // onScroll can be any (Int) -> Unit. ScrollToIndexHandler is one such
                            // callback, and it animates a LazyListState to this index.
                            action.onScroll(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies property code, confirmation number, reservation type and department type from the
     * landing's own arguments and adds the filter flag and type list.
     */
    private fun openViewAll(showFilters: Boolean, experiences: List<String>) {
        val directions = ThingsToDoScreenFragmentDirections
            .actionThingsToDoFragmentToThingsToDoViewAllFragment(
                ThingsToDoViewAllArgumentsModel(
                    propertyCode = args.propertyCode,
                    confirmationNumber = args.confirmationNumber,
                    reservationType = args.reservationType,
                    showFilters = showFilters,
                    experiences = experiences,
                    departmentType = args.departmentType,
                )
            )
        // The NavDirections are wrapped in ArchComponentsNavigationDirections before the app's
        // navigation uses them.
        fragment.navigation.navigateToDirections(fragment.requireView(), ArchComponentsNavigationDirections(directions))
    }
}
