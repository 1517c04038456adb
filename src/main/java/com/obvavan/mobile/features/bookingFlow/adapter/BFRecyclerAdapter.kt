/*
 * Builds and binds the rows of the booking-flow lists. Each item's view type picks a matching view
 * holder, and each bind hands the item and a shared action listener to that holder. The adapter
 * extends FSRecyclerViewAdapter, which supplies getItem. RecyclerView first calls
 * onCreateViewHolder with an integer view type, then onBindViewHolder for each position it shows.
 * The only state this class adds is actionListener, which every holder receives when it is bound.
 */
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
 * One adapter covers many unrelated row kinds: guest counts, bed and package options, messages,
 * form fields, checkout steps, prices and dividers. Any screen in the flow can mix these rows in a
 * single list.
 */
class BFRecyclerAdapter : FSRecyclerViewAdapter() {

    /**
     * Read fresh on each bind, not stored when a holder is created. Rows bound while this is null
     * get null and keep it until RecyclerView binds them again. Setting the listener after the
     * list is shown only reaches rows bound from then on.
     */
    var actionListener: OnItemActionListener? = null

    /**
     * Every holder returned by onCreateViewHolder is a CoreViewHolderWithListener.
     * FSEmptyViewHolder and the other shared holders fall under the same rule.
     */
    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        // The item comes from the parent adapter's list at this position. The holder decides what
        // to read from it and which actions to send to the listener, so this method stays the same
        // for every view type.
        holder.bind(getItem(position), actionListener)
    }

    /**
     * The integer viewType is turned back into a RecyclerViewType with fromOrdinal, so the number
     * must match the enum ordinal the items report. Any type that matches no branch gets an
     * FSEmptyViewHolder. A new RecyclerViewType therefore shows an empty row until a branch is
     * added here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener =
        when (RecyclerViewType.fromOrdinal(viewType)) {
            // The inflate calls in this block pass the parent so the layout gets its layout
            // params. They pass false for attachToParent because RecyclerView adds the holder's
            // view itself, and attaching it here as well would add it twice.
            RecyclerViewType.BFNumberOfGuests -> BFNumberOfGuestsViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_number_of_guests,
                    parent,
                    false
                )
            )
            RecyclerViewType.BFCallToBookMoreRooms -> BFCallToBookMoreRoomsViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_call_to_book_more_rooms,
                    parent,
                    false
                )
            )
            RecyclerViewType.BFUnderlineButtonWithText -> BFUnderlineButtonWithTextViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_underline_button_with_text,
                    parent,
                    false
                )
            )
            RecyclerViewType.BFBedImageHeader -> BFBedImageHeaderViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_bed_image_header,
                    parent,
                    false
                )
            )
            RecyclerViewType.BFBedPriceFrom -> BFBedPriceFromViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_bed_price_from,
                    parent,
                    false
                )
            )
            RecyclerViewType.BFBedOption -> BFBedOptionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_bed_option,
                    parent,
                    false
                )
            )
            // BFBedPackageOption maps to BFBedPackageViewHolder and item_bf_bed_package, not to a
            // layout named after the option. The separate edit variant is handled by the
            // BFBedPackageOptionEdit branch below.
            RecyclerViewType.BFBedPackageOption -> BFBedPackageViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_bed_package,
                    parent,
                    false
                )
            )
            RecyclerViewType.BFBedPackageOptionEdit -> BFBedPackageOptionEditViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_bed_package_option_edit,
                    parent,
                    false
                )
            )
            RecyclerViewType.BFBedSelectTitle -> BFSelectTitleViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_select_title,
                    parent,
                    false
                )
            )
            RecyclerViewType.BFBedEstimatedTotal -> BFBedEstimatedTotalViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_bed_estimated_total,
                    parent,
                    false
                )
            )
            RecyclerViewType.BFEditRoomSelection -> BFEditRoomSelectionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_edit_room_selection,
                    parent,
                    false
                )
            )
            RecyclerViewType.BFSisterProperty -> BFSisterPropertyViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_bf_sister_property,
                    parent,
                    false
                )
            )
            // From here on, each holder builds its own view through a companion create method that
            // takes the parent. The layout choice for these types lives in the holder, not in this
            // adapter.
            RecyclerViewType.BFBookingMessage -> BFBookingMessageViewHolder.create(parent)
            RecyclerViewType.BFBookingMessageList -> BFBookingMessageListViewHolder.create(parent)
            // StyleableText and StyleableHtmlText reuse holders from the residence feature.
            // Changing those holders changes these rows too.
            RecyclerViewType.StyleableText -> StyleableTextViewHolder.create(parent)
            RecyclerViewType.StyleableHtmlText -> StyleableHtmlTextViewHolder.create(parent)
            // The BFToggleButton type is backed by BFRadioGroupViewHolder, so the mapping here
            // does not follow the type name.
            RecyclerViewType.BFToggleButton -> BFRadioGroupViewHolder.create(parent)
            RecyclerViewType.BFGuestDetails -> BFGuestDetailsViewHolder.create(parent)
            RecyclerViewType.BFAddEntry -> BFAddEntryViewHolder.create(parent)
            // StyleableCheckbox, TextFieldModule and DateFieldModule reuse holders from the
            // seamless-arrival feature. BFCheckbox is a separate booking-flow holder.
            RecyclerViewType.StyleableCheckbox -> StyleableCheckboxItemViewHolder.create(parent)
            // DividerItemType uses the shared core FSDividerViewHolder, while BFDivider below has
            // its own booking-flow holder. The two divider types are not interchangeable.
            RecyclerViewType.DividerItemType -> FSDividerViewHolder.create(parent)
            RecyclerViewType.Space -> SpaceViewHolder.create(parent)
            RecyclerViewType.BFCreditCardTypes -> BFCreditCardTypesViewHolder.create(parent)
            // This holder's factory is named createViewHolder instead of create. A rename must
            // follow the holder class.
            RecyclerViewType.BFCreditCardType -> BFCreditCardTypeViewHolder.createViewHolder(parent)
            RecyclerViewType.BFDivider -> BFDividerViewHolder.create(parent)
            RecyclerViewType.BFLinkButton -> BFLinkButtonViewHolder.create(parent)
            RecyclerViewType.BFRoomSummaryCard -> BFRoomSummaryCardViewHolder.create(parent)
            RecyclerViewType.BFRoomDetailsCard -> BFRoomDetailsCardViewHolder.create(parent)
            RecyclerViewType.BFTaxWithPrice -> BFTaxWithPriceViewHolder.create(parent)
            RecyclerViewType.BFPriceBreakdown -> BFPriceBreakdownViewHolder.create(parent)
            RecyclerViewType.BFCheckoutStep -> BFCheckoutStepViewHolder.create(parent)
            RecyclerViewType.BFCheckoutEstTotal -> BFCheckoutEstTotalViewHolder.create(parent)
            RecyclerViewType.BFCheckbox -> BFCheckboxViewHolder.create(parent)
            // The currency dropdown form field is created from a holder in this package, next to
            // the text and date field holders taken from seamless arrival.
            RecyclerViewType.DropdownCurrencyFieldModule -> DropdownCurrencyFieldModuleViewHolder.create(parent)
            RecyclerViewType.TextFieldModule -> TextFieldModuleItemViewHolder.create(parent)
            RecyclerViewType.DateFieldModule -> DateFieldModuleItemViewHolder.create(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
}
