/*
 * One click listener class serves many recycler view holders, and the type code fixed at
 * construction picks both the item class the stored item is cast to and the action it reports.
 * Each branch wraps a ClickAction, taken from the item or built from one of its fields, in a
 * ClickedRecyclerItem and passes it to the optional OnItemActionListener, so the screen owning
 * that listener decides what the click does. Some branches attach the item itself and others pass
 * null in its place. Case 10 also changes the event before reporting.
 */
package com.obvavan.mobile.features.residence.adapter;

import android.view.View;

import com.obvavan.core.presentation.corerecyclerview.ClickAction;
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem;
import com.obvavan.mobile.core.presentation.model.AddToCalendarCommonAreaBooking;
import com.obvavan.mobile.core.presentation.model.ChatAction;
import com.obvavan.mobile.core.presentation.model.DownloadResiAttachment;
import com.obvavan.mobile.core.presentation.model.OpenResiAttachment;
import com.obvavan.mobile.features.residence.events.ResidenceEventsViewModel;
import com.obvavan.mobile.features.seamlessArrival.adapter.StyleableTextWithLinkButtonViewHolder;
import com.obvavan.mobile.features.seamlessArrival.adapter.UiStyleableTextWithButton;
import com.obvavan.mobile.features.seamlessArrival.selectVehicleType.SeamlessArrivalSelectVehicleTypeViewHolder;
import com.obvavan.mobile.features.seamlessArrival.selectVehicleType.UiSeamlessArrivalSelectVehicleClickAction;
import com.obvavan.mobile.features.seamlessArrival.selectVehicleType.UiSeamlessArrivalVehicleType;
import com.obvavan.mobile.features.searchhome.domain.UiSearchHomeActions;
import com.obvavan.mobile.features.searchhome.presentation.recycleview.SearchHomePropertyViewHolder;
import com.obvavan.mobile.features.searchhome.presentation.recycleview.SearchHomeSearchButtonViewHolder;
import com.obvavan.mobile.redesign.stay.domain.QuickLinkItem;
import com.obvavan.mobile.search.presentation.recyclerview.PropertyClick;
import com.obvavan.mobile.search.presentation.recyclerview.PropertyRegionViewHolder;
import com.obvavan.mobile.search.presentation.recyclerview.PropertyViewHolder;
import com.obvavan.mobile.search.presentation.recyclerview.RegionClick;
import com.obvavan.mobile.search.presentation.recyclerview.UiProperty;
import com.obvavan.mobile.search.presentation.recyclerview.UiPropertyRegion;

public final class ResidenceItemClickListener implements View.OnClickListener {
    /**
     * Must match the item class its branch expects; a mismatch makes the cast in onClick throw
     * ClassCastException when the view is clicked, not at construction.
     */
    public final int type;
    /**
     * May be null, in which case no action is reported.
     */
    public final OnItemActionListener listener;
    /**
     * Declared as the base RecyclerItem so both constructors can share it; each branch casts it
     * back to the class it expects.
     */
    public final RecyclerItem item;

    /**
     * General constructor taking any StringIdRecyclerItem; the type code decides how it is cast
     * later.
     */
    public ResidenceItemClickListener(OnItemActionListener onItemActionListener, StringIdRecyclerItem stringIdRecyclerItem, int type) {
        this.type = type;
        this.listener = onItemActionListener;
        this.item = stringIdRecyclerItem;
    }

    /**
     * Takes a UiResiEvent, the class that branches 9 and 10 cast to; its arguments come in a
     * different order from the other constructor.
     */
    public ResidenceItemClickListener(UiResiEvent uiResiEvent, OnItemActionListener onItemActionListener, int type) {
        this.type = type;
        this.item = uiResiEvent;
        this.listener = onItemActionListener;
    }

