/*
 * Turns user data and view-model emissions into updates of an interest-capture bottom sheet, with
 * one observer class whose fixed caseIndex picks the branch. Case 0 takes a DomainUser, builds
 * three interest sections and writes them to the view model's uiState. Case 1 takes a
 * ProfileEditInterestUiModel, the type case 0 writes, and submits its items to the sheet's
 * adapter. Case 2 consumes a one-shot Event and swaps the state button's click listener. Every
 * other index shows, updates or hides that button from a RequestState.
 */
package com.obvavan.mobile.features.bookingFlow.confirmation

import android.view.View
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.bookingFlow.adapter.UiInterestOvalImageButton
import com.obvavan.mobile.features.bookingFlow.adapter.UiInterestsSection
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.interest.InterestCategory
import com.obvavan.mobile.features.profile.interest.ProfileInterestType
import com.obvavan.mobile.features.profile.interest.edit.ProfileEditInterestUiModel
import com.obvavan.mobile.widget.RequestState

/**
 * The payload arrives as Any? and each branch casts it with as, so an observer must only be
 * attached to a source whose type matches its caseIndex; a payload of another type makes the cast
 * throw.
 */
class InterestCaptureObserver(
    val sheet: InterestCaptureBottomSheet,
    val caseIndex: Int
) : Function1<Any?, Unit> {

    public override fun invoke(obj: Any?) {
        when (caseIndex) {
            0 -> {
                val user = obj as DomainUser
                // Running inside the view model as receiver gives direct access to its
                // interestBottomSheetMapper and uiState, both used below.
                with(sheet.viewModel.value) {
                    val interests = user.interestList
                    val textRepository = interestBottomSheetMapper.textRepository
                    val foodTitle = textRepository.getText("interests", "foodDrink")
                    val healthTitle = textRepository.getText("interests", "healthWellness")
                    val travelTitle = textRepository.getText("interests", "travelLifestyle")

                    // Each of the three lists keeps every ProfileInterestType of one category in
                    // enum declaration order; a type with no icon gets 0, its key serves as both
                    // the first and fourth argument, and it starts selected when hasInterest finds
                    // that key in the user's interests.
                    val foodButtons = ProfileInterestType.values()
                        .filter { it.category == InterestCategory.FoodDrink }
                        .map { type ->
                            UiInterestOvalImageButton(
                                type.key,
                                type.iconRes ?: 0,
                                type.getTitle(textRepository),
                                type.key,
                                InterestCapturePageMapper.hasInterest(type.key, interests)
                            )
                        }
                    val healthButtons = ProfileInterestType.values()
                        .filter { it.category == InterestCategory.HealthWellness }
                        .map { type ->
                            UiInterestOvalImageButton(
                                type.key,
                                type.iconRes ?: 0,
                                type.getTitle(textRepository),
                                type.key,
                                InterestCapturePageMapper.hasInterest(type.key, interests)
                            )
                        }
                    val travelButtons = ProfileInterestType.values()
                        .filter { it.category == InterestCategory.TravelLifeStyle }
                        .map { type ->
                            UiInterestOvalImageButton(
                                type.key,
                                type.iconRes ?: 0,
                                type.getTitle(textRepository),
                                type.key,
                                InterestCapturePageMapper.hasInterest(type.key, interests)
                            )
                        }

                    // The list always holds six items in fixed order, a divider before each of the
                    // food, health and travel sections, and every item gets its own string key.
                    val sections = buildList {
                        add(InterestCapturePageMapper.createDivider("foodSectionTop"))
                        add(UiInterestsSection("foodSection", foodTitle, ArrayList<RecyclerItem>(foodButtons)))
                        add(InterestCapturePageMapper.createDivider("healthSectionTop"))
                        add(UiInterestsSection("healthSection", healthTitle, ArrayList<RecyclerItem>(healthButtons)))
                        add(InterestCapturePageMapper.createDivider("travelSectionTop"))
                        add(UiInterestsSection("travelSection", travelTitle, ArrayList<RecyclerItem>(travelButtons)))
                    }
                    // The whole UI model is replaced, so the sections built here become its
                    // complete item list.
                    uiState.value = ProfileEditInterestUiModel(false, false, "", sections, "", -1)
                }
            }

            1 -> {
                val profileInterestUiModel = obj as ProfileEditInterestUiModel
                // The items are submitted unchanged, so their order is the order case 0 produced.
                sheet.getInterestsAdapter().submitItems(profileInterestUiModel.items)
            }

            // getContentIfNotHandled returns the action only the first time the event is read, so
            // a repeated emission of the same event does not rebind the listener; actions other
            // than the two below leave the current listener unchanged.
            2 -> {
                (obj as Event<ActivityAction?>).getContentIfNotHandled()?.let { activityAction ->
                    when (activityAction) {
                        is ProfileSharedViewModel.ShowErrorAction -> {
                            // An error action points the state button at the click listener with
                            // index 3.
                            sheet.binding.stateButton.setButtonClickListener(
                                InterestCaptureClickListener(
                                    sheet,
                                    3
                                )
                            )
                        }
                        is ProfileSharedViewModel.NavigateToInterestHomeAction -> {
                            // The navigate action points the state button at the click listener
                            // with index 2.
                            sheet.binding.stateButton.setButtonClickListener(
                                InterestCaptureClickListener(
                                    sheet,
                                    2
                                )
                            )
                        }

                        else -> {}
                    }
                }
            }

            else -> {
                // Any other index expects a nullable RequestState. Null hides the button. Otherwise
                // the state is applied before the button is shown.
                val requestState = obj as RequestState?

                if (requestState == null) {
                    sheet.binding.stateButton.setVisibility(View.GONE)
                } else {
                    sheet.binding.stateButton.setState(requestState)
                    sheet.binding.stateButton.setVisibility(View.VISIBLE)
                }
            }
        }
    }
}
