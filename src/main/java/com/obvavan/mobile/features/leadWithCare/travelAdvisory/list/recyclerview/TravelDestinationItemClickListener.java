/*
 * Routes a click on one of many recycler rows to a shared OnItemActionListener, choosing behaviour
 * from the integer mode fixed at construction. Each branch picks a ClickAction and wraps it in a
 * ClickedRecyclerItem, sometimes together with the item. The action is either a fixed singleton or
 * is read from the item after casting it to the row's UI model. A null listener turns every click
 * into a no-op, and some branches also stop when the item has no action. Mode 29, and every value
 * not matched by a case, gets the chat action of a residence contact section.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview;

import android.view.View;

import com.obvavan.core.presentation.corerecyclerview.ClickAction;
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem;
import com.obvavan.mobile.core.presentation.model.LandscapeGalleryItemClick;
import com.obvavan.mobile.core.presentation.model.PortraitGalleryItemClick;
import com.obvavan.mobile.features.offers.presentation.model.OfferCallClick;
import com.obvavan.mobile.features.offers.presentation.model.OfferCheckRateClick;
import com.obvavan.mobile.features.offers.presentation.model.OfferDetailClick;
import com.obvavan.mobile.features.offers.presentation.recyclerview.OfferItemViewHolder;
import com.obvavan.mobile.features.privateRetreats.PrivateRetreatsHomeViewModel;
import com.obvavan.mobile.features.privateRetreats.adapter.LandscapeGalleryItemViewHolder;
import com.obvavan.mobile.features.privateRetreats.adapter.PRVacationViewHolder;
import com.obvavan.mobile.features.privateRetreats.adapter.PortraitGalleryItemViewHolder;
import com.obvavan.mobile.features.privateRetreats.adapter.PrivateRetreatsButtonViewHolder;
import com.obvavan.mobile.features.privateRetreats.adapter.PrivateRetreatsFeaturedOffersViewHolder;
import com.obvavan.mobile.features.privateRetreats.adapter.PrivateRetreatsHomeContactSectionViewHolder;
import com.obvavan.mobile.features.privateRetreats.adapter.PrivateRetreatsHomeSearchButtonViewHolder;
import com.obvavan.mobile.features.privateRetreats.adapter.PrivateRetreatsUiButton;
import com.obvavan.mobile.features.privateRetreats.adapter.PrivateRetreatsVacationCarouselItemViewHolder;
import com.obvavan.mobile.features.privateRetreats.adapter.UiContactSection;
import com.obvavan.mobile.features.privateRetreats.adapter.UiPRFeaturedOffer;
import com.obvavan.mobile.features.privateRetreats.adapter.UiProperty;
import com.obvavan.mobile.features.privateRetreats.adapter.UiVacation;
import com.obvavan.mobile.features.profile.recyclerview.MembershipCardViewHolder;
import com.obvavan.mobile.features.profile.recyclerview.ProfileInfoEditActionViewHolder;
import com.obvavan.mobile.features.profile.recyclerview.ProfileInterestEditActionViewHolder;
import com.obvavan.mobile.features.profile.recyclerview.ProfileInterestSectionEditClick;
import com.obvavan.mobile.features.profile.recyclerview.SecondaryIconCardLightViewHolder;
import com.obvavan.mobile.features.profile.recyclerview.StyleableTextWithDrawableButtonViewHolder;
import com.obvavan.mobile.features.profile.recyclerview.UiMembershipCard;
import com.obvavan.mobile.features.profile.recyclerview.UiProfileInfoEditAction;
import com.obvavan.mobile.features.profile.recyclerview.UiProfileInterestEditAction;
import com.obvavan.mobile.features.profile.recyclerview.UiSecondaryIconCardLight;
import com.obvavan.mobile.features.profile.recyclerview.UiStyleableTextWithDrawableButton;
import com.obvavan.mobile.features.propertychat.presentation.adapter.ChatItemClickAction;
import com.obvavan.mobile.features.propertychat.presentation.adapter.UiChatViewHolder;
import com.obvavan.mobile.features.propertychat.presentation.model.UiChatChannel;
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperienceRequestOption;
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard;
import com.obvavan.mobile.features.residence.adapter.ButtonViewHolder;
import com.obvavan.mobile.features.residence.adapter.CardWithIconAndTextViewHolder;
import com.obvavan.mobile.features.residence.adapter.ContactSectionViewHolder;
import com.obvavan.mobile.features.residence.adapter.UiButton;
import com.obvavan.mobile.features.residence.adapter.UiCardWithIconAndText;

/**
 * Mode and item must match. Branches cast item to the model they expect, so a mismatched pair
 * fails with a ClassCastException when the row is clicked, not when the listener is built.
 */
