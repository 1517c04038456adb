/*
 * Turns a tap into one of fourteen actions, picked by the integer given at construction, for
 * screens that share this listener. Ids 0 to 2 send in-room dining order, add-to-cart and continue
 * events to the screen's view model. Id 3 plays a reveal animation on a housekeeping row and adds
 * its order to the request fragment. Ids 4 to 11 flip a flag on a recycler item and then update
 * the row or pass its adapter position to a listener. Id 12 opens a bounded date picker, and any
 * other id starts the chat screen. Each branch casts owner, first and second to the types it
 * needs, so a wrong pairing with the id fails with a ClassCastException only when the view is
 * tapped.
 */
package com.obvavan.inroomdining.presentation

import android.animation.Animator
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.DecelerateInterpolator
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.domain.IrdCategoryItem
import com.obvavan.inroomdining.domain.IrdShoppingCart
import com.obvavan.inroomdining.presentation.adapter.UiCartTotals
import com.obvavan.mobile.adapters.makeRequest.HouseKeepingItemViewHolder
import com.obvavan.mobile.databinding.ItemBfPriceBreakdownBinding
import com.obvavan.mobile.databinding.ItemBfRoomSummaryCardBinding
import com.obvavan.mobile.datamodule.domain.propertyContent.HouseKeepingOrder
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.features.bookingFlow.adapter.BFPriceBreakdownViewHolder
import com.obvavan.mobile.features.bookingFlow.adapter.BFRoomSummaryCardViewHolder
import com.obvavan.mobile.features.bookingFlow.adapter.InterestOvalButtonViewHolder
import com.obvavan.mobile.features.bookingFlow.adapter.InterestOvalImageButtonSelectedAction
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFPriceBreakdown
import com.obvavan.mobile.features.bookingFlow.adapter.UiInterestOvalImageButton
import com.obvavan.mobile.features.bookingFlow.adapter.UiRoomSummaryCard
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFBookingMessageViewHolder
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFExpandCollapseViewClick
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFBookingMessage
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteCardState
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteCardViewHolder
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.SaveToWalletAction
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteCard
import com.obvavan.mobile.features.makeRequest.presentation.MakeRequestFragment
import com.obvavan.mobile.features.makeRequest.presentation.MakeRequestOrderAddListener
import com.obvavan.mobile.utilities.listeners.OnHouseKeepingOrderAddListener
import com.obvavan.style.extensions.toVisibility
import com.obvavan.style.fragments.selection.SelectionDialogFragment
import android.app.Activity
import android.app.DatePickerDialog
import android.widget.DatePicker
import com.obvavan.core.presentation.corerecyclerview.OnViewMoreLessButtonClickListener
import com.obvavan.mobile.datamodule.extensions.convertToZoneKeepingTime
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryDetailsFieldViewHolder
import com.obvavan.mobile.features.endlessItinerary.details.UiItineraryDetailsField
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.PropertyHealthSafetyViewHolder
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiPropertyHealthSafety
import com.obvavan.mobile.features.profile.recyclerview.OvalImageButtonSelectedAction
import com.obvavan.mobile.features.profile.recyclerview.OvalImageButtonViewHolder
import com.obvavan.mobile.features.profile.recyclerview.UiOvalImageButton
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.modules.propertyContent.dateField.DateFieldDateSetListener
import com.obvavan.mobile.modules.propertyContent.dateField.DateFieldModule
import com.obvavan.mobile.widget.FabStackControllerImpl
import com.obvavan.mobileapp.R
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.base.AbstractDateTime

/**
 * Click listener shared by several screens; [actionId] selects which action runs,
 * and [owner], [first] and [second] carry the values that action needs.
 */
