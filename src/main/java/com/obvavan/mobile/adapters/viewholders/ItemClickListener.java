/*
 * Turns a click on a recycler row into a ClickedRecyclerItem event for an OnItemActionListener.
 * One class serves many kinds of row: the integer actionType given at construction picks a branch
 * in onClick. That branch casts the stored row model to its concrete UI type, reads the click data
 * it carries (a prebuilt action, a phone number, a URL, a room, a property or a name) and passes
 * it on as an action. The listener and the row are fixed at construction and shared by every later
 * click, and getters are called at click time, so each event reflects the row's state at that
 * moment. With a null listener a click sends nothing, though branch 4 still changes the row's
 * quantity.
 */
package com.obvavan.mobile.adapters.viewholders;

import android.view.View;

import com.obvavan.core.presentation.corerecyclerview.ClickAction;
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem;
import com.obvavan.mobile.core.presentation.model.AmenityClickedAction;
import com.obvavan.mobile.core.presentation.model.CallAction;
import com.obvavan.mobile.core.presentation.model.EmailAction;
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType;
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty;
import com.obvavan.mobile.features.accommodationDetails.presentation.CheckAvailabilityClick;
import com.obvavan.mobile.features.accommodationDetails.presentation.model.OpenDialerActivityAction;
import com.obvavan.mobile.features.accommodationDetails.presentation.model.ViewAmenitiesActivityAction;
import com.obvavan.mobile.features.accommodationDetails.presentation.recycler.AccommodationDetailsHeaderViewHolder;
import com.obvavan.mobile.features.accommodationDetails.presentation.recycler.AccommodationDetailsViewAmenitiesViewHolder;
import com.obvavan.mobile.features.accommodationDetails.presentation.recycler.UiAccommodationDetailsHeader;
import com.obvavan.mobile.features.accommodationDetails.presentation.recycler.UiAccommodationViewAmenities;
import com.obvavan.mobile.features.amenitiesRequest.adapter.AmenitiesRequestListItemViewHolder;
import com.obvavan.mobile.features.amenitiesRequest.adapter.AmenitiesRequestPriceViewHolder;
import com.obvavan.mobile.features.amenitiesRequest.adapter.AmenitiesRequestSubmitClick;
import com.obvavan.mobile.features.amenitiesRequest.adapter.UiAmenitiesRequestListItem;
import com.obvavan.mobile.features.bookingFlow.adapter.BFAddEntryViewHolder;
import com.obvavan.mobile.features.bookingFlow.adapter.BFGuestDetailsViewHolder;
import com.obvavan.mobile.features.bookingFlow.adapter.BFSisterPropertyClick;
import com.obvavan.mobile.features.bookingFlow.adapter.BFSisterPropertyViewHolder;
import com.obvavan.mobile.features.bookingFlow.adapter.BFUnderlineButtonWithTextViewHolder;
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFAddEntry;
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFGuestDetails;
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFSisterProperty;
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFUnderlineButtonWithText;
import com.obvavan.mobile.features.bookingFlow.editSelection.recyclerview.BFEditRoomSelectionClick;
import com.obvavan.mobile.features.bookingFlow.editSelection.recyclerview.BFEditRoomSelectionViewHolder;
import com.obvavan.mobile.features.bookingFlow.editSelection.recyclerview.UiBFEditRoomSelection;
import com.obvavan.mobile.features.bookingFlow.guestSelection.GuestSelectionViewModel;
import com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview.BFNumberOfGuestsViewHolder;
import com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview.UiBFNumberOfGuests;
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFAccommodationPreviewClick;
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFAccommodationPreviewViewHolder;
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFCallUsClick;
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFRoomDetailsHeaderViewHolder;
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFSelectAccommodationClick;
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFAccommodationPreview;
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFRoomDetailsHeader;
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.BFFeaturedPropertyViewHolder;
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.BFPropertyClick;
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.BFPropertyViewHolder;
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.BFRegionClick;
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.BFRegionViewHolder;
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFDestination;
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFFeaturedProperty;
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFRegion;
import com.obvavan.mobile.features.bookingFlow.selectBed.SelectBookingBedViewModel;
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.BFBedOptionViewHolder;
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.BFBedPackageOptionEditViewHolder;
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.BFBedPackageViewHolder;
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.BFPackageDetailClick;
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedOption;
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedPackageOption;
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedPackageOptionEdit;
import com.obvavan.mobile.features.chatNewConversations.domain.UiChatNewConversations;
import com.obvavan.mobile.features.chatNewConversations.presentation.recyclerview.ChatNewConversationsViewHolder;
import com.obvavan.mobile.features.eliteCard.landing.EliteLandingViewModel;
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteButtonViewHolder;
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteContactViewHolder;
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteUiButton;
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteContact;