    @Override
    public final void onClick(View v) {
        RecyclerItem recyclerItem = this.item;
        OnItemActionListener onItemActionListener = this.listener;
        // Stays null unless a branch sets it; only case 14 relies on that, passing null to the
        // listener when the itinerary item has no click action.
        ClickedRecyclerItem clickedRecyclerItem = null;
        switch (this.type) {
            // Contact section: reports its direction action together with the item.
            case 0:
                ContactSectionViewHolder.Companion companion = ContactSectionViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiContactSection) recyclerItem).getDirectionAction(), recyclerItem));
                    return;
                }
                return;
            // Event card: reports the card's own click action and the item.
            case 1:
                EventCardItemViewHolder.Companion companion2 = EventCardItemViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiEventCard) recyclerItem).getClickAction(), recyclerItem));
                    return;
                }
                return;
            // Cases 2 to 4 all unwrap the attachment of the event document. Case 2 asks to open
            // it, cases 3 and 4 both ask to download it, and none attach the item.
            case 2:
                ExternalEventAttachmentViewHolder.Companion companion3 = ExternalEventAttachmentViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(new OpenResiAttachment(((ResidenceEventDocumentUiModel) recyclerItem).getDocument().getAttachment()), null));
                    return;
                }
                return;
            case 3:
                ExternalEventAttachmentViewHolder.Companion companion4 = ExternalEventAttachmentViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(new DownloadResiAttachment(((ResidenceEventDocumentUiModel) recyclerItem).getDocument().getAttachment()), null));
                    return;
                }
                return;
            case 4:
                ExternalEventAttachmentViewHolder.Companion companion5 = ExternalEventAttachmentViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(new DownloadResiAttachment(((ResidenceEventDocumentUiModel) recyclerItem).getDocument().getAttachment()), null));
                    return;
                }
                return;
            // Medium card in a carousel: reports its click action with the item.
            case 5:
                MediumCardCarouselItemViewHolder.Companion companion6 = MediumCardCarouselItemViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiMediumCard) recyclerItem).getClickAction(), recyclerItem));
                    return;
                }
                return;
            // Quick link: the action comes from the item's link type rather than from the item
            // itself.
            case 6:
                QuickLinkAdapter.TripQuickLinkItemViewHolder.Companion companion7 = QuickLinkAdapter.TripQuickLinkItemViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((QuickLinkItem) recyclerItem).getLinkType().getClickAction(), recyclerItem));
                    return;
                }
                return;
            // Document category: reports its click action without attaching the item.
            case 7:
                ResiDocumentCategoryViewHolder.Companion companion8 = ResiDocumentCategoryViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiResiDocumentCategory) recyclerItem).getClickAction(), null));
                    return;
                }
                return;
            // Document item: wraps the item's attachment in an open request, with no item
            // attached.
            case 8:
                ResiDocumentItemViewHolder.Companion companion9 = ResiDocumentItemViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(new OpenResiAttachment(((UiResiDocumentItem) recyclerItem).getAttachment()), null));
                    return;
                }
                return;
            // Event button: an event without a button action produces no report; when one exists,
            // the item is attached.
            case 9:
                ResidenceEventsViewModel.EventAction buttonAction = ((UiResiEvent) recyclerItem).getButtonAction();
                if (buttonAction == null || onItemActionListener == null) {
                    return;
                }
                onItemActionListener.onItemAction(new ClickedRecyclerItem(buttonAction, recyclerItem));
                return;
            // Wallet button: the flag is set on the event details before the listener check, so
            // the event is marked as being added to a wallet even when no listener receives the
            // action. An event with no button action is left alone.
            case 10:
                ResidenceEventsViewModel.EventAction buttonAction2 = ((UiResiEvent) recyclerItem).getButtonAction();
                if (buttonAction2 != null) {
                    buttonAction2.getEventDetails().setAddingEventToWallet(true);
                    if (onItemActionListener != null) {
                        onItemActionListener.onItemAction(new ClickedRecyclerItem(buttonAction2, null));
                        return;
                    }
                    return;
                }
                return;
            // Facility and header buttons (11 to 13) report actions read from the item without
            // attaching it; the header offers two, its button action and its resident id action.
            case 11:
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiResiFacility) recyclerItem).getButtonAction(), null));
                    return;
                }
                return;
            case 12:
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiResiHeader) recyclerItem).getButtonAction(), null));
                    return;
                }
                return;
            case 13:
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiResiHeader) recyclerItem).getResidentIdAction(), null));
                    return;
                }
                return;
            // Itinerary: when the item has no click action, the listener is still called and
            // receives null rather than being skipped.
            case 14:
                ResiItineraryItemViewHolder.Companion companion15 = ResiItineraryItemViewHolder.Companion;
                if (onItemActionListener != null) {
                    ClickAction clickAction = ((UiResiItinerary) recyclerItem).getClickAction();
                    if (clickAction != null) {
                        clickedRecyclerItem = new ClickedRecyclerItem(clickAction, null);
                    }
                    onItemActionListener.onItemAction(clickedRecyclerItem);
                    return;
                }
                return;
            // Notification: reports its click action with the item.
            case 15:
                ResiNotificationViewHolder.Companion companion16 = ResiNotificationViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiResiNotification) recyclerItem).getClickAction(), recyclerItem));
                    return;
                }
                return;
            // Request item chat button: always reports the shared ChatAction singleton, so the
            // attached item is what tells one request from another.
            case 16:
                ResiRequestItemViewHolder.Companion companion17 = ResiRequestItemViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(ChatAction.INSTANCE, recyclerItem));
                    return;
                }
                return;
            // Calendar button: builds an AddToCalendarCommonAreaBooking from the request item's
            // id.
            case 17:
                ResiRequestItemViewHolder.Companion companion18 = ResiRequestItemViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(new AddToCalendarCommonAreaBooking(((UiResiRequestItem) recyclerItem).getId()), recyclerItem));
                    return;
                }
                return;
            // Side-by-side texts, and the team member card below, each report their click action
            // without the item.
            case 18:
                ResiSideBySideTextsWithActionViewHolder.Companion companion19 = ResiSideBySideTextsWithActionViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiSideBySideTextsWithAction) recyclerItem).getClickAction(), null));
                    return;
                }
                return;
            case 19:
                TeamMemberCardViewHolder.Companion companion20 = TeamMemberCardViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiTeamMemberCard) recyclerItem).getClickAction(), null));
                    return;
                }
                return;
            // Styleable text with link button: same pattern, click action only.
            case 20:
                StyleableTextWithLinkButtonViewHolder.Companion companion21 = StyleableTextWithLinkButtonViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiStyleableTextWithButton) recyclerItem).getClickAction(), null));
                    return;
                }
                return;
            // Vehicle type: 21 reports selection of the vehicle with this id, and 22 reports
            // unselection through a singleton. Both attach the item, so the receiver can tell
            // which vehicle was unselected.
            case 21:
                SeamlessArrivalSelectVehicleTypeViewHolder.Companion companion22 = SeamlessArrivalSelectVehicleTypeViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(new UiSeamlessArrivalSelectVehicleClickAction.VehicleTypeSelected(((UiSeamlessArrivalVehicleType) recyclerItem).getId()), recyclerItem));
                    return;
                }
                return;
            case 22:
                SeamlessArrivalSelectVehicleTypeViewHolder.Companion companion23 = SeamlessArrivalSelectVehicleTypeViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(UiSeamlessArrivalSelectVehicleClickAction.VehicleTypeUnselected.INSTANCE, recyclerItem));
                    return;
                }
                return;
            // Search home actions (23 to 25) are singletons, so the attached item is the only
            // thing that tells one property or button from another.
            case 23:
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(UiSearchHomeActions.HotelCheckButtonClick.INSTANCE, recyclerItem));
                    return;
                }
                return;
            case 24:
                SearchHomePropertyViewHolder.Companion companion25 = SearchHomePropertyViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(UiSearchHomeActions.PropertyItemClick.INSTANCE, recyclerItem));
                    return;
                }
                return;
            case 25:
                SearchHomeSearchButtonViewHolder.Companion companion26 = SearchHomeSearchButtonViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(UiSearchHomeActions.SearchButtonClick.INSTANCE, recyclerItem));
                    return;
                }
                return;
            // Region: only the region name is passed on, inside a RegionClick.
            case 26:
                PropertyRegionViewHolder.Companion companion27 = PropertyRegionViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(new RegionClick(((UiPropertyRegion) recyclerItem).getRegionName()), null));
                    return;
                }
                return;
            // Any other type code lands here and treats the item as a UiProperty, wrapping the
            // whole item in a PropertyClick. An unknown code therefore ends in a
            // ClassCastException unless the item is a UiProperty.
            default:
                PropertyViewHolder.Companion companion28 = PropertyViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(new PropertyClick((UiProperty) recyclerItem), null));
                    return;
                }
                return;
        }
    }
}
