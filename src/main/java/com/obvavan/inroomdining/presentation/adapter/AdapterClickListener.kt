/*
 * A single View.OnClickListener that picks one of many click behaviours by the integer kind and
 * casts the untyped first and second payloads to the types that branch needs. Most branches pass
 * an event on to a subject or listener held by a view holder, adapter or view. The others change
 * fragment or view-model state directly and then refresh the screen or navigate back. The code
 * that builds the listener must pair each kind with payloads of exactly the cast types, because a
 * mismatch only fails with a ClassCastException when the view is clicked. Any kind other than 0 to
 * 28 runs the housekeeping edit-order branch.
 */
package com.obvavan.inroomdining.presentation.adapter

import android.content.Context
import android.view.View
import com.obvavan.core.extensions.isBeforeToday
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.handleCopyPress
import com.obvavan.inroomdining.data.ShoppingCartToIrdShoppingCartMapper
import com.obvavan.inroomdining.domain.IrdCarouselSection
import com.obvavan.inroomdining.domain.IrdCategoryItem
import com.obvavan.mobile.adapters.dining.SectionAdapter
import com.obvavan.mobile.adapters.makeRequest.HousekeepingEditOrderAdapter
import com.obvavan.mobile.adapters.makeRequest.HousekeepingOrderAdapter
import com.obvavan.mobile.adapters.makeRequest.MakeRequestAdapter
import com.obvavan.mobile.adapters.makeRequest.MakeRequestOptionClickListener
import com.obvavan.mobile.datamodule.data.propertyContent.common.RequestForm
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserEmail
import com.obvavan.mobile.features.accommodations.presentation.AccommodationCardClick
import com.obvavan.mobile.features.accommodations.presentation.recycleview.AccommodationInformationViewHolder
import com.obvavan.mobile.features.accommodations.presentation.recycleview.UiAccommodationInformation
import com.obvavan.mobile.features.amenitiesRequest.AmenityDetailsFragment
import com.obvavan.mobile.features.amenitiesRequest.adapter.UiAmenitiesRequestListItem
import com.obvavan.mobile.features.bookingFlow.adapter.InterestSectionAction
import com.obvavan.mobile.features.bookingFlow.adapter.InterestsSectionViewHolder
import com.obvavan.mobile.features.bookingFlow.adapter.UiBfLinkButton
import com.obvavan.mobile.features.bookingFlow.home.BookingHomeFragment
import com.obvavan.mobile.features.bookingFlow.home.headers.UiBookingHomeHeader
import com.obvavan.mobile.features.bookingFlow.selectDates.SelectBookingDatesFragment
import com.obvavan.mobile.features.burger.wro.WroContactActivity
import com.obvavan.mobile.features.burger.wro.WroContactUiModel
import com.obvavan.mobile.features.chat.presentation.model.OnChatMessageClickedInput
import com.obvavan.mobile.features.chat.presentation.model.UiChatMessage
import com.obvavan.mobile.features.chat.presentation.recyclerView.ChatViewHolder
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteBenefitClick
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteBenefitViewHolder
import com.obvavan.mobile.features.findReservation.presentation.FindReservationFragment
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.BrandCareFeaturedIconViewHolder
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.BrandCareFeaturedViewHolder
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeatured
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview.TravelAdvisorySectionAction
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview.TravelAdvisorySectionParentViewHolder
import com.obvavan.mobile.features.makeRequest.presentation.ServiceRequestFormFragment
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.home.UpdateProfileType
import com.obvavan.mobile.features.profile.personalInfo.email.PersonalInfoViewEmailFragment
import com.obvavan.mobile.features.profile.personalInfo.home.ProfileTopBannerView
import com.obvavan.mobile.features.profile.recyclerview.BottomSheetItemClicked
import com.obvavan.mobile.features.profile.recyclerview.BottomSheetSingleOptionViewHolder
import com.obvavan.mobile.features.requestExperiences.details.recyclerview.SectionAction
import com.obvavan.mobile.features.requestExperiences.details.recyclerview.SectionParentViewHolder
import com.obvavan.mobile.features.requestExperiences.view.ExperienceRequestButtonAction
import com.obvavan.mobile.features.requestExperiences.view.ExperienceRequestView
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobile.features.residence.homeAccess.ResidenceHomeAccessCreateFragment
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.ResidenceUnitCardClick
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.ResidenceUnitViewHolder
import com.obvavan.mobile.fragments.makeRequest.HousekeepingEditOrderFragment
import com.obvavan.mobile.modules.propertyContent.datetimeField.DatetimeFieldModule
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.fragments.selection.SelectionDialogFragment
import com.kizitonwose.calendarview.model.DayOwner
import io.reactivex.subjects.PublishSubject
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The payloads are stored as Any? and are only cast inside onClick, so values such as a view
 * holder's adapterPosition or a fragment's current fields are read when the click happens, not
 * when the listener is built.
 */