class ActionClickListener(
    @JvmField val owner: Any?,
    @JvmField val actionId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : View.OnClickListener {

    /**
     * Holds no state of its own beyond the three constructor values, so one instance can be tapped
     * many times, and each tap reads the current screen state again.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val activity = owner as ConfirmOrderActivity
                val shoppingCart = first as IrdShoppingCart
                val uiCartTotals = second as UiCartTotals
                val activityConfirmOrderBinding = activity.binding
                val number = activityConfirmOrderBinding.numberOfGuestsSelector.number
                // A null guest count is allowed and only an explicit zero blocks the order: a
                // selector showing 0 does nothing, while a null count goes on and is sent as 1
                // below.
                if (number == null || number != 0) {
                    // With no stay chosen and at most one stay in the list, neither branch runs
                    // and the tap is silently ignored.
                    if (activity.viewModel.stay != null) {
                        val viewModel = activity.viewModel
                        val number2 = activity.binding.numberOfGuestsSelector.number
                        // The checkbox value is read at tap time and passed as the last argument
                        // next to the guest count.
                        viewModel.emitOrderRequest(shoppingCart, uiCartTotals, number2 ?: 1, activity.binding.orderCheckBox.isChecked)
                    } else if (activity.viewModel.stays.size > 1) {
                        // Several units: the guest picks the one to deliver to, then the order goes.
                        val unitNo = activity.textRepository.getText("residentialInformation", "unitNo")
                        val ok = activity.textRepository.getText("global", "ok")
                        val close = activity.textRepository.getText("global", "close")
                        val stays: List<DomainStay> = activity.viewModel.stays
                        // Each stay is wrapped as a selectable item, and the label lambda shows
                        // its unit number, or an empty label when that is null.
                        val arrayList = ArrayList(stays.map { SelectionDialogFragment.SelectableItem(it) })
                        SelectionDialogFragment(unitNo, ok, close, arrayList, { stay: DomainStay -> stay.unitNumber.orEmpty() }) { chosen ->
                            if (chosen != null) {
                                // Storing the chosen stay first means the next tap takes the
                                // direct path above instead of asking again.
                                activity.viewModel.stay = chosen
                                // Guest count and checkbox are read again when the unit is chosen,
                                // so changes made while the dialog was open are used.
                                activity.viewModel.emitOrderRequest(
                                    shoppingCart,
                                    uiCartTotals,
                                    activityConfirmOrderBinding.numberOfGuestsSelector.number ?: 1,
                                    activityConfirmOrderBinding.orderCheckBox.isChecked
                                )
                            }
                        }.show(activity.supportFragmentManager, "unit-selection-dialog")
                    }
                }
            }
            1 -> {
                val activity = owner as InRoomDiningDetailedItemActivity
                val item = first as IrdCategoryItem
                // The options list is star-projected, so its element type is not checked here and
                // it is passed on as it is.
                val selectedOptions = second as ArrayList<*>
                // The instructions are copied as text at tap time, so later edits in the field do
                // not change this cart entry.
                val specialInstructions = activity.binding.specialInstructionsInput.text.toString()
                activity.viewModel.inputSubject.onNext(AddItemToCartInput(item, specialInstructions, selectedOptions))
            }
            2 -> {
                // The cart button of the menu screen: the view model opens the cart.
                val activity = owner as InRoomDiningSectionActivity
                activity.viewModel.inputSubject.onNext(OnContinueOrderPressed)
            }
            3 -> {
                val viewHolder = owner as HouseKeepingItemViewHolder
                val addTimeClickListener = first as View.OnClickListener
                // The listener may be null, in which case only the animation and the add-time
                // callback run.
                val onHouseKeepingOrderAddListener = second as OnHouseKeepingOrderAddListener?
                val backgroundView = viewHolder.backgroundView
                val data = viewHolder.requestData
                if (data != null) {
                    // The request is marked unconfirmed while the animation plays and confirmed in
                    // onAnimationEnd, so other code can tell that the row is still animating.
                    data.confirmed = false
                }
                val centerX = backgroundView.measuredWidth / 2
                val centerY = backgroundView.measuredHeight / 2
                // The reveal starts at a radius of half the width and ends at 0.8 of half the
                // height. For a 400x100 view the centre is (200, 50) and the radius goes from
                // 200.0 to 40.0, so in a wide row the circle shrinks. Integer division drops odd
                // pixels: a width of 401 still gives 200.
                val animator = ViewAnimationUtils.createCircularReveal(backgroundView, centerX, centerY, centerX.toFloat(), (centerY * 0.8).toFloat())
                animator.duration = viewHolder.animationDuration
                animator.interpolator = DecelerateInterpolator()
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                    // Android also calls onAnimationEnd after a cancel, so the hide and the
                    // confirmation still happen if the animation is cut short.
                    override fun onAnimationEnd(animation: Animator) {
                        // The background is removed from layout once the reveal finishes.
                        backgroundView.visibility = View.GONE
                        val requestData = data
                        if (requestData != null) {
                            requestData.confirmed = true
                        }
                    }
                })
                animator.start()
                // The add-time callback runs right away with the add button as its view, and does
                // not wait for the animation to finish.
                addTimeClickListener.onClick(viewHolder.addButton)
                if (onHouseKeepingOrderAddListener != null) {
                    val houseKeepingOrder: HouseKeepingOrder = viewHolder.buildOrder()
                    // The listener must be a MakeRequestOrderAddListener, because any other
                    // implementation fails this cast after the animation has already started.
                    val makeRequestFragment: MakeRequestFragment = (onHouseKeepingOrderAddListener as MakeRequestOrderAddListener).fragment
                    makeRequestFragment.houseKeepingOrders.add(houseKeepingOrder)
                    // The order is appended before the button refresh so that the refresh counts
                    // the new order.
                    makeRequestFragment.updateOrderButton()
                }
            }
            4 -> {
                val item = owner as RecyclerItem
                val itemBinding = first as ItemBfPriceBreakdownBinding
                val holder = second as BFPriceBreakdownViewHolder
                val uiBFPriceBreakdown = item as UiBFPriceBreakdown
                // The flag is toggled on the item model so the state survives rebinding, and the
                // subtitle visibility then follows the new value.
                uiBFPriceBreakdown.isExpanded = !uiBFPriceBreakdown.isExpanded
                val expanded = uiBFPriceBreakdown.isExpanded
                itemBinding.itemBfPriceExtendedSubtitle.visibility = expanded.toVisibility()
                holder.updateExpandButton(uiBFPriceBreakdown.isExpanded)
            }
            5 -> {
                val item = owner as RecyclerItem
                val itemBinding = first as ItemBfRoomSummaryCardBinding
                val holder = second as BFRoomSummaryCardViewHolder
                val uiRoomSummaryCard = item as UiRoomSummaryCard
                // Same toggle as the price breakdown branch, applied to the room summary card's
                // subtitle and expand button.
                uiRoomSummaryCard.isExpanded = !uiRoomSummaryCard.isExpanded
                val expanded = uiRoomSummaryCard.isExpanded
                itemBinding.itemRoomSummaryExtendedSubtitle.visibility = expanded.toVisibility()
                holder.updateExpandButton(uiRoomSummaryCard.isExpanded)
            }
            6 -> {
                val item = owner as RecyclerItem
                val onItemActionListener = first as OnItemActionListener?
                val holder = second as InterestOvalButtonViewHolder
                val uiInterestOvalImageButton = item as UiInterestOvalImageButton
                // The selection is flipped before the listener is told, so the handler reads the
                // new state at that position.
                uiInterestOvalImageButton.isSelected = !uiInterestOvalImageButton.isSelected
                if (onItemActionListener != null) {
                    // adapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is no
                    // longer bound, and it is passed on without a check.
                    onItemActionListener.onItemAction(ClickedRecyclerItem(InterestOvalImageButtonSelectedAction(holder.adapterPosition), null))
                }
            }
            7 -> {
                val item = owner as RecyclerItem
                val onItemActionListener = first as OnItemActionListener?
                val holder = second as BFBookingMessageViewHolder
                val uiBFBookingMessage = item as UiBFBookingMessage
                // Only the model flag changes here, and redrawing is left to the listener that
                // receives the position.
                uiBFBookingMessage.isExpanded = !uiBFBookingMessage.isExpanded
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(ClickedRecyclerItem(BFExpandCollapseViewClick(holder.adapterPosition), null))
                }
            }
            8 -> {
                val item = owner as RecyclerItem
                val onItemActionListener = first as OnItemActionListener?
                val holder = second as EliteCardViewHolder
                (item as UiEliteCard).state = EliteCardState.REQUESTING
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(ClickedRecyclerItem(SaveToWalletAction(holder.adapterPosition), null))
                }
            }
            9 -> {
                val item = owner as RecyclerItem
                val onViewMoreLessButtonClickListener = first as OnViewMoreLessButtonClickListener?
                val holder = second as ItineraryDetailsFieldViewHolder
                val uiItineraryDetailsField = item as UiItineraryDetailsField
                uiItineraryDetailsField.isExpanded = !uiItineraryDetailsField.isExpanded
                if (onViewMoreLessButtonClickListener != null) {
                    // The second argument is the state before the tap: a field that was expanded
                    // becomes collapsed, so true is passed.
                    onViewMoreLessButtonClickListener.onViewMoreLessClick(holder.adapterPosition, !uiItineraryDetailsField.isExpanded)
                }
            }
            10 -> {
                val item = owner as RecyclerItem
                val onViewMoreLessButtonClickListener = first as OnViewMoreLessButtonClickListener?
                val holder = second as PropertyHealthSafetyViewHolder
                val uiPropertyHealthSafety = item as UiPropertyHealthSafety
                uiPropertyHealthSafety.isExpanded = !uiPropertyHealthSafety.isExpanded
                if (onViewMoreLessButtonClickListener != null) {
                    // Same inversion as the itinerary branch: the listener gets the position and
                    // the expanded state from before the tap.
                    onViewMoreLessButtonClickListener.onViewMoreLessClick(holder.adapterPosition, !uiPropertyHealthSafety.isExpanded)
                }
            }
            11 -> {
                val item = owner as RecyclerItem
                val onItemActionListener = first as OnItemActionListener?
                val holder = second as OvalImageButtonViewHolder
                val uiOvalImageButton = item as UiOvalImageButton
                // Toggled before notifying, like the interest button branch, so the listener sees
                // the new selection.
                uiOvalImageButton.isSelected = !uiOvalImageButton.isSelected
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(ClickedRecyclerItem(OvalImageButtonSelectedAction(holder.adapterPosition), null))
                }
            }
            12 -> {
                val dateFieldModule = owner as DateFieldModule
                val calendarMinDate = first as DateTime
                val calendarMaxDate = second as DateTime
                // The picker opens on the selected date, or on the minimum date when nothing is selected yet
                val dateTime: AbstractDateTime = dateFieldModule.selectedDateTime ?: calendarMinDate
                // Joda months run from 1 to 12 and DatePickerDialog months from 0 to 11, so March
                // (3) is passed as 2. The listener given to the dialog receives the date the user
                // sets.
                val datePickerDialog = DatePickerDialog(dateFieldModule.context, R.style.dialogTheme2, DateFieldDateSetListener(dateFieldModule), dateTime.year, dateTime.monthOfYear - 1, dateTime.dayOfMonth)
                val datePicker: DatePicker = datePickerDialog.datePicker
                val minDateTimeZone = DateTimeZone.getDefault()
                // The bounds are given in milliseconds after convertToZoneKeepingTime with the
                // device's default zone, the zone the picker uses for its calendar.
                datePicker.minDate = calendarMinDate.convertToZoneKeepingTime(minDateTimeZone).millis
                val datePicker2: DatePicker = datePickerDialog.datePicker
                val maxDateTimeZone = DateTimeZone.getDefault()
                // A selected date outside these bounds is still used as the opening date, and only
                // the range the user can pick is limited.
                datePicker2.maxDate = calendarMaxDate.convertToZoneKeepingTime(maxDateTimeZone).millis
                datePickerDialog.show()
            }
            else -> {
                // Every id outside 0 to 12 lands here, so an unexpected id is treated as a chat
                // request and then fails on this cast unless owner is a FabStackControllerImpl.
                val fabStackController = owner as FabStackControllerImpl
                val type = first as String
                val navFrom = second as String?
                val activity: Activity? = fabStackController.activity
                // With no attached activity nothing starts, and the tap is dropped.
                if (activity != null) {
                    // The chat selector is always shown, and navFrom may be null when passed as
                    // the starter page name.
                    activity.startActivity(PreConversationActivity.buildIntent(activity, type, showChatSelector = true, starterPageName = navFrom))
                }
            }
        }
    }
}
