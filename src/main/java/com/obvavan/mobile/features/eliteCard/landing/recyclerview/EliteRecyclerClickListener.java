/*
 * Turns a tap on a recycler row into one OnItemActionListener.onItemAction call, with a single
 * listener class serving many row kinds through an integer switch. Each instance is fixed at
 * construction to a kind, a listener and the row's item. onClick picks the branch for that kind,
 * builds a ClickedRecyclerItem and hands it on. Some branches read the action or contact detail
 * out of the item and send null as the second part. Others send a shared click singleton together
 * with the item. A null listener means no event is sent.
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview;

import android.view.View;

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem;
import com.obvavan.mobile.core.presentation.model.CallAction;
import com.obvavan.mobile.core.presentation.model.CallClick;
import com.obvavan.mobile.core.presentation.model.ChatClick;
import com.obvavan.mobile.core.presentation.model.DirectionsClick;
import com.obvavan.mobile.core.presentation.model.EmailAction;
import com.obvavan.mobile.core.presentation.model.EmailClick;
import com.obvavan.mobile.core.presentation.model.HotelAmenityItemClick;
import com.obvavan.mobile.core.presentation.model.HotelViewAllGalleryClick;
import com.obvavan.mobile.core.presentation.model.LandscapeGalleryItemClick;
import com.obvavan.mobile.core.presentation.model.PortraitGalleryItemClick;
import com.obvavan.mobile.features.fitness.common.domain.FitnessBioClick;
import com.obvavan.mobile.features.fitness.common.domain.FitnessVideoClick;
import com.obvavan.mobile.features.fitness.common.presentation.FitnessHeaderViewHolder;
import com.obvavan.mobile.features.fitness.common.presentation.FitnessVideoItemViewHolder;
import com.obvavan.mobile.features.gallery.presentation.recyclerview.LandscapeGalleryItemViewHolder;
import com.obvavan.mobile.features.gallery.presentation.recyclerview.PortraitGalleryItemViewHolder;
import com.obvavan.mobile.features.galleryCarousel.presentation.recyclerView.GalleryCarouselItemViewHolder;
import com.obvavan.mobile.features.hotel.domain.model.AboutHotelBookClick;
import com.obvavan.mobile.features.hotel.domain.model.AboutHotelCareInfoClick;
import com.obvavan.mobile.features.hotel.domain.model.AboutHotelContactUsLinkClick;
import com.obvavan.mobile.features.hotel.domain.model.AboutHotelDeveloperSiteClick;
import com.obvavan.mobile.features.hotel.domain.model.AboutHotelFeaturedItemClick;
import com.obvavan.mobile.features.hotel.domain.model.AboutHotelFeaturedOfferClick;
import com.obvavan.mobile.features.hotel.domain.model.AboutHotelInfoPageDetailsClick;
import com.obvavan.mobile.features.hotel.domain.model.AboutHotelViewAccommodationClick;
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelTypedButton;
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.AmenityIconViewHolder;
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.AmenityTextViewHolder;
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.ButtonItemViewHolder;
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.DeveloperSiteViewHolder;
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.FeaturedOffersViewHolder;
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.FeaturedViewHolder;
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.HotelBasicInfoViewHolder;
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.HotelContactSectionViewHolder;
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.HotelPageInfoViewHolder;
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.CareCheckViewHolder;
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.CareTextLinkViewHolder;
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareCheck;
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareTextLink;
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.CareServiceStateHAlignedHeaderViewHolder;
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHAlignedHeader;
import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.HotelStatusSummaryViewHolder;
import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.UiHotelStatusSummaryItem;
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.PropertyCareContactViewHolder;
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.PropertyCareFindServiceStatePreviewViewHolder;
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiCareFindServiceStatePreview;
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiPropertyCareContact;

/**
 * All three fields are final, so an instance always reports the same kind and item; a row showing
 * a different item needs a new instance.
 */