class AdapterClickListener(val kind: Int, val first: Any?, val second: Any?) : View.OnClickListener {

    /**
     * The clicked view argument is never used; every branch works only from first and second.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val root = first as CartItemInfoViewHolder
                val item = second as RecyclerItem
                // The holder's revealed style is applied before the event is emitted.
                root.applyRevealedStyle()
                // This is an unchecked cast to PublishSubject<Any>, so any mapped cart item can be
                // pushed to the holder's deleteSubject.
                val event = (root.deleteSubject as PublishSubject<Any>)
                val selectedCartItem = (item as UiCartItem)

                // Extract ModifierCodes from ModifierOptions
                val filteredModifiers = selectedCartItem.modifiers?.filter { it.modifierName.isNotEmpty() }
                // Each modifier code is split on "|", so a code of "A|B" contributes the two codes
                // A and B.
                val modifierCodes = filteredModifiers?.flatMap { it.code.split("|") }
                // A null modifierOptionCode becomes an empty string, and splitting it yields one
                // empty entry, which the filter on the next line removes.
                val modifierOptionCodes = filteredModifiers?.flatMap { it.modifierOptions.flatMap { it.modifierOptionCode.orEmpty().split("|") } }
                // Option codes come first, then modifier codes, and only the option codes are
                // filtered for empty entries. For example, a modifier with code "M1" and options
                // "O1|O2" and null gives [O1, O2, M1]. When modifiers is null, the list is empty.
                val codes = modifierOptionCodes.orEmpty().filter { it.isNotEmpty() } + modifierCodes.orEmpty()

                // The mapped shopping-cart item is built from the item code and the combined
                // codes, then emitted to the holder's deleteSubject.
                event.onNext(
                    ShoppingCartToIrdShoppingCartMapper.toShoppingCartItem(
                        selectedCartItem.code,
                        codes,
                    )
                )
            }

            // The item must be an IrdCategoryItem. It is handed to the holder's listener to open
            // its detail.
            1 -> {
                val holder = first as InRoomDiningCategoriesItemsViewHolder
                val item = second as RecyclerItem
                holder.listener.openDetailedItem(item as IrdCategoryItem)
            }

            // The clicked item is emitted unchanged to the holder's subModifierSubject. Kind 3
            // does the same for a different holder type.
            2 -> {
                val holder = first as InRoomDiningModifierOptionDropDownViewHolder
                val item = second as RecyclerItem
                holder.subModifierSubject.onNext(item)
            }

            3 -> {
                val holder = first as InRoomDiningNewSubModifierOptionViewHolder
                val item = second as RecyclerItem
                holder.subModifierSubject.onNext(item)
            }

            // A null section makes the click do nothing. Otherwise the adapter's own propertyId
            // goes with the section to its click listener.
            4 -> {
                val adapter = first as SectionAdapter
                val section = second as IrdCarouselSection?
                section?.let { adapter.clickListener.onSectionItemClicked(it, adapter.propertyId) }
            }

            // While the swipe layout is open, the click only highlights the row. Only a closed row
            // is unhighlighted and forwarded to the listener with the holder's itemView.
            5 -> {
                val holder = first as HousekeepingOrderAdapter.OrderItemViewHolder
                val listener = second as AdapterOnClickListener
                if (holder.swipeLayout.isOpen) {
                    holder.highlight()
                } else {
                    holder.unhighlight()
                    listener.onClick(holder.itemView)
                }
            }

            // These bare casts let Kotlin smart-cast first and second for the call below. A wrong
            // type throws here.
            6 -> {
                first as MakeRequestOptionClickListener
                second as MakeRequestAdapter.ChatModuleViewHolder
                first.onClick(second.chatButton)
            }
            // The card click carries both the accommodation id and its category id, together with
            // the original item.
            7 -> {
                val holder = first as AccommodationInformationViewHolder
                val item = second as RecyclerItem
                val selectedCardInfo = (item as UiAccommodationInformation)
                val event = (holder.publishSubjectLazy.value)
                event.onNext(ClickedRecyclerItem(
                    AccommodationCardClick(
                        selectedCardInfo.accommodationId, selectedCardInfo.accommodationCategoryId
                    ), item))
            }

            // The selected number and the notes text are read from the fragment's binding at click
            // time, and the item's own requestDate is passed along unchanged.
            8 -> {
                val item = first as UiAmenitiesRequestListItem?
                val fragment = second as AmenityDetailsFragment

                item?.let {
                    val binding = fragment.binding
                    fragment.viewModel.updateCartItem(
                        item,
                        binding.numberSelector.number,
                        binding.amenityNotes.text.toString(),
                        item.requestDate,
                    )
                    // Navigates back only after the cart item is updated. A null item makes the
                    // click do nothing.
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            // The button must carry a non-null clickAction, since it is force-unwrapped. No
            // recycler item goes with the action.
            9 -> {
                val listener = first as OnItemActionListener
                val item = second as UiBfLinkButton
                listener.onItemAction(ClickedRecyclerItem(clickAction = item.clickAction!!, recyclerItem = null))
            }

            // The listener may be null, in which case nothing happens. The position is read from
            // the holder at click time, so it follows the holder's current place in the adapter.
            10 -> {
                val listener = first as OnItemActionListener?
                val viewHolder = second as InterestsSectionViewHolder
                listener?.onItemAction(ClickedRecyclerItem(clickAction = InterestSectionAction(viewHolder.adapterPosition), recyclerItem = null))
            }

            // The click flips showDatesGuestsContent to its opposite in the view model's header.
            // It only does so when the header has a value, and either way it expands the app bar
            // with animation.
            11 -> {
                val data = first as UiBookingHomeHeader
                val fragment = second as BookingHomeFragment

                (if (!data.showDatesGuestsContent) {
                    fragment.viewModel.header.apply {
                        value?.let { value = it.copyWithDatesGuestsVisibility(true) }
                    }
                    fragment.binding.appbarLayout.setExpanded(true, true)
                } else {
                    fragment.viewModel.header.apply {
                        value?.let { value = it.copyWithDatesGuestsVisibility(false) }
                    }
                    fragment.binding.appbarLayout.setExpanded(true, true)
                })
            }

            // The click updates a date-range selection, and only days owned by the shown month
            // react. Say the start is the 10th and there is no end: clicking the 14th sets the end
            // to the 14th, and clicking the 10th again changes nothing. Once an end is set,
            // clicking the 12th starts over with start 12 and no end. A click on a day before
            // today clears both dates.
            12 -> {
                val container = first as SelectBookingDatesFragment.DayViewContainer
                val fragment = second as SelectBookingDatesFragment
                container.day.apply {
                    // Check if the clicked day belongs to the current month.
                    if (owner == DayOwner.THIS_MONTH) {
                        // With no start yet, only a day that is not before today can become the
                        // start.
                        val startDate = fragment.startDate
                        if (startDate != null) {
                            if (date.isBeforeToday(fragment.getTimeZone())) {
                                fragment.startDate = null
                                fragment.endDate = null
                            } else if (date >= startDate && fragment.endDate == null) {
                                val timeZone = fragment.getTimeZone()
                                // This also clears the range when the stored start date is now
                                // before today in the fragment's time zone.
                                if (startDate.isBeforeToday(timeZone) || date.isBeforeToday(timeZone)) {
                                    fragment.startDate = null
                                    fragment.endDate = null
                                } else if (date != startDate) {
                                    fragment.endDate = date
                                }
                            } else {
                                fragment.startDate = date
                                fragment.endDate = null
                            }
                        } else if (!date.isBeforeToday(fragment.getTimeZone())) {
                            fragment.startDate = date
                        }
                        // The range text and the calendar are refreshed for every current-month
                        // click, even one that changed nothing.
                        fragment.viewModel.updateDateRangeText(fragment.startDate, fragment.endDate)
                        fragment.binding.calendar.notifyCalendarChanged()
                    }
                }
            }
            // The contact's email is passed to the activity's copy handler.
            13 -> {
                val activity = (first as WroContactActivity)
                val item = (second as WroContactUiModel)
                activity.handleCopyPress(item.email)

            }
            // The clicked message is wrapped as an input and pushed to the chat view model's input
            // subject.
            14 -> {
                val holder = first as ChatViewHolder
                val item = second as UiChatMessage
                holder.chatFsViewModel.inputSubject.onNext(OnChatMessageClickedInput(uiChatMessage = item))
            }

            // This works like kind 10: a null listener makes the click do nothing, and the action
            // carries the holder's current adapter position.
            15 -> {
                val listener = first as OnItemActionListener?
                val viewHolder = second as EliteBenefitViewHolder
                listener?.onItemAction(
                    ClickedRecyclerItem(
                        clickAction = EliteBenefitClick(viewHolder.adapterPosition),
                        recyclerItem = null
                    )
                )
            }
            // The number comes from the fs_phone string resource of the Context in second and is
            // dialled through the fragment's context. requireContext throws if the fragment is not
            // attached.
            16 -> {
                first as FindReservationFragment
                second as Context
                first.requireContext().dialPhone(second.getString(R.string.fs_phone))
            }

            // The icon's current adapter position goes to the optional icon listener.
            17 -> {
                val listener = first as BrandCareFeaturedIconViewHolder.OnIconClickListener?
                val viewHolder = second as BrandCareFeaturedIconViewHolder
                listener?.onIconClick(viewHolder.adapterPosition)
            }

            // This has the same pattern as kind 10, with a travel-advisory section action.
            18 -> {
                val listener = first as OnItemActionListener?
                val viewHolder = second as TravelAdvisorySectionParentViewHolder
                listener?.onItemAction(ClickedRecyclerItem(
                    clickAction = TravelAdvisorySectionAction(viewHolder.adapterPosition),
                    recyclerItem = null
                )
                )
            }
            // The request form may be null, and then the confirmation message passed on is null
            // too.
            19 -> {
                val fragment = first as ServiceRequestFormFragment
                val form = second as RequestForm?

                val confirmationMessage = form?.confirmationMessage
                var showSubmitConfirmation = false
                // Only the first DatetimeFieldModule found in the fragment's modules is checked
                // against the lead time, and only when it has a selected date-time.
                val theaterModule = fragment.modules.filterIsInstance<DatetimeFieldModule>()

                if (theaterModule.isNotEmpty()) {
                    // A missing lead time counts as 0 minutes.
                    val leadTimeMinutes = fragment.viewModel.selectedService?.requestForm?.leadTime ?: 0

                    theaterModule.firstOrNull()?.let { m ->
                        m.selectedDateTime?.let { newDateTime ->
                            val timeZone = m.propertyTimeZone ?: DateTimeZone.getDefault()
                            // The cutoff is now plus the lead time, minus five minutes of slack.
                            // With a 60-minute lead time at 14:00, the cutoff is 14:55. A
                            // selection of 14:50 then triggers the outdated-time dialog, while
                            // 15:00 does not.
                            val cutoff = DateTime(timeZone)
                                .plusMinutes(leadTimeMinutes)
                                .minusMinutes(5)
                                .millis

                            showSubmitConfirmation = newDateTime.isBefore(cutoff)
                        }
                    }
                }

                when {
                    // The lead-time dialog takes priority and blocks both the stay choice and the
                    // confirmation.
                    showSubmitConfirmation -> {
                        fragment.viewModel.showLeadOutDatedTimeDialog(fragment.activity)
                    }

                    // A stay must be picked only when a request was already sent and more than one
                    // cached stay exists. If isRequestSent is false, even with several stays, the
                    // third branch confirms with the first stay.
                    fragment.viewModel.isRequestSent && fragment.viewModel.cachedResult.size > 1 -> {
                        // When pendingText equals "ResiMakeRequest", the request is submitted
                        // directly and no stay is picked.
                        if (fragment.viewModel.pendingText == "ResiMakeRequest") {
                            fragment.submitResiRequest()
                        }
                        else {
                            // Without an activity, no dialog is shown. Otherwise the cached stays
                            // are listed by formatted address, and the chosen stay is confirmed
                            // with the form's message.
                            fragment.activity?.supportFragmentManager?.let { fm ->
                                SelectionDialogFragment(title = fragment.viewModel.textProvider.getText("residentialInformation", "unitNo"),
                                    okText = fragment.viewModel.textProvider.getText("global", "ok"),
                                    closeText = fragment.viewModel.textProvider.getText("global", "close"),
                                    items = ArrayList(fragment.viewModel.cachedResult.map { SelectionDialogFragment.SelectableItem(it) }),
                                    getItemTitle = { item -> (item as DomainStay).getFormattedAddress() },
                                    onItemChosen = { item ->
                                        fragment.confirmRequest(confirmationMessage, item as DomainStay)
                                    }).show(fm, "Selection Dialog")
                            }
                        }

                    }

                    // With exactly one cached stay, or with several when no request was sent, the
                    // first stay is used. With no cached stays, the click does nothing.
                    fragment.viewModel.cachedResult.isNotEmpty() -> fragment.confirmRequest(confirmationMessage, fragment.viewModel.cachedResult[0])
                }
            }

            // The update is sent only when the view model's form validation passes.
            20 -> {
                val fragment = first as PersonalInfoViewEmailFragment

                val activityViewModel = fragment.profileSharedViewModel
                val email = second as DomainUserEmail
                if (fragment.viewModel.validateForm()) {
                    // The user value may be null and is passed to buildUpdateRequest as is,
                    // together with the email from second and the marketing checkbox state.
                    val user = (activityViewModel as ProfileSharedViewModel).user.value as DomainUser?
                    val confirmMarketingEmails = fragment.binding.loginEmailCheckbox.isChecked
                    val updateProfileRequest = fragment.viewModel.buildUpdateRequest(email, user, confirmMarketingEmails)
                    (activityViewModel as ProfileSharedViewModel).updateProfile(UpdateProfileType.EmailUpdated, updateProfileRequest, false, "")
                }
            }

            // The notification layout is hidden first, and the optional positive-button callback
            // runs after that.
            21 -> {
                val profileTopBannerView = first as ProfileTopBannerView
                val onPositiveListener = second as OnPositiveButtonClickListener?
                profileTopBannerView.binding.notificationLayout.hide()
                onPositiveListener?.onPositiveButtonClick()
            }
            // Here the payload order is reversed: the view holder is first and the listener
            // second. The bottom-sheet action carries the holder's current adapter position.
            22 -> {
                val viewHolder = first as BottomSheetSingleOptionViewHolder
                val listener = second as OnItemActionListener?
                val clickedAction = BottomSheetItemClicked(position = viewHolder.adapterPosition)
                listener?.onItemAction(ClickedRecyclerItem(clickAction = clickedAction, recyclerItem = null))
            }

            // This has the same pattern as kind 10, with a section action.
            23 -> {
                val listener = first as OnItemActionListener?
                val viewHolder = second as SectionParentViewHolder
                listener?.onItemAction(ClickedRecyclerItem(clickAction = SectionAction(viewHolder.adapterPosition), recyclerItem = null))
            }

            // The fixed action from second is passed to the view's optional button listener. A
            // null listener makes the click do nothing.
            24 -> {
                val view = first as ExperienceRequestView
                val action = second as ExperienceRequestButtonAction
                view.buttonListener?.invoke(action)
            }
            // Here the action is chosen at click time: ChatAction when the property has chat
            // available, otherwise CallAction.
            25 -> {
                val domainProperty = first as DomainProperty
                val view = second as ExperienceRequestView
                val action = if (domainProperty.isChatAvailable) {
                    ExperienceRequestButtonAction.ChatAction
                } else {
                    ExperienceRequestButtonAction.CallAction
                }
                view.buttonListener?.invoke(action)
            }
            // The styled text must carry a non-null clickAction, since it is force-unwrapped.
            26 -> {
                val listener = first as OnItemActionListener
                val text = second as UiStyleableText
                listener.onItemAction(ClickedRecyclerItem(clickAction = text.clickAction!!, recyclerItem = null))
            }

            // When a valid-from date-time is selected, the module gets the view model's property
            // time zone. Its arrival is set to that date-time and its departure to the same time
            // one year later. updateValidity runs last so that it sees all three new values. With
            // no selection, the module is left unchanged.
            27 -> {
                val fragment = first as ResidenceHomeAccessCreateFragment
                val module = second as DatetimeFieldModule
                if (fragment.binding.validFromField.selectedDateTime != null) {
                    val newTime = fragment.binding.validFromField.selectedDateTime
                    module.apply {
                        propertyTimeZone = fragment.viewModel.propertyTimeZone
                        arrivalDate = newTime
                        departureDate = newTime?.plusYears(1)
                        updateValidity()
                    }
                }
            }

            // A ResidenceUnitCardClick is emitted together with the clicked item on the holder's
            // publish subject.
            28 -> {
                val viewHolder = first as ResidenceUnitViewHolder
                val item = second as RecyclerItem
                val event = (viewHolder.publishSubject)
                event.onNext(ClickedRecyclerItem(ResidenceUnitCardClick, item))
            }

            else -> {
                // The adapter arrives inside a Ref.ObjectRef whose element is read only at click
                // time. This lets it be assigned or replaced after the listener is built, and a
                // null element skips every update below but still notifies nothing and navigates
                // back.
                val addOnModifierAdapter = first as Ref.ObjectRef<HousekeepingEditOrderAdapter?>
                val fragment = second as HousekeepingEditOrderFragment

                /*
                Since all sub-classes of HousekeepingOrderViewHolder hold references to the
                HousekeepingOrder model object, updating the values there will update the model here.
                 */
                val orderRow = addOnModifierAdapter.element
                val houseKeepingOrder = orderRow?.order
                val adapterRecycleView = orderRow?.recyclerView
                // The editable control is expected at adapter position 1. If that holder is not
                // currently laid out, this returns null and neither the quantity nor the option is
                // changed.
                val numberSelectionViewHolder = adapterRecycleView?.findViewHolderForAdapterPosition(1)

                if (numberSelectionViewHolder is HousekeepingEditOrderAdapter.NumberSelectorOrderItemViewHolder) {
                    // A null selector number stores a quantity of 1.
                    houseKeepingOrder?.quantity = numberSelectionViewHolder.numberSelector.number ?: 1
                }
                if (numberSelectionViewHolder is HousekeepingEditOrderAdapter.OptionsOrderItemViewHolder) {
                    // The selected index picks the matching item option. A null index or one out
                    // of range leaves the option null.
                    houseKeepingOrder?.option = numberSelectionViewHolder
                        .segmentedControl
                        .selectedIndex
                        ?.toInt()
                        ?.let { numberSelectionViewHolder.houseKeepingItem?.options?.getOrNull(it) }
                }

                // update the value in Fragment
                houseKeepingOrder?.notifyRxValueChanged(fragment.navArgs.index)

                // actually perform the back navigation which user wanted.
                fragment.requireActivity().onBackPressed()
            }
        }
    }

}