/**
 * Branches are numbered 0 to 28, and a default branch takes every other value. The actionType must
 * match the concrete class of the row model, because each branch casts recyclerItem without an
 * instanceof check. A mismatched pairing throws ClassCastException when the row is clicked, not
 * when the listener is built.
 */
public final class ItemClickListener implements View.OnClickListener {
    // Selects which view holder's click behaviour this listener performs.
    public final int actionType;
    /**
     * May be null; every branch reads it into a local and tests it before calling onItemAction, so
     * a missing listener never causes a NullPointerException here.
     */
    public final OnItemActionListener listener;
    /**
     * Declared as RecyclerItem even though both constructors accept only StringIdRecyclerItem;
     * each branch downcasts it again to the row type that its actionType expects.
     */
    public final RecyclerItem recyclerItem;

    /**
     * Takes the row first, then the listener, then the type. The constructor further down takes
     * the listener first and assigns the same three fields, so both build identical listeners.
     */
    public ItemClickListener(StringIdRecyclerItem recyclerItem, OnItemActionListener onItemActionListener, int actionType) {
        this.actionType = actionType;
        this.recyclerItem = recyclerItem;
        this.listener = onItemActionListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                OnItemActionListener onItemActionListener = this.listener;
                if (onItemActionListener != null) {
                    // Branch 0 forwards the offer card's own prebuilt action object unchanged. It
                    // passes null as the second argument of ClickedRecyclerItem, so the receiver
                    // gets the action without the row.
                    UiSecondaryCard uiSecondaryCard = (UiSecondaryCard) this.recyclerItem;
                    EliteLandingViewModel.OfferCardItemAction offerCardItemAction = uiSecondaryCard.getClickAction();
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(offerCardItemAction, null));
                    return;
                }
                return;
            case 1:
                AccommodationDetailsHeaderViewHolder.Companion companion2 = AccommodationDetailsHeaderViewHolder.Companion;
                OnItemActionListener onItemActionListener2 = this.listener;
                if (onItemActionListener2 != null) {
                    // Branch 1 sends the shared CheckAvailabilityClick singleton. Unlike branch 0,
                    // it passes the row itself as the second argument, so any details the receiver
                    // needs must come from that row.
                    onItemActionListener2.onItemAction(new ClickedRecyclerItem(CheckAvailabilityClick.INSTANCE, this.recyclerItem));
                    return;
                }
                return;
            case 2:
                AccommodationDetailsHeaderViewHolder.Companion companion3 = AccommodationDetailsHeaderViewHolder.Companion;
                OnItemActionListener onItemActionListener3 = this.listener;
                if (onItemActionListener3 != null) {
                    // Branch 2 builds a new OpenDialerActivityAction on every click from the
                    // header's property phone number. The phone number is read when the click
                    // happens, not when the listener is created.
                    onItemActionListener3.onItemAction(new ClickedRecyclerItem(new OpenDialerActivityAction(((UiAccommodationDetailsHeader) this.recyclerItem).getPropertyPhoneNumber()), this.recyclerItem));
                    return;
                }
                return;
            case 3:
                AccommodationDetailsViewAmenitiesViewHolder.Companion companion4 = AccommodationDetailsViewAmenitiesViewHolder.Companion;
                OnItemActionListener onItemActionListener4 = this.listener;
                if (onItemActionListener4 != null) {
                    // Branch 3 wraps the amenities web URL in a ViewAmenitiesActivityAction and
                    // also attaches the amenities row as the second argument.
                    onItemActionListener4.onItemAction(new ClickedRecyclerItem(new ViewAmenitiesActivityAction(((UiAccommodationViewAmenities) this.recyclerItem).getAmenitiesWebUrl()), this.recyclerItem));
                    return;
                }
                return;
            case 4:
                AmenitiesRequestListItemViewHolder.Companion companion5 = AmenitiesRequestListItemViewHolder.Companion;
                // Branch 4 casts the row and applies the clamp before it looks at the listener.
                // The quantity therefore changes on the row even when no listener is set.
                UiAmenitiesRequestListItem uiAmenitiesRequestListItem = (UiAmenitiesRequestListItem) this.recyclerItem;
                // Raises any quantity below 1 to exactly 1. For example, 0 or -2 becomes 1, while
                // 3 stays 3. The row object is changed in place, so anything that reads it later
                // sees the new value.
                if (uiAmenitiesRequestListItem.getQuantity() < 1) {
                    uiAmenitiesRequestListItem.setQuantity(1);
                }
                OnItemActionListener onItemActionListener5 = this.listener;
                if (onItemActionListener5 != null) {
                    // Only the item id travels in the AmenityClickedAction, and the row argument
                    // is null. The receiver gets the id, not the row or its updated quantity.
                    onItemActionListener5.onItemAction(new ClickedRecyclerItem(new AmenityClickedAction(((UiAmenitiesRequestListItem) this.recyclerItem).getItemId()), null));
                    return;
                }
                return;
            case 5:
                AmenitiesRequestListItemViewHolder.Companion companion6 = AmenitiesRequestListItemViewHolder.Companion;
                OnItemActionListener onItemActionListener6 = this.listener;
                if (onItemActionListener6 != null) {
                    // Branch 5 sends the same AmenityClickedAction as branch 4 but skips the
                    // clamp, so a row with quantity 0 stays at 0.
                    onItemActionListener6.onItemAction(new ClickedRecyclerItem(new AmenityClickedAction(((UiAmenitiesRequestListItem) this.recyclerItem).getItemId()), null));
                    return;
                }
                return;
            case 6:
                AmenitiesRequestPriceViewHolder.Companion companion7 = AmenitiesRequestPriceViewHolder.Companion;
                OnItemActionListener onItemActionListener7 = this.listener;
                if (onItemActionListener7 != null) {
                    // Branch 6 sends the AmenitiesRequestSubmitClick singleton together with the
                    // price row, so the receiver reads any totals from that row.
                    onItemActionListener7.onItemAction(new ClickedRecyclerItem(AmenitiesRequestSubmitClick.INSTANCE, this.recyclerItem));
                    return;
                }
                return;
            case 7:
                BFAddEntryViewHolder.Companion companion8 = BFAddEntryViewHolder.Companion;
                OnItemActionListener onItemActionListener8 = this.listener;
                if (onItemActionListener8 != null) {
                    UiBFAddEntry uiBFAddEntry = (UiBFAddEntry) this.recyclerItem;
                    // Branches 7 to 12 share one shape, as do branches 17, 21 to 24 and 27. The
                    // row already holds a prebuilt action, which is forwarded as it is with a null
                    // row argument. What the click does is therefore decided when the row model is
                    // built, not in this class.
                    onItemActionListener8.onItemAction(new ClickedRecyclerItem(uiBFAddEntry.getAction(), null));
                    return;
                }
                return;
            case 8:
                BFGuestDetailsViewHolder.Companion companion9 = BFGuestDetailsViewHolder.Companion;
                OnItemActionListener onItemActionListener9 = this.listener;
                if (onItemActionListener9 != null) {
                    UiBFGuestDetails uiBFGuestDetails = (UiBFGuestDetails) this.recyclerItem;
                    // The value is typed only as ClickAction, so whatever action the guest-details
                    // row carries is passed through without inspection. Branch 10 does the same
                    // for the underline button row.
                    ClickAction clickAction = uiBFGuestDetails.getButtonAction();
                    onItemActionListener9.onItemAction(new ClickedRecyclerItem(clickAction, null));
                    return;
                }
                return;
            case 9:
                BFSisterPropertyViewHolder.Companion companion10 = BFSisterPropertyViewHolder.Companion;
                OnItemActionListener onItemActionListener10 = this.listener;
                if (onItemActionListener10 != null) {
                    UiBFSisterProperty uiBFSisterProperty = (UiBFSisterProperty) this.recyclerItem;
                    // Branch 9 forwards the sister-property row's BFSisterPropertyClick unchanged
                    // and passes no row.
                    BFSisterPropertyClick bFSisterPropertyClick = uiBFSisterProperty.getAction();
                    onItemActionListener10.onItemAction(new ClickedRecyclerItem(bFSisterPropertyClick, null));
                    return;
                }
                return;
            case 10:
                BFUnderlineButtonWithTextViewHolder.Companion companion11 = BFUnderlineButtonWithTextViewHolder.Companion;
                OnItemActionListener onItemActionListener11 = this.listener;
                if (onItemActionListener11 != null) {
                    UiBFUnderlineButtonWithText uiBFUnderlineButtonWithText = (UiBFUnderlineButtonWithText) this.recyclerItem;
                    ClickAction clickAction2 = uiBFUnderlineButtonWithText.getButtonAction();
                    onItemActionListener11.onItemAction(new ClickedRecyclerItem(clickAction2, null));
                    return;
                }
                return;
            case 11:
                BFEditRoomSelectionViewHolder.Companion companion12 = BFEditRoomSelectionViewHolder.Companion;
                OnItemActionListener onItemActionListener12 = this.listener;
                if (onItemActionListener12 != null) {
                    UiBFEditRoomSelection uiBFEditRoomSelection = (UiBFEditRoomSelection) this.recyclerItem;
                    // Branch 11 forwards the edit-room-selection row's own
                    // BFEditRoomSelectionClick.
                    BFEditRoomSelectionClick bFEditRoomSelectionClick = uiBFEditRoomSelection.getClickAction();
                    onItemActionListener12.onItemAction(new ClickedRecyclerItem(bFEditRoomSelectionClick, null));
                    return;
                }
                return;
            case 12:
                BFNumberOfGuestsViewHolder.Companion companion13 = BFNumberOfGuestsViewHolder.Companion;
                OnItemActionListener onItemActionListener13 = this.listener;
                if (onItemActionListener13 != null) {
                    UiBFNumberOfGuests uiBFNumberOfGuests = (UiBFNumberOfGuests) this.recyclerItem;
                    // Branch 12 forwards the row's GuestSelectionViewModel.RemoveRoom action. No
                    // room index is computed here, so any target has to be inside that action
                    // already.
                    GuestSelectionViewModel.RemoveRoom removeRoom = uiBFNumberOfGuests.getRemoveAction();
                    onItemActionListener13.onItemAction(new ClickedRecyclerItem(removeRoom, null));
                    return;
                }
                return;
            case 13:
                BFAccommodationPreviewViewHolder.Companion companion14 = BFAccommodationPreviewViewHolder.Companion;
                OnItemActionListener onItemActionListener14 = this.listener;
                if (onItemActionListener14 != null) {
                    // Branches 13 to 16 all read the same UiBFAccommodationPreview row. Branch 13
                    // wraps its room in a preview click, 14 in a select click and 15 in a call-us
                    // click with the telephone number. Branch 16 chooses between the actions of 14
                    // and 15.
                    BookingRoomCustType bookingRoomCustType = ((UiBFAccommodationPreview) this.recyclerItem).getRoom();
                    onItemActionListener14.onItemAction(new ClickedRecyclerItem(new BFAccommodationPreviewClick(bookingRoomCustType), null));
                    return;
                }
                return;
            case 14:
                BFAccommodationPreviewViewHolder.Companion companion15 = BFAccommodationPreviewViewHolder.Companion;
                OnItemActionListener onItemActionListener15 = this.listener;
                if (onItemActionListener15 != null) {
                    BookingRoomCustType bookingRoomCustType2 = ((UiBFAccommodationPreview) this.recyclerItem).getRoom();
                    // Reads the same room as branch 13; only the action class differs. The
                    // receiver can therefore tell preview from select only by the action's type.
                    onItemActionListener15.onItemAction(new ClickedRecyclerItem(new BFSelectAccommodationClick(bookingRoomCustType2), null));
                    return;
                }
                return;
            case 15:
                BFAccommodationPreviewViewHolder.Companion companion16 = BFAccommodationPreviewViewHolder.Companion;
                OnItemActionListener onItemActionListener16 = this.listener;
                if (onItemActionListener16 != null) {
                    UiBFAccommodationPreview uiBFAccommodationPreview = (UiBFAccommodationPreview) this.recyclerItem;
                    // The telephone number and the room are read from the same row during the same
                    // click and travel together in one BFCallUsClick.
                    onItemActionListener16.onItemAction(new ClickedRecyclerItem(new BFCallUsClick(uiBFAccommodationPreview.getTelNumber(), uiBFAccommodationPreview.getRoom()), null));
                    return;
                }
                return;
            case 16:
                BFAccommodationPreviewViewHolder.Companion companion17 = BFAccommodationPreviewViewHolder.Companion;
                UiBFAccommodationPreview uiBFAccommodationPreview2 = (UiBFAccommodationPreview) this.recyclerItem;
                // Both values are read before the listener check, so this cast runs on every click
                // of this type, even when nothing will be sent.
                boolean showPrice = uiBFAccommodationPreview2.getShowPrice();
                BookingRoomCustType bookingRoomCustType3 = uiBFAccommodationPreview2.getRoom();
                // When showPrice is true, the click sends the same BFSelectAccommodationClick as
                // branch 14. When it is false, control falls through to the call-us action of
                // branch 15. A row whose price is hidden thus turns a tap into a call request
                // instead of a selection.
                if (showPrice) {
                    OnItemActionListener onItemActionListener17 = this.listener;
                    if (onItemActionListener17 != null) {
                        onItemActionListener17.onItemAction(new ClickedRecyclerItem(new BFSelectAccommodationClick(bookingRoomCustType3), null));
                        return;
                    }
                    return;
                }
                // Reached only when showPrice is false; it reuses the room already read above
                // instead of calling getRoom a second time.
                OnItemActionListener onItemActionListener18 = this.listener;
                if (onItemActionListener18 != null) {
                    onItemActionListener18.onItemAction(new ClickedRecyclerItem(new BFCallUsClick(uiBFAccommodationPreview2.getTelNumber(), bookingRoomCustType3), null));
                    return;
                }
                return;
            case 17:
                BFRoomDetailsHeaderViewHolder.Companion companion18 = BFRoomDetailsHeaderViewHolder.Companion;
                OnItemActionListener onItemActionListener19 = this.listener;
                if (onItemActionListener19 != null) {
                    UiBFRoomDetailsHeader uiBFRoomDetailsHeader = (UiBFRoomDetailsHeader) this.recyclerItem;
                    // The room details header forwards its own ClickAction unchanged, with no row
                    // attached.
                    ClickAction clickAction3 = uiBFRoomDetailsHeader.getButtonAction();
                    onItemActionListener19.onItemAction(new ClickedRecyclerItem(clickAction3, null));
                    return;
                }
                return;
            case 18:
                BFFeaturedPropertyViewHolder.Companion companion19 = BFFeaturedPropertyViewHolder.Companion;
                OnItemActionListener onItemActionListener20 = this.listener;
                if (onItemActionListener20 != null) {
                    // Branches 18 and 19 build the same BFPropertyClick from two row types, a
                    // featured property and a destination entry. From the action alone the
                    // receiver cannot tell which of the two rows was tapped.
                    DomainProperty domainProperty = ((UiBFFeaturedProperty) this.recyclerItem).getProperty();
                    onItemActionListener20.onItemAction(new ClickedRecyclerItem(new BFPropertyClick(domainProperty), null));
                    return;
                }
                return;
            case 19:
                BFPropertyViewHolder.Companion companion20 = BFPropertyViewHolder.Companion;
                OnItemActionListener onItemActionListener21 = this.listener;
                if (onItemActionListener21 != null) {
                    // Branch 19 casts to UiBFDestination, not UiBFFeaturedProperty, so these two
                    // branch numbers cannot be swapped.
                    DomainProperty domainProperty2 = ((UiBFDestination) this.recyclerItem).getProperty();
                    onItemActionListener21.onItemAction(new ClickedRecyclerItem(new BFPropertyClick(domainProperty2), null));
                    return;
                }
                return;
            case 20:
                BFRegionViewHolder.Companion companion21 = BFRegionViewHolder.Companion;
                OnItemActionListener onItemActionListener22 = this.listener;
                if (onItemActionListener22 != null) {
                    UiBFRegion uiBFRegion = (UiBFRegion) this.recyclerItem;
                    // Only the region name string is sent, wrapped in a new BFRegionClick; the row
                    // argument is null.
                    onItemActionListener22.onItemAction(new ClickedRecyclerItem(new BFRegionClick(uiBFRegion.getRegionName()), null));
                    return;
                }
                return;
            case 21:
                BFBedOptionViewHolder.Companion companion22 = BFBedOptionViewHolder.Companion;
                OnItemActionListener onItemActionListener23 = this.listener;
                if (onItemActionListener23 != null) {
                    UiBFBedOption uiBFBedOption = (UiBFBedOption) this.recyclerItem;
                    // Branches 21 to 23 each forward a SelectBookingBedViewModel.BFSelectClick
                    // held by their row, for three different row classes: bed option, package
                    // option edit and package option.
                    SelectBookingBedViewModel.BFSelectClick bFSelectClick = uiBFBedOption.getClickAction();
                    onItemActionListener23.onItemAction(new ClickedRecyclerItem(bFSelectClick, null));
                    return;
                }
                return;
            case 22:
                BFBedPackageOptionEditViewHolder.Companion companion23 = BFBedPackageOptionEditViewHolder.Companion;
                OnItemActionListener onItemActionListener24 = this.listener;
                if (onItemActionListener24 != null) {
                    UiBFBedPackageOptionEdit uiBFBedPackageOptionEdit = (UiBFBedPackageOptionEdit) this.recyclerItem;
                    SelectBookingBedViewModel.BFSelectClick bFSelectClick2 = uiBFBedPackageOptionEdit.getClickAction();
                    onItemActionListener24.onItemAction(new ClickedRecyclerItem(bFSelectClick2, null));
                    return;
                }
                return;
            case 23:
                BFBedPackageViewHolder.Companion companion24 = BFBedPackageViewHolder.Companion;
                OnItemActionListener onItemActionListener25 = this.listener;
                if (onItemActionListener25 != null) {
                    UiBFBedPackageOption uiBFBedPackageOption = (UiBFBedPackageOption) this.recyclerItem;
                    // Branches 23 and 24 share the UiBFBedPackageOption row. Branch 23 takes its
                    // select action and branch 24 its detail action, so one row can bind two
                    // clickable views with two type numbers.
                    SelectBookingBedViewModel.BFSelectClick bFSelectClick3 = uiBFBedPackageOption.getSelectClickAction();
                    onItemActionListener25.onItemAction(new ClickedRecyclerItem(bFSelectClick3, null));
                    return;
                }
                return;
            case 24:
                BFBedPackageViewHolder.Companion companion25 = BFBedPackageViewHolder.Companion;
                OnItemActionListener onItemActionListener26 = this.listener;
                if (onItemActionListener26 != null) {
                    UiBFBedPackageOption uiBFBedPackageOption2 = (UiBFBedPackageOption) this.recyclerItem;
                    // Branch 24 forwards the package's BFPackageDetailClick, not a select click.
                    BFPackageDetailClick bFPackageDetailClick = uiBFBedPackageOption2.getDetailClickAction();
                    onItemActionListener26.onItemAction(new ClickedRecyclerItem(bFPackageDetailClick, null));
                    return;
                }
                return;
            case 25:
                ChatNewConversationsViewHolder.PropertyChat.Companion companion26 = ChatNewConversationsViewHolder.PropertyChat.Companion;
                OnItemActionListener onItemActionListener27 = this.listener;
                if (onItemActionListener27 != null) {
                    UiChatNewConversations.PropertyClick uiChatNewConversations$PropertyClick = UiChatNewConversations.PropertyClick.INSTANCE;
                    // Branches 25 and 26 send fixed singletons and pass the row. Which property or
                    // reservation chat was chosen is known only from that row argument.
                    onItemActionListener27.onItemAction(new ClickedRecyclerItem(uiChatNewConversations$PropertyClick, this.recyclerItem));
                    return;
                }
                return;
            case 26:
                ChatNewConversationsViewHolder.ReservationChat.Companion companion27 = ChatNewConversationsViewHolder.ReservationChat.Companion;
                OnItemActionListener onItemActionListener28 = this.listener;
                if (onItemActionListener28 != null) {
                    UiChatNewConversations.ReservationClick uiChatNewConversations$ReservationClick = UiChatNewConversations.ReservationClick.INSTANCE;
                    // Branch 26 differs from 25 only in the singleton, ReservationClick instead of
                    // PropertyClick, and in the nested view holder it belongs to.
                    onItemActionListener28.onItemAction(new ClickedRecyclerItem(uiChatNewConversations$ReservationClick, this.recyclerItem));
                    return;
                }
                return;
            case 27:
                OnItemActionListener onItemActionListener29 = this.listener;
                if (onItemActionListener29 != null) {
                    EliteUiButton eliteUiButton = (EliteUiButton) this.recyclerItem;
                    // Branch 27 forwards the Elite button row's view-all-offers action unchanged.
                    EliteLandingViewModel.ViewAllOffersAction viewAllOffersAction = eliteUiButton.getButtonAction();
                    onItemActionListener29.onItemAction(new ClickedRecyclerItem(viewAllOffersAction, null));
                    return;
                }
                return;
            case 28:
                OnItemActionListener onItemActionListener30 = this.listener;
                if (onItemActionListener30 != null) {
                    // Branch 28 and the default branch both read a UiEliteContact. Branch 28 wraps
                    // the phone string in a new CallAction.
                    String phone = ((UiEliteContact) this.recyclerItem).getPhone();
                    onItemActionListener30.onItemAction(new ClickedRecyclerItem(new CallAction(phone), null));
                    return;
                }
                return;
            // The default branch catches every actionType other than 0 to 28, including negative
            // values and values above 28, and treats it as the contact email click. Any unknown
            // type still casts recyclerItem to UiEliteContact.
            default:
                OnItemActionListener onItemActionListener31 = this.listener;
                if (onItemActionListener31 != null) {
                    // The email is read at click time and wrapped in an EmailAction with a null
                    // row argument.
                    String email = ((UiEliteContact) this.recyclerItem).getEmail();
                    onItemActionListener31.onItemAction(new ClickedRecyclerItem(new EmailAction(email), null));
                    return;
                }
                return;
        }
    }

    /**
     * Second constructor, taking the listener first. It assigns the same three fields as the one
     * above, so choosing between them only changes the argument order at call sites.
     */
    public ItemClickListener(OnItemActionListener onItemActionListener, StringIdRecyclerItem recyclerItem, int actionType) {
        this.actionType = actionType;
        this.listener = onItemActionListener;
        this.recyclerItem = recyclerItem;
    }
}
