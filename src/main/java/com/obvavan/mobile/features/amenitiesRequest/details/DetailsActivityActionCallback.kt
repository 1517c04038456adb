/*
 * Routes ActivityAction events from several detail screens and one filter bottom sheet to
 * navigation, chat, dialing, email, analytics and view model updates. The constructor's type picks
 * which branch of onAction runs and what target is cast to, so the two must match. Types 0 to 3
 * expect a specific fragment, 4 expects a HomeScreenEvent consumer, and any other value expects
 * the things-to-do filter sheet. Each branch reads the fragment's view model state or navigation
 * args at the moment the action arrives and acts on it at once. Actions a branch does not
 * recognise are silently ignored.
 */
package com.obvavan.mobile.features.amenitiesRequest.details

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.composeEmail
import com.obvavan.core.presentation.dialPhone
import com.obvavan.mobile.NavPropertyCareDirections
import com.obvavan.mobile.core.presentation.model.EmailActivityAction
import com.obvavan.mobile.core.presentation.model.WebViewActivityAction
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.domain.DepartmentType
import com.obvavan.mobile.features.offers.presentation.model.OpenDialerActivityAction
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.requestExperiences.detailsCompose.ExperienceDetailsComposeFragment
import com.obvavan.mobile.fragments.spa.details.SpaTreatmentComposeFragment
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.dining.DiningDetailComposeFragment
import com.obvavan.mobile.redesign.home.model.BookActivityAction
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.MobileKeyActivityAction
import com.obvavan.mobile.redesign.home.model.MultipleResidenceScreenActivityAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.redesign.home.model.SingleResidenceScreenActivityAction
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenEvent
import com.obvavan.mobile.redesign.home.v2.presentation.toHomeScreenEvent
import com.obvavan.mobile.redesign.thingsToDo.domain.ThingsToDoFilterUiMapper
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetFragment
import com.obvavan.mobileapp.R

/**
 * Handles activity actions for several screens; [type] selects how [target] is treated.
 */