public final class TravelDestinationItemClickListener implements View.OnClickListener {
    /**
     * Captured at construction, so a click reports this instance even if the holder is later bound
     * to another row, unless the listener is replaced.
     */
    public final RecyclerItem item;
    /**
     * May be null. Each branch checks it before calling onItemAction, so a null listener makes
     * clicks do nothing.
     */
    public final OnItemActionListener listener;
    // selects which view holder's click this listener handles
    public final int mode;

    /**
     * Takes mode first. The other constructor takes it last and accepts a StringIdRecyclerItem,
     * but both fill the same three fields.
     */
    public TravelDestinationItemClickListener(int mode, OnItemActionListener onItemActionListener, RecyclerItem recyclerItem) {
        this.mode = mode;
        this.listener = onItemActionListener;
        this.item = recyclerItem;
    }

    /**
     * The StringIdRecyclerItem goes into the same RecyclerItem field, so the casts in onClick
     * apply to it unchanged.
     */
    public TravelDestinationItemClickListener(StringIdRecyclerItem stringIdRecyclerItem, OnItemActionListener onItemActionListener, int mode) {
        this.mode = mode;
        this.item = stringIdRecyclerItem;
        this.listener = onItemActionListener;
    }

    /**
     * The clicked View plays no part in the result; everything comes from mode, item and listener.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Modes by row kind: 0 is a travel destination preview and 1 to 3 are offer buttons. 4 to
        // 14 are private retreats rows and 15 to 19 are profile rows. 20 is a chat channel, 21 to
        // 23 are experience rows, and 24 onward are residence rows.
        switch (this.mode) {
            case 0:
                TravelDestinationPreviewViewHolder.Companion companion = TravelDestinationPreviewViewHolder.Companion;
                OnItemActionListener onItemActionListener = this.listener;
                if (onItemActionListener != null) {
                    // The action comes from the preview model, and no item is attached, so the
                    // listener receives only what that action holds.
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiTravelDestinationPreview) this.item).getAction(), null));
                    return;
                }
                return;
            // Modes 1 to 3 are offer buttons, and each sends a shared singleton action. The
            // attached item is therefore the only thing that tells one offer apart from another.
            case 1:
                OfferItemViewHolder.Companion companion2 = OfferItemViewHolder.Companion;
                OnItemActionListener onItemActionListener2 = this.listener;
                if (onItemActionListener2 != null) {
                    onItemActionListener2.onItemAction(new ClickedRecyclerItem(OfferCheckRateClick.INSTANCE, this.item));
                    return;
                }
                return;
            case 2:
                OfferItemViewHolder.Companion companion3 = OfferItemViewHolder.Companion;
                OnItemActionListener onItemActionListener3 = this.listener;
                if (onItemActionListener3 != null) {
                    // Example: mode 2 on an offer row sends
                    // ClickedRecyclerItem(OfferDetailClick.INSTANCE, item).
                    onItemActionListener3.onItemAction(new ClickedRecyclerItem(OfferDetailClick.INSTANCE, this.item));
                    return;
                }
                return;
            case 3:
                OfferItemViewHolder.Companion companion4 = OfferItemViewHolder.Companion;
                OnItemActionListener onItemActionListener4 = this.listener;
                if (onItemActionListener4 != null) {
                    onItemActionListener4.onItemAction(new ClickedRecyclerItem(OfferCallClick.INSTANCE, this.item));
                    return;
                }
                return;
            // Landscape gallery clicks send a fixed singleton with the item attached. The vacation
            // branch next does the opposite: it reads the action from the UiProperty and attaches
            // no item.
            case 4:
                LandscapeGalleryItemViewHolder.Companion companion5 = LandscapeGalleryItemViewHolder.Companion;
                OnItemActionListener onItemActionListener5 = this.listener;
                if (onItemActionListener5 != null) {
                    onItemActionListener5.onItemAction(new ClickedRecyclerItem(LandscapeGalleryItemClick.INSTANCE, this.item));
                    return;
                }
                return;
            case 5:
                PRVacationViewHolder.Companion companion6 = PRVacationViewHolder.Companion;
                OnItemActionListener onItemActionListener6 = this.listener;
                if (onItemActionListener6 != null) {
                    // Throws if the item is not a UiProperty, even when the listener is null,
                    // because the cast happens inside the guarded call only after the null check.
                    onItemActionListener6.onItemAction(new ClickedRecyclerItem(((UiProperty) this.item).getClickAction(), null));
                    return;
                }
                return;
            case 6:
                PortraitGalleryItemViewHolder.Companion companion7 = PortraitGalleryItemViewHolder.Companion;
                OnItemActionListener onItemActionListener7 = this.listener;
                if (onItemActionListener7 != null) {
                    // Same shape as mode 4, with the portrait gallery singleton.
                    onItemActionListener7.onItemAction(new ClickedRecyclerItem(PortraitGalleryItemClick.INSTANCE, this.item));
                    return;
                }
                return;
            case 7:
                PrivateRetreatsButtonViewHolder.Companion companion8 = PrivateRetreatsButtonViewHolder.Companion;
                OnItemActionListener onItemActionListener8 = this.listener;
                if (onItemActionListener8 != null) {
                    // Modes 7 and 8 both read getButtonAction, from a PrivateRetreatsUiButton and
                    // a UiPRFeaturedOffer respectively, and send no item.
                    onItemActionListener8.onItemAction(new ClickedRecyclerItem(((PrivateRetreatsUiButton) this.item).getButtonAction(), null));
                    return;
                }
                return;
            case 8:
                PrivateRetreatsFeaturedOffersViewHolder.Companion companion9 = PrivateRetreatsFeaturedOffersViewHolder.Companion;
                OnItemActionListener onItemActionListener9 = this.listener;
                if (onItemActionListener9 != null) {
                    onItemActionListener9.onItemAction(new ClickedRecyclerItem(((UiPRFeaturedOffer) this.item).getButtonAction(), null));
                    return;
                }
                return;
            // Modes 9 to 12 share the private retreats UiContactSection and differ only in which
            // action they read: direction, chat, phone or email. Each attaches the section as
            // well.
            case 9:
                PrivateRetreatsHomeContactSectionViewHolder.Companion companion10 = PrivateRetreatsHomeContactSectionViewHolder.Companion;
                OnItemActionListener onItemActionListener10 = this.listener;
                if (onItemActionListener10 != null) {
                    onItemActionListener10.onItemAction(new ClickedRecyclerItem(((UiContactSection) this.item).getDirectionAction(), this.item));
                    return;
                }
                return;
            case 10:
                PrivateRetreatsHomeContactSectionViewHolder.Companion companion11 = PrivateRetreatsHomeContactSectionViewHolder.Companion;
                OnItemActionListener onItemActionListener11 = this.listener;
                if (onItemActionListener11 != null) {
                    // Example: mode 10 on a section S sends ClickedRecyclerItem(S.getChatAction(),
                    // S).
                    onItemActionListener11.onItemAction(new ClickedRecyclerItem(((UiContactSection) this.item).getChatAction(), this.item));
                    return;
                }
                return;
            case 11:
                PrivateRetreatsHomeContactSectionViewHolder.Companion companion12 = PrivateRetreatsHomeContactSectionViewHolder.Companion;
                OnItemActionListener onItemActionListener12 = this.listener;
                if (onItemActionListener12 != null) {
                    onItemActionListener12.onItemAction(new ClickedRecyclerItem(((UiContactSection) this.item).getPhoneAction(), this.item));
                    return;
                }
                return;
            case 12:
                PrivateRetreatsHomeContactSectionViewHolder.Companion companion13 = PrivateRetreatsHomeContactSectionViewHolder.Companion;
                OnItemActionListener onItemActionListener13 = this.listener;
                if (onItemActionListener13 != null) {
                    onItemActionListener13.onItemAction(new ClickedRecyclerItem(((UiContactSection) this.item).getEmailAction(), this.item));
                    return;
                }
                return;
            case 13:
                PrivateRetreatsHomeSearchButtonViewHolder.Companion companion14 = PrivateRetreatsHomeSearchButtonViewHolder.Companion;
                OnItemActionListener onItemActionListener14 = this.listener;
                if (onItemActionListener14 != null) {
                    // The search action is a singleton nested in PrivateRetreatsHomeViewModel, and
                    // it is sent with the item attached.
                    onItemActionListener14.onItemAction(new ClickedRecyclerItem(PrivateRetreatsHomeViewModel.SearchButtonClick.INSTANCE, this.item));
                    return;
                }
                return;
            case 14:
                PrivateRetreatsVacationCarouselItemViewHolder.Companion companion15 = PrivateRetreatsVacationCarouselItemViewHolder.Companion;
                OnItemActionListener onItemActionListener15 = this.listener;
                if (onItemActionListener15 != null) {
                    // The carousel reads its action from the UiVacation and attaches no item.
                    onItemActionListener15.onItemAction(new ClickedRecyclerItem(((UiVacation) this.item).getClickAction(), null));
                    return;
                }
                return;
            // Modes 15 to 19 first read a nullable action from the item. When that action is null,
            // the click is dropped before the listener is checked, so a row whose model carries no
            // action ignores taps.
            case 15:
                MembershipCardViewHolder.Companion companion16 = MembershipCardViewHolder.Companion;
                ClickAction clickAction = ((UiMembershipCard) this.item).getClickAction();
                // Example: a card with a null getClickAction() does nothing even with a listener;
                // with action A it sends ClickedRecyclerItem(A, null).
                if (clickAction != null) {
                    OnItemActionListener onItemActionListener16 = this.listener;
                    if (onItemActionListener16 != null) {
                        onItemActionListener16.onItemAction(new ClickedRecyclerItem(clickAction, null));
                        return;
                    }
                    return;
                }
                return;
            case 16:
                ProfileInfoEditActionViewHolder.Companion companion17 = ProfileInfoEditActionViewHolder.Companion;
                // The profile info edit row follows the same null-action guard as mode 15.
                ClickAction action = ((UiProfileInfoEditAction) this.item).getAction();
                if (action != null) {
                    OnItemActionListener onItemActionListener17 = this.listener;
                    if (onItemActionListener17 != null) {
                        onItemActionListener17.onItemAction(new ClickedRecyclerItem(action, null));
                        return;
                    }
                    return;
                }
                return;
            case 17:
                ProfileInterestEditActionViewHolder.Companion companion18 = ProfileInterestEditActionViewHolder.Companion;
                // Here the action is typed as ProfileInterestSectionEditClick, not the general
                // ClickAction, yet it goes into the same ClickedRecyclerItem.
                ProfileInterestSectionEditClick action2 = ((UiProfileInterestEditAction) this.item).getAction();
                if (action2 != null) {
                    OnItemActionListener onItemActionListener18 = this.listener;
                    if (onItemActionListener18 != null) {
                        onItemActionListener18.onItemAction(new ClickedRecyclerItem(action2, null));
                        return;
                    }
                    return;
                }
                return;
            case 18:
                SecondaryIconCardLightViewHolder.Companion companion19 = SecondaryIconCardLightViewHolder.Companion;
                // Modes 18 and 19 repeat the guard for the light icon card and the styled text
                // button.
                ClickAction clickAction2 = ((UiSecondaryIconCardLight) this.item).getClickAction();
                if (clickAction2 != null) {
                    OnItemActionListener onItemActionListener19 = this.listener;
                    if (onItemActionListener19 != null) {
                        onItemActionListener19.onItemAction(new ClickedRecyclerItem(clickAction2, null));
                        return;
                    }
                    return;
                }
                return;
            case 19:
                StyleableTextWithDrawableButtonViewHolder.Companion companion20 = StyleableTextWithDrawableButtonViewHolder.Companion;
                ClickAction clickAction3 = ((UiStyleableTextWithDrawableButton) this.item).getClickAction();
                if (clickAction3 != null) {
                    OnItemActionListener onItemActionListener20 = this.listener;
                    if (onItemActionListener20 != null) {
                        onItemActionListener20.onItemAction(new ClickedRecyclerItem(clickAction3, null));
                        return;
                    }
                    return;
                }
                return;
            case 20:
                UiChatViewHolder.Companion companion21 = UiChatViewHolder.Companion;
                OnItemActionListener onItemActionListener21 = this.listener;
                if (onItemActionListener21 != null) {
                    // A new ChatItemClickAction wrapping the channel is built on each click, so
                    // repeated taps send separate action objects that hold the same channel.
                    onItemActionListener21.onItemAction(new ClickedRecyclerItem(new ChatItemClickAction((UiChatChannel) this.item), null));
                    return;
                }
                return;
            // Modes 21 to 23 read getClickAction from experience models and attach no item. Modes
            // 22 and 23 run the same steps on a UiExperienceRequestOption.
            case 21:
                OnItemActionListener onItemActionListener22 = this.listener;
                if (onItemActionListener22 != null) {
                    onItemActionListener22.onItemAction(new ClickedRecyclerItem(((UiExperiencesCard) this.item).getClickAction(), null));
                    return;
                }
                return;
            case 22:
                OnItemActionListener onItemActionListener23 = this.listener;
                if (onItemActionListener23 != null) {
                    onItemActionListener23.onItemAction(new ClickedRecyclerItem(((UiExperienceRequestOption) this.item).getClickAction(), null));
                    return;
                }
                return;
            case 23:
                OnItemActionListener onItemActionListener24 = this.listener;
                if (onItemActionListener24 != null) {
                    onItemActionListener24.onItemAction(new ClickedRecyclerItem(((UiExperienceRequestOption) this.item).getClickAction(), null));
                    return;
                }
                return;
            // Modes 24 and 25 run the same steps on a residence UiButton: they send its button
            // action with no item.
            case 24:
                ButtonViewHolder.Companion companion25 = ButtonViewHolder.Companion;
                OnItemActionListener onItemActionListener25 = this.listener;
                if (onItemActionListener25 != null) {
                    onItemActionListener25.onItemAction(new ClickedRecyclerItem(((UiButton) this.item).getButtonAction(), null));
                    return;
                }
                return;
            case 25:
                ButtonViewHolder.Companion companion26 = ButtonViewHolder.Companion;
                OnItemActionListener onItemActionListener26 = this.listener;
                if (onItemActionListener26 != null) {
                    onItemActionListener26.onItemAction(new ClickedRecyclerItem(((UiButton) this.item).getButtonAction(), null));
                    return;
                }
                return;
            case 26:
                CardWithIconAndTextViewHolder.Companion companion27 = CardWithIconAndTextViewHolder.Companion;
                OnItemActionListener onItemActionListener27 = this.listener;
                if (onItemActionListener27 != null) {
                    // The residence card sends its own click action, with no item attached.
                    onItemActionListener27.onItemAction(new ClickedRecyclerItem(((UiCardWithIconAndText) this.item).getClickAction(), null));
                    return;
                }
                return;
            // Modes 27 and up mirror 9 to 12 but use the residence UiContactSection. That class is
            // named in full because the private retreats class of the same simple name is
            // imported. Mode 27 sends the phone action and 28 the email action.
            case 27:
                ContactSectionViewHolder.Companion companion28 = ContactSectionViewHolder.Companion;
                OnItemActionListener onItemActionListener28 = this.listener;
                if (onItemActionListener28 != null) {
                    onItemActionListener28.onItemAction(new ClickedRecyclerItem(((com.obvavan.mobile.features.residence.adapter.UiContactSection) this.item).getPhoneAction(), this.item));
                    return;
                }
                return;
            case 28:
                ContactSectionViewHolder.Companion companion29 = ContactSectionViewHolder.Companion;
                OnItemActionListener onItemActionListener29 = this.listener;
                if (onItemActionListener29 != null) {
                    onItemActionListener29.onItemAction(new ClickedRecyclerItem(((com.obvavan.mobile.features.residence.adapter.UiContactSection) this.item).getEmailAction(), this.item));
                    return;
                }
                return;
            // Handles mode 29 and every value not matched above, negative ones included. Each of
            // these needs a residence UiContactSection item.
            default:
                ContactSectionViewHolder.Companion companion30 = ContactSectionViewHolder.Companion;
                OnItemActionListener onItemActionListener30 = this.listener;
                if (onItemActionListener30 != null) {
                    // Example: mode 29 on a residence section R sends
                    // ClickedRecyclerItem(R.getChatAction(), R).
                    onItemActionListener30.onItemAction(new ClickedRecyclerItem(((com.obvavan.mobile.features.residence.adapter.UiContactSection) this.item).getChatAction(), this.item));
                    return;
                }
                return;
        }
    }
}