public final class EliteRecyclerClickListener implements View.OnClickListener {
    // Selects which view holder's click this listener reports
    public final int kind;
    /**
     * The only outlet of onClick, which returns nothing and changes no state of its own.
     */
    public final OnItemActionListener listener;
    /**
     * Declared only as RecyclerItem, yet kinds 0 to 3, 12 and 24 upward cast it to a concrete Ui
     * type. Pairing such a kind with an item of another type throws ClassCastException on click;
     * outside kind 12, this happens only when the listener is non-null.
     */
    public final RecyclerItem item;

    /**
     * For a UiAboutHotelTypedButton item: kind is hard-wired to 12, so the cast in the kind-12
     * branch always holds for instances built here.
     */
    public EliteRecyclerClickListener(UiAboutHotelTypedButton uiAboutHotelTypedButton, OnItemActionListener viewItemListener) {
        this.kind = 12;
        this.item = uiAboutHotelTypedButton;
        this.listener = viewItemListener;
    }

    /**
     * The tapped view is ignored, and the event depends only on kind, item and listener. With a
     * non-null listener each click makes exactly one onItemAction call, except kind 12 with a view
     * type ordinal other than 10 or 11, which makes none.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each of these three singletons is sent by two branches: 4 and 6 send the video click, 8
        // and 9 the portrait gallery click, 10 and 11 the amenity click. They are therefore read
        // into locals before the switch, while the other singletons are read inline in their own
        // branch.
        FitnessVideoClick fitnessVideoClick = FitnessVideoClick.INSTANCE;
        PortraitGalleryItemClick portraitGalleryItemClick = PortraitGalleryItemClick.INSTANCE;
        HotelAmenityItemClick hotelAmenityItemClick = HotelAmenityItemClick.INSTANCE;
        RecyclerItem recyclerItem = this.item;
        OnItemActionListener onItemActionListener = this.listener;
        // Kinds 0 to 28 have their own branch, and the default takes every other value, negative
        // ones included, so the kind numbers used by constructors must match these cases exactly.
        switch (this.kind) {
            case 0:
                EliteContactViewHolder.Companion companion = EliteContactViewHolder.Companion;
                if (onItemActionListener != null) {
                    // Kind 0 wraps the UiEliteContact's global phone in a new CallAction; the
                    // second part is null because the number already travels inside the action.
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(new CallAction(((UiEliteContact) recyclerItem).getGlobalPhone()), null));
                    return;
                }
                return;
            case 1:
                EliteContactViewHolder.Companion companion2 = EliteContactViewHolder.Companion;
                if (onItemActionListener != null) {
                    // Kind 1 mirrors kind 0 on the same item type, wrapping its global email in an
                    // EmailAction. Since one instance has one kind, a contact row offering both
                    // needs two listeners.
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(new EmailAction(((UiEliteContact) recyclerItem).getGlobalEmail()), null));
                    return;
                }
                return;
            case 2:
                EliteViewBenefitsViewHolder.Companion companion3 = EliteViewBenefitsViewHolder.Companion;
                if (onItemActionListener != null) {
                    // Kinds 2 and 3 forward the action object the item already holds
                    // (getClickAction for kind 2, getButtonAction for kind 3) unchanged, with null
                    // as the second part.
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiEliteViewBenefits) recyclerItem).getClickAction(), null));
                    return;
                }
                return;
            case 3:
                EliteWelcomeViewHolder.Companion companion4 = EliteWelcomeViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiEliteWelcome) recyclerItem).getButtonAction(), null));
                    return;
                }
                return;
            // Kinds 4 and 5 share the FitnessHeaderViewHolder reference but send different events:
            // 4 sends FitnessVideoClick and 5 sends FitnessBioClick. Kind 6 sends the same
            // FitnessVideoClick object as 4, so only the item tells those two taps apart.
            case 4:
                FitnessHeaderViewHolder.Companion companion5 = FitnessHeaderViewHolder.Companion;
                if (onItemActionListener != null) {
                    // In every singleton branch from here to kind 23, the item goes in as the
                    // second part, because the singleton is one object for all rows and carries no
                    // row data.
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(fitnessVideoClick, recyclerItem));
                    return;
                }
                return;
            case 5:
                FitnessHeaderViewHolder.Companion companion6 = FitnessHeaderViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(FitnessBioClick.INSTANCE, recyclerItem));
                    return;
                }
                return;
            case 6:
                FitnessVideoItemViewHolder.Companion companion7 = FitnessVideoItemViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(fitnessVideoClick, recyclerItem));
                    return;
                }
                return;
            // Kind 7 is the only sender of LandscapeGalleryItemClick, while kinds 8 and 9 both
            // send PortraitGalleryItemClick, so a carousel tap and a portrait gallery tap yield
            // the same action object.
            case 7:
                LandscapeGalleryItemViewHolder.Companion companion8 = LandscapeGalleryItemViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(LandscapeGalleryItemClick.INSTANCE, recyclerItem));
                    return;
                }
                return;
            case 8:
                PortraitGalleryItemViewHolder.Companion companion9 = PortraitGalleryItemViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(portraitGalleryItemClick, recyclerItem));
                    return;
                }
                return;
            case 9:
                GalleryCarouselItemViewHolder.Companion companion10 = GalleryCarouselItemViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(portraitGalleryItemClick, recyclerItem));
                    return;
                }
                return;
            // Kinds 10 and 11 send the same HotelAmenityItemClick for the icon and text amenity
            // holders; only the item passed alongside differs.
            case 10:
                AmenityIconViewHolder.Companion companion11 = AmenityIconViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(hotelAmenityItemClick, recyclerItem));
                    return;
                }
                return;
            case 11:
                AmenityTextViewHolder.Companion companion12 = AmenityTextViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(hotelAmenityItemClick, recyclerItem));
                    return;
                }
                return;
            // Kind 12 chooses its event from the button's view type, not from kind alone.
            case 12:
                ButtonItemViewHolder.Companion companion13 = ButtonItemViewHolder.Companion;
                // This cast and getViewType() run before any listener check, so they happen on
                // every kind-12 click, even when the listener is null.
                int ordinal = ((UiAboutHotelTypedButton) recyclerItem).getViewType().ordinal();
                // The test uses the enum constant's position, so reordering that enum's constants
                // changes which buttons fire. For example, ordinal 10 sends
                // HotelViewAllGalleryClick, ordinal 11 sends AboutHotelViewAccommodationClick, and
                // ordinal 3 sends nothing.
                if (ordinal == 10) {
                    if (onItemActionListener != null) {
                        onItemActionListener.onItemAction(new ClickedRecyclerItem(HotelViewAllGalleryClick.INSTANCE, recyclerItem));
                        return;
                    }
                    return;
                } else if (ordinal == 11 && onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(AboutHotelViewAccommodationClick.INSTANCE, recyclerItem));
                    return;
                } else {
                    return;
                }
            // Kinds 13 to 15 each send their own AboutHotel singleton (developer site, featured
            // offer, featured item) together with the item.
            case 13:
                DeveloperSiteViewHolder.Companion companion14 = DeveloperSiteViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(AboutHotelDeveloperSiteClick.INSTANCE, recyclerItem));
                    return;
                }
                return;
            case 14:
                FeaturedOffersViewHolder.Companion companion15 = FeaturedOffersViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(AboutHotelFeaturedOfferClick.INSTANCE, recyclerItem));
                    return;
                }
                return;
            case 15:
                FeaturedViewHolder.Companion companion16 = FeaturedViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(AboutHotelFeaturedItemClick.INSTANCE, recyclerItem));
                    return;
                }
                return;
            // Kinds 16 to 18 share the HotelBasicInfoViewHolder reference but send three different
            // events: contact-us link, book and care info. A row offering all three therefore
            // needs three listener instances.
            case 16:
                HotelBasicInfoViewHolder.Companion companion17 = HotelBasicInfoViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(AboutHotelContactUsLinkClick.INSTANCE, recyclerItem));
                    return;
                }
                return;
            case 17:
                HotelBasicInfoViewHolder.Companion companion18 = HotelBasicInfoViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(AboutHotelBookClick.INSTANCE, recyclerItem));
                    return;
                }
                return;
            case 18:
                HotelBasicInfoViewHolder.Companion companion19 = HotelBasicInfoViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(AboutHotelCareInfoClick.INSTANCE, recyclerItem));
                    return;
                }
                return;
            // Kinds 19 to 22 send the generic CallClick, EmailClick, ChatClick and DirectionsClick
            // singletons with the item. Unlike kinds 0 and 1, the action itself carries no phone
            // number or email here.
            case 19:
                HotelContactSectionViewHolder.Companion companion20 = HotelContactSectionViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(CallClick.INSTANCE, recyclerItem));
                    return;
                }
                return;
            case 20:
                HotelContactSectionViewHolder.Companion companion21 = HotelContactSectionViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(EmailClick.INSTANCE, recyclerItem));
                    return;
                }
                return;
            case 21:
                HotelContactSectionViewHolder.Companion companion22 = HotelContactSectionViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(ChatClick.INSTANCE, recyclerItem));
                    return;
                }
                return;
            case 22:
                HotelContactSectionViewHolder.Companion companion23 = HotelContactSectionViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(DirectionsClick.INSTANCE, recyclerItem));
                    return;
                }
                return;
            // Kind 23 is the last singleton-plus-item branch; from kind 24 on, each branch takes
            // the action from the item and sends null, as kinds 0 to 3 do.
            case 23:
                HotelPageInfoViewHolder.Companion companion24 = HotelPageInfoViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(AboutHotelInfoPageDetailsClick.INSTANCE, recyclerItem));
                    return;
                }
                return;
            // Kinds 24 to 26 cast to UiCareCheck, UiCareTextLink and UiServiceStateHAlignedHeader
            // respectively and forward each item's getClickAction().
            case 24:
                CareCheckViewHolder.Companion companion25 = CareCheckViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiCareCheck) recyclerItem).getClickAction(), null));
                    return;
                }
                return;
            case 25:
                CareTextLinkViewHolder.Companion companion26 = CareTextLinkViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiCareTextLink) recyclerItem).getClickAction(), null));
                    return;
                }
                return;
            case 26:
                CareServiceStateHAlignedHeaderViewHolder.Companion companion27 = CareServiceStateHAlignedHeaderViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiServiceStateHAlignedHeader) recyclerItem).getClickAction(), null));
                    return;
                }
                return;
            case 27:
                HotelStatusSummaryViewHolder.Companion companion28 = HotelStatusSummaryViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiHotelStatusSummaryItem) recyclerItem).getClickAction(), null));
                    return;
                }
                return;
            // Kind 28 reads the action through getAction() on UiPropertyCareContact rather than a
            // getClickAction accessor.
            case 28:
                PropertyCareContactViewHolder.Companion companion29 = PropertyCareContactViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiPropertyCareContact) recyclerItem).getAction(), null));
                    return;
                }
                return;
            // Handles kind 29 and every value without its own case by casting the item to
            // UiCareFindServiceStatePreview. A wrong kind given to the general constructor lands
            // here and fails that cast when the listener is non-null and the item is of another
            // type.
            default:
                PropertyCareFindServiceStatePreviewViewHolder.Companion companion30 = PropertyCareFindServiceStatePreviewViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiCareFindServiceStatePreview) recyclerItem).getClickAction(), null));
                    return;
                }
                return;
        }
    }

    /**
     * The general constructor: the caller chooses kind and must pass an item of the type that
     * kind's branch casts to, or none of the cast branches is reached.
     */
    public EliteRecyclerClickListener(OnItemActionListener viewItemListener, StringIdRecyclerItem uiStringIdRecyclerItem, int kind) {
        this.kind = kind;
        this.listener = viewItemListener;
        this.item = uiStringIdRecyclerItem;
    }
}