class DetailsActivityActionCallback(
    val target: Any,
    val type: Int
) : ActivityActionCallback {
    /**
     * Each branch casts target before looking at the action, so a target that does not match type
     * throws ClassCastException even for actions that branch would ignore.
     */
    override fun onAction(activityAction: ActivityAction) {
        // Only branch 4 assigns this, and it stays null for any action other than the mobile key
        // and residence screen actions.
        var cardName: String? = null
        when (type) {
            0 -> {
                // Unlike types 1 and 3, this back path does not check the navigateUp result and
                // never finishes the activity.
                val experienceDetailsFragment = target as AmenityDetailsComposeFragment
                if (activityAction is NavigateBackActivityAction) {
                    val navigation = experienceDetailsFragment.navigation as ArchitectureComponentsNavigation
                    val view = experienceDetailsFragment.requireView()
                    navigation.navigateUp(view)
                    return
                } else if (activityAction is BookActivityAction || activityAction == ChatActivityAction) {
                    // Book and Chat share one path that opens the pre-conversation chat for the
                    // amenity. The flag is true for every reservation type except YACHT and goes
                    // in as the last ChatIntent argument.
                    val isNotYacht = experienceDetailsFragment.viewModel.reservationType != ReservationType.YACHT
                    val navArgs = experienceDetailsFragment.args
                    val chatIntent = ChatIntent(navArgs.amenityItem.name, experienceDetailsFragment.args.departmentType, navArgs.amenityItem.websiteUrl, isNotYacht)
                    val context = experienceDetailsFragment.requireContext()
                    // The property code comes from the navigation args, not from the view model.
                    experienceDetailsFragment.startActivity(PreConversationActivity.Companion.buildIntent(context, experienceDetailsFragment.args.propertyCode, chatIntent, false))
                    return
                } else {
                    return
                }
            }
            1 -> {
                // Type 1 expects the experience details fragment.
                val experienceDetailsFragment = target as ExperienceDetailsComposeFragment
                if (activityAction is NavigateBackActivityAction) {
                    val navigation = experienceDetailsFragment.navigation as ArchitectureComponentsNavigation
                    val view = experienceDetailsFragment.requireView()
                    // navigateUp returns false when there is nothing to go back to. The activity
                    // is then finished so the back action still leaves the screen.
                    if (navigation.navigateUp(view)) return
                    experienceDetailsFragment.requireActivity().finish()
                    return
                } else if (activityAction is ChatActivityAction) {
                    // The Chat action and the second Book fallback both go through the fragment's
                    // own openChat.
                    experienceDetailsFragment.openChat()
                    return
                } else if (activityAction is BookActivityAction) {
                    // Book tries three outcomes in order: the options sheet when
                    // canMakeReservation is true, otherwise chat when isChatAvailable is true,
                    // otherwise dialing pageState's phone number. The state is read afresh for
                    // each check.
                    if (experienceDetailsFragment.experienceDetailsViewModel.pageState.value.canMakeReservation) {
                        val requestExperiencesViewModel = experienceDetailsFragment.requestExperiencesViewModel
                        // selectedOption is reset to null before the options sheet opens, so a
                        // previously chosen option is not carried into the sheet.
                        requestExperiencesViewModel.selectedData = requestExperiencesViewModel.selectedData.copy(selectedOption = null)
                        experienceDetailsFragment.findNavController().navigate(R.id.action_experienceDetailsFragment_to_experienceOptionsBottomSheet, null, null)
                        return
                    } else if (experienceDetailsFragment.experienceDetailsViewModel.pageState.value.isChatAvailable) {
                        experienceDetailsFragment.openChat()
                        return
                    } else {
                        experienceDetailsFragment.requireActivity().dialPhone(experienceDetailsFragment.experienceDetailsViewModel.pageState.value.phoneNumber)
                        return
                    }
                } else {
                    return
                }
            }
            2 -> {
                // Type 2 expects the spa treatment fragment and handles only back and chat, so
                // Book and all other actions are ignored.
                val spaTreatmentComposeFragment = target as SpaTreatmentComposeFragment
                if (activityAction is NavigateBackActivityAction) {
                    val navigation = spaTreatmentComposeFragment.navigation as ArchitectureComponentsNavigation
                    val view = spaTreatmentComposeFragment.requireView()
                    navigation.navigateUp(view)
                    return
                } else if (activityAction is ChatActivityAction) {
                    val context = spaTreatmentComposeFragment.requireContext()
                    // Chat opens a property-level conversation built from the property code alone,
                    // with no ChatIntent.
                    spaTreatmentComposeFragment.startActivity(PreConversationActivity.Companion.buildIntentForProperty(context, spaTreatmentComposeFragment.args.propertyCode, false))
                    return
                } else {
                    return
                }
            }
            3 -> {
                // Type 3 expects the dining detail fragment. Like type 1, its back path finishes
                // the activity when navigateUp returns false.
                val diningDetailComposeFragment = target as DiningDetailComposeFragment
                val analyticsManagerLazy = diningDetailComposeFragment.analyticsManager
                val navigationLazy = diningDetailComposeFragment.navigation
                if (activityAction is NavigateBackActivityAction) {
                    val navigation = navigationLazy as ArchitectureComponentsNavigation
                    val view = diningDetailComposeFragment.requireView()
                    if (navigation.navigateUp(view)) return
                    diningDetailComposeFragment.requireActivity().finish()
                    return
                } else if (activityAction is ChatActivityAction) {
                    diningDetailComposeFragment.openChat()
                    return
                } else if (activityAction is BookActivityAction) {
                    // Book uses the same chat-then-phone fallback as type 1, with one extra case:
                    // a reservation is attempted only when restaurantId is not blank. For example,
                    // canMakeReservation true, a blank restaurantId and isChatAvailable false
                    // dials the phone number.
                    if (diningDetailComposeFragment.viewModel.uiState.value.canMakeReservation) {
                        val restaurantId = diningDetailComposeFragment.viewModel.uiState.value.restaurantId
                        // Without a restaurant to reserve at, fall back to chat or phone
                        if (restaurantId.isBlank()) {
                            if (diningDetailComposeFragment.viewModel.uiState.value.isChatAvailable) {
                                diningDetailComposeFragment.openChat()
                                return
                            } else {
                                diningDetailComposeFragment.requireActivity().dialPhone(diningDetailComposeFragment.viewModel.uiState.value.phoneNumber)
                                return
                            }
                        }
                        val navController = diningDetailComposeFragment.findNavController()
                        val propertyCode = diningDetailComposeFragment.navArgs.propertyCode
                        // The reservation destination receives its arguments as a plain bundle
                        // under these string keys, so the keys must match what that destination
                        // reads. isEdit is always false on this path.
                        val bundle = bundleOf("propertyCode" to propertyCode, "restaurantId" to restaurantId, "isEdit" to false)
                        navController.navigate(R.id.reserveTableFragment, bundle, null)
                        return
                    } else if (diningDetailComposeFragment.viewModel.uiState.value.isChatAvailable) {
                        diningDetailComposeFragment.openChat()
                        return
                    } else {
                        diningDetailComposeFragment.requireActivity().dialPhone(diningDetailComposeFragment.viewModel.uiState.value.phoneNumber)
                        return
                    }
                } else if (activityAction is EmailActivityAction) {
                    // Email and dialer actions carry their own address or number. The analytics
                    // event is sent only after the activity has handled the link, and when
                    // activity is null neither step happens.
                    val email = activityAction.email
                    val activity = diningDetailComposeFragment.activity
                    if (activity != null) {
                        activity.composeEmail(email)
                        analyticsManagerLazy.trackEmailLink(email, diningDetailComposeFragment.navArgs.propertyCode)
                        return
                    }
                    return
                } else if (activityAction is OpenDialerActivityAction) {
                    val phoneNumber = activityAction.phoneNumber
                    val activity = diningDetailComposeFragment.activity
                    if (activity != null) {
                        activity.dialPhone(phoneNumber)
                        analyticsManagerLazy.trackPhoneLink(phoneNumber, diningDetailComposeFragment.navArgs.propertyCode)
                        return
                    }
                    return
                } else if (activityAction is WebViewActivityAction) {
                    val title = activityAction.title
                    val url = activityAction.contentUrl
                    // The menu opens in the browser fragment with a ChatIntent built from the same
                    // title and url and the FoodBeverage department value. Its last argument is
                    // false only for YACHT reservations.
                    val chatIntent = ChatIntent(title, DepartmentType.FoodBeverage.value, url, diningDetailComposeFragment.viewModel.reservationType != ReservationType.YACHT)
                    val propertyCode = diningDetailComposeFragment.navArgs.propertyCode
                    val actionGlobalToBrowserFragment = NavPropertyCareDirections.actionGlobalToBrowserFragment(url, title, "restaurant_menu", propertyCode, chatIntent)
                    val navigation = navigationLazy
                    val view = diningDetailComposeFragment.requireView()
                    // This path navigates through the fragment's navigation object with a
                    // directions wrapper, without the ArchitectureComponentsNavigation cast that
                    // the back path uses.
                    navigation.navigateToDirections(view, ArchComponentsNavigationDirections(actionGlobalToBrowserFragment))
                    return
                } else {
                    return
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val onEvent = target as (HomeScreenEvent) -> Unit
                if (activityAction == MobileKeyActivityAction) {
                    cardName = "open_key"
                } else if (activityAction == SingleResidenceScreenActivityAction || activityAction == MultipleResidenceScreenActivityAction) {
                    cardName = "my_residences"
                }
                // The contextual card click is tracked before the mapped event is sent, so for the
                // mobile key action the callback can receive two events in that order.
                if (cardName != null) {
                    onEvent.invoke(HomeScreenEvent.TrackContextualCardClick(cardName))
                }
                // Every action, including the tracked ones, is also mapped to a HomeScreenEvent. A
                // null result means nothing further is sent.
                val homeScreenEvent = activityAction.toHomeScreenEvent()
                if (homeScreenEvent != null) {
                    onEvent.invoke(homeScreenEvent)
                    return
                }
                return
            }
            else -> {
                // Every type other than 0 to 4 lands here, so negative and larger values alike
                // expect the things-to-do filter sheet.
                val thingsToDoFilterBottomSheetFragment = target as ThingsToDoFilterBottomSheetFragment
                val thingsToDoFilterBottomSheetViewModelLazy = thingsToDoFilterBottomSheetFragment.viewModel
                if (activityAction is ThingsToDoFilterBottomSheetFragment.Companion.DismissFilterBottomSheetActivityAction) {
                    thingsToDoFilterBottomSheetFragment.dismiss()
                    return
                } else if (activityAction is ThingsToDoFilterBottomSheetFragment.Companion.FilterItemCheckedActivityAction) {
                    val thingsToDoFilterBottomSheetViewModel = thingsToDoFilterBottomSheetViewModelLazy
                    val isChecked = activityAction.isChecked
                    val uiModelFilterItem = activityAction.filterItem
                    // Each filter change is written twice. items on the view model holds the
                    // domain list, and filterItemsState holds the UI list rebuilt from it with the
                    // title, so the two stay in step.
                    val snapshotMutableStateImpl = thingsToDoFilterBottomSheetViewModel.filterItemsState
                    val filterMapper = thingsToDoFilterBottomSheetViewModel.filterMapper
                    val item = ThingsToDoFilterUiMapper.toFilterItem(uiModelFilterItem, isChecked)
                    val itemName = thingsToDoFilterBottomSheetViewModel.title
                    val mutableList = thingsToDoFilterBottomSheetViewModel.items.toMutableList()
                    val names = mutableList.map { it.name }
                    // The lookup is by name, so at the top level the first item with a matching
                    // name is the one replaced.
                    val indexOf = names.indexOf(item.name)
                    if (indexOf == -1) {
                        // The item is not a top level filter, so look for it among the children
                        mutableList.forEachIndexed { index, parent ->
                            val childIndex = parent.items.map { it.name }.indexOf(item.name)
                            if (childIndex != -1) {
                                // Each match rebuilds the list from the unchanged mutableList,
                                // replacing only the parent at index and keeping the others as
                                // they were.
                                val updatedList = mutableList.mapIndexed { otherIndex, other ->
                                    if (index == otherIndex) {
                                        other.copy(items = other.items.toMutableList().also { it[childIndex] = item })
                                    } else {
                                        other
                                    }
                                }.toMutableList()
                                // A parent is selected once all of its children are selected
                                if (updatedList[index].items.all { it.isSelected }) {
                                    updatedList[index] = updatedList[index].copy(isSelected = true)
                                }
                                // and deselected as soon as one of them is not
                                if (updatedList[index].isSelected && !updatedList[index].items.all { it.isSelected }) {
                                    updatedList[index] = updatedList[index].copy(isSelected = false)
                                }
                                thingsToDoFilterBottomSheetViewModel.items = updatedList
                                snapshotMutableStateImpl.value = filterMapper.buildUiList(itemName, updatedList)
                            }
                        }
                    } else {
                        // A top-level item is replaced as given, and neither its children nor the
                        // other parents are recomputed.
                        mutableList[indexOf] = item
                        thingsToDoFilterBottomSheetViewModel.items = mutableList
                        snapshotMutableStateImpl.value = filterMapper.buildUiList(itemName, mutableList)
                    }
                    return
                } else if (activityAction is ThingsToDoFilterBottomSheetFragment.Companion.ApplyFilterActivityAction) {
                    // The callback receives the current items before analytics and dismissal run.
                    // When the callback is null, only that step is skipped.
                    thingsToDoFilterBottomSheetFragment.onApplyFilter?.invoke(thingsToDoFilterBottomSheetViewModelLazy.items)
                    val thingsToDoFilterBottomSheetViewModel = thingsToDoFilterBottomSheetViewModelLazy
                    val tripAnalytics = thingsToDoFilterBottomSheetViewModel.analytics
                    // Tracking happens only when the applied items differ from initialItems by
                    // equality, so applying an unchanged selection sends no filter event.
                    if (thingsToDoFilterBottomSheetViewModel.items != thingsToDoFilterBottomSheetViewModel.initialItems) {
                        val siteSection = tripAnalytics.siteSection
                        val tripNamePair = tripAnalytics.tripName
                        val tripCodePair = tripAnalytics.tripCode
                        val tripStatusPair = tripAnalytics.tripStatus
                        // Trip status, code and name each arrive as key and value pairs, so the
                        // analytics object sets their keys, while site section and screen title
                        // use fixed keys.
                        val eventParams = buildMap {
                            put("site_section", siteSection)
                            put(tripStatusPair.first, tripStatusPair.second)
                            put(tripCodePair.first, tripCodePair.second)
                            put(tripNamePair.first, tripNamePair.second)
                            put("screen_title", tripAnalytics.screenName)
                        }
                        thingsToDoFilterBottomSheetViewModel.analyticsManager.trackEventMap("filter", eventParams)
                    }
                    thingsToDoFilterBottomSheetFragment.dismiss()
                    return
                } else if (activityAction is ThingsToDoFilterBottomSheetFragment.Companion.ClearFilterActivityAction) {
                    val function = thingsToDoFilterBottomSheetFragment.onClearFilter
                    val items = thingsToDoFilterBottomSheetViewModelLazy.items
                    // Clearing deselects every parent and child in a new list that is passed to
                    // onClearFilter. The view model's items and filterItemsState are left
                    // unchanged here.
                    val clearedItems = items.map { filterItem ->
                        filterItem.copy(
                            isSelected = false,
                            items = filterItem.items.map { it.copy(isSelected = false) }.toMutableList()
                        )
                    }
                    function?.invoke(clearedItems)
                    thingsToDoFilterBottomSheetFragment.dismiss()
                    return
                } else {
                    return
                }
            }
        }
    }
}
