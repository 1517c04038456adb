package com.obvavan.mobile.features.bookingFlow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSDividerViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.bookingFlow.creditCard.recyclerview.BFCreditCardTypeViewHolder
import com.obvavan.mobile.features.bookingFlow.editSelection.recyclerview.BFEditRoomSelectionViewHolder
import com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview.BFCallToBookMoreRoomsViewHolder
import com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview.BFNumberOfGuestsViewHolder
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFBookingMessageListViewHolder
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFBookingMessageViewHolder
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.BFBedEstimatedTotalViewHolder
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.BFBedImageHeaderViewHolder
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.BFBedOptionViewHolder
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.BFBedPackageOptionEditViewHolder
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.BFBedPackageViewHolder
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.BFBedPriceFromViewHolder
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.BFSelectTitleViewHolder
import com.obvavan.mobile.features.residence.adapter.StyleableHtmlTextViewHolder
import com.obvavan.mobile.features.residence.adapter.StyleableTextViewHolder
import com.obvavan.mobile.features.seamlessArrival.adapter.DateFieldModuleItemViewHolder
import com.obvavan.mobile.features.seamlessArrival.adapter.StyleableCheckboxItemViewHolder
import com.obvavan.mobile.features.seamlessArrival.adapter.TextFieldModuleItemViewHolder
import com.obvavan.mobileapp.R

/**
 * This adapter serves the booking-flow screens. It maps each RecyclerViewType value to a holder
 * and binds every row with the item at that position plus the shared actionListener.
 */
class BFRecyclerAdapter : FSRecyclerViewAdapter() {

    /**
     * The current value is passed on every bind, so a new listener reaches a holder only when that
     * holder is next bound. When it is null, each holder is bound with null.
     */
    var actionListener: OnItemActionListener? = null

    /**
     * The cast is unchecked, so every holder returned by onCreateViewHolder must be a
     * CoreViewHolderWithListener, or binding throws a ClassCastException. FSEmptyViewHolder and
     * the other shared holders fall under the same rule.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CoreViewHolderWithListener).bind(getItem(position), actionListener)
    }

    /**
     * Any type without a branch here falls through to FSEmptyViewHolder, so that row is shown
     * blank instead of failing. A new RecyclerViewType needs its own branch before its items
     * appear.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (RecyclerViewType.fromValue(viewType)) {
            // attachToRoot is false because RecyclerView adds the item view itself. Attaching here
            // as well would add the view twice. Passing the parent still lets the layout's root
            // params resolve against it.
            RecyclerViewType.NUMBER_OF_GUESTS -> BFNumberOfGuestsViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_number_of_guests,
                    parent,
                    false
                )
            )
            RecyclerViewType.CALL_TO_BOOK_MORE_ROOMS -> BFCallToBookMoreRoomsViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_call_to_book_more_rooms,
                    parent,
                    false
                )
            )
            RecyclerViewType.UNDERLINED_BUTTON_WITH_TEXT -> BFUnderlineButtonWithTextViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_underline_button_with_text,
                    parent,
                    false
                )
            )
            RecyclerViewType.BF_BED_IMAGE_HEADER -> BFBedImageHeaderViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_bed_image_header,
                    parent,
                    false
                )
            )
            RecyclerViewType.BF_BED_PRICE_FROM -> BFBedPriceFromViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_bed_price_from,
                    parent,
                    false
                )
            )
            RecyclerViewType.BF_BED_PACKAGE_OPTION -> BFBedOptionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_bed_option,
                    parent,
                    false
                )
            )
            RecyclerViewType.BF_BED_PACKAGE -> BFBedPackageViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_bed_package,
                    parent,
                    false
                )
            )
            RecyclerViewType.BF_BED_PACKAGE_OPTION_EDIT -> BFBedPackageOptionEditViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_bed_package_option_edit,
                    parent,
                    false
                )
            )
            RecyclerViewType.BF_SELECT_TITLE -> BFSelectTitleViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_select_title,
                    parent,
                    false
                )
            )
            RecyclerViewType.BF_BED_ESTIMATED_TOTAL -> BFBedEstimatedTotalViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_bed_estimated_total,
                    parent,
                    false
                )
            )
            RecyclerViewType.BF_EDIT_ROOM_SELECTION -> BFEditRoomSelectionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_edit_room_selection,
                    parent,
                    false
                )
            )
            RecyclerViewType.BF_SISTER_PROPERTY -> BFSisterPropertyViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_sister_property,
                    parent,
                    false
                )
            )
            // From here on, each holder inflates its own layout through its companion factory, so
            // the layout choice lives in the holder and not in this adapter.
            RecyclerViewType.BF_BOOKING_MESSAGE_VIEW -> BFBookingMessageViewHolder.create(parent)
            RecyclerViewType.BF_BOOKING_MESSAGE_LIST -> BFBookingMessageListViewHolder.create(parent)
            RecyclerViewType.STYLEBALE_TEXT_VIEW -> StyleableTextViewHolder.create(parent)
            RecyclerViewType.STYLEBALE_HTML_TEXT_VIEW -> StyleableHtmlTextViewHolder.create(parent)
            RecyclerViewType.BF_RADIO_GROUP -> BFRadioGroupViewHolder.create(parent)
            RecyclerViewType.BF_GUEST_DETAILS -> BFGuestDetailsViewHolder.create(parent)
            RecyclerViewType.BF_ADD_ENTRY -> BFAddEntryViewHolder.create(parent)
            RecyclerViewType.STYLEABLE_CHECKBOX -> StyleableCheckboxItemViewHolder.create(parent)
            RecyclerViewType.FS_DIVIDER -> FSDividerViewHolder.create(parent)
            RecyclerViewType.FS_SPACE -> SpaceViewHolder.create(parent)
            RecyclerViewType.BF_CREDIT_CARD_TYPES -> BFCreditCardTypesViewHolder.create(parent)
            RecyclerViewType.BF_CREDIT_CARD_TYPE -> BFCreditCardTypeViewHolder.createViewHolder(parent)
            RecyclerViewType.BF_DIVIDER -> BFDividerViewHolder.create(parent)
            RecyclerViewType.BF_LINK_BUTTON -> BFLinkButtonViewHolder.create(parent)
            RecyclerViewType.BF_ROOM_SUMMARY -> BFRoomSummaryCardViewHolder.create(parent)
            RecyclerViewType.BF_ROOM_DETAILS -> BFRoomDetailsCardViewHolder.create(parent)
            RecyclerViewType.BF_TAX_WITH_PRICE -> BFTaxWithPriceViewHolder.create(parent)
            RecyclerViewType.BF_PRICE_BREAKDOWN -> BFPriceBreakdownViewHolder.create(parent)
            RecyclerViewType.BF_CHECKOUT_STEP -> BFCheckoutStepViewHolder.create(parent)
            RecyclerViewType.BF_CHECKOUT_EST_TOTAL -> BFCheckoutEstTotalViewHolder.create(parent)
            RecyclerViewType.BF_CHECKBOX -> BFCheckboxViewHolder.create(parent)
            RecyclerViewType.PC_FIELD_DROPDOWN_CURRENCY -> DropdownCurrencyFieldModuleViewHolder.create(parent)
            RecyclerViewType.PC_FIELD_TEXT -> TextFieldModuleItemViewHolder.create(parent)
            RecyclerViewType.PC_FIELD_DATE -> DateFieldModuleItemViewHolder.create(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
}
