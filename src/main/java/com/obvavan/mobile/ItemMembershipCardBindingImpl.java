package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.profile.recyclerview.UiMembershipCard;
import com.obvavan.mobileapp.R;

/**
 * Renders a UiMembershipCard into a card layout: membership type, membership number, a validity
 * badge with icon and container, and an expiry footer. Six views are reached through binding tags
 * and three through the sViewsWithIds id table, and the id-mapped ones go up to the base
 * constructor. setMembershipCard() raises bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings() clears the flags under the lock, reads all six model properties once, and
 * applies text and visibility together whenever 0x1 or 0x2 was pending.
 */
public class ItemMembershipCardBindingImpl extends ItemMembershipCardBinding  {

    /**
     * Maps view ids to array slots for mapBindings. For example, R.id.cardView is placed in slot
     * 7, which the private constructor casts to CardView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.cardImageView, 8);
        sViewsWithIds.put(R.id.propertyNameText, 9);
    }
    // views

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView badgeText;

    public final ImageView badgeIcon;

    public final FrameLayout badgeContainer;

    public final TextView footerText;

    /**
     * All bits are set until the constructor's call to invalidateAll() replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    public ItemMembershipCardBindingImpl(android.view.View root) {
        // Ten slots: 0 is the root FrameLayout, 1 to 6 are the bound views, and 7 to 9 are the
        // views listed in sViewsWithIds.
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }
    private ItemMembershipCardBindingImpl(android.view.View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 8 becomes cardImageView, slot 7 becomes
        // cardView and slot 9 becomes propertyNameText.
        super(null, root, (ImageView) bindings[8]
            , (CardView) bindings[7]
            , (TextView) bindings[9]
            );
        

        FrameLayout boundLayout = (FrameLayout) bindings[0];
        boundLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.badgeText = (TextView) bindings[3];
        this.badgeText.setTag(null);
        this.badgeIcon = (ImageView) bindings[4];
        this.badgeIcon.setTag(null);
        this.badgeContainer = (FrameLayout) bindings[5];
        this.badgeContainer.setTag(null);
        this.footerText = (TextView) bindings[6];
        this.footerText.setTag(null);
        // Registers this binding on the root before invalidateAll() schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    public final void setMembershipCard(UiMembershipCard membershipCard) {
        this.mMembershipCard = membershipCard;
        synchronized(this) {
            // OR keeps any pending full refresh. The setter never clears bits; only
            // executeBindings() and invalidateAll() replace the value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a concurrent setter call lands in the
            // fresh value and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringMembershipCardValidUntilText = null;
        java.lang.String javaLangStringMembershipCardExpiredText = null;
        boolean membershipCardIsMembershipNumberVisible = false;
        boolean membershipCardIsExpired = false;
        UiMembershipCard membershipCard = mMembershipCard;
        java.lang.String javaLangStringMembershipCardMembershipType = null;
        java.lang.String javaLangStringMembershipCardMembershipNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null card, every string stays null and both flags stay false, so the
                // number and badge views receive false for their visibility.
                if (membershipCard != null) {
                    // read membershipCard.isExpired
                    membershipCardIsExpired = membershipCard.isExpired();
                    // read membershipCard.membershipType
                    javaLangStringMembershipCardMembershipType = membershipCard.getMembershipType();
                    // read membershipCard.expiredText
                    javaLangStringMembershipCardExpiredText = membershipCard.getExpiredText();
                    // read membershipCard.isMembershipNumberVisible
                    membershipCardIsMembershipNumberVisible = membershipCard.isMembershipNumberVisible();
                    // read membershipCard.membershipNumber
                    javaLangStringMembershipCardMembershipNumber = membershipCard.getMembershipNumber();
                    // read membershipCard.validUntilText
                    javaLangStringMembershipCardValidUntilText = membershipCard.getValidUntilText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, javaLangStringMembershipCardMembershipType);
            // The number's visibility comes from isMembershipNumberVisible, independent of the
            // expiry flag used below.
            BindingAdaptersKt.setVisible(this.subtitleText, membershipCardIsMembershipNumberVisible);
            TextViewBindingAdapter.setText(this.subtitleText, javaLangStringMembershipCardMembershipNumber);
            // isExpired drives three views: setVisibleOrGone for badgeText and badgeIcon, and
            // setVisible for badgeContainer. badgeText's text is validUntilText regardless of that
            // flag.
            BindingAdaptersKt.setVisibleOrGone(this.badgeText, membershipCardIsExpired);
            TextViewBindingAdapter.setText(this.badgeText, javaLangStringMembershipCardValidUntilText);
            BindingAdaptersKt.setVisibleOrGone(this.badgeIcon, membershipCardIsExpired);
            BindingAdaptersKt.setVisible(this.badgeContainer, membershipCardIsExpired);
            TextViewBindingAdapter.setText(this.footerText, javaLangStringMembershipCardExpiredText);
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is not examined. The value is cast to UiMembershipCard and true is returned.
        setMembershipCard((UiMembershipCard) variable);
        return true;
    }

}
