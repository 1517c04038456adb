/*
 * Concrete binding that fills an elite card row from a UiEliteCard: four strings go into text
 * views and three visibility values are derived from the card. setEliteCard sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears those bits under the lock, reads every
 * property once when either is set, derives two booleans from the card state, and then writes all
 * seven views in one block. A null model yields null strings, a false pay-availability flag and a
 * null state, so both state-driven booleans come out false.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteCardState;
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteCard;
import com.obvavan.mobileapp.R;

public class ItemEliteCardBindingImpl extends ItemEliteCardBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemEliteContactEliteCard, 8);
        sViewsWithIds.put(R.id.topGuideline, 9);
        // The card view and both guidelines are found by id in slots 8 to 10; the constructor only
        // casts them into locals.
        sViewsWithIds.put(R.id.bottomGuideline, 10);
    }

    public ItemEliteCardBindingImpl(View root) {
        // Eleven slots: 0 is the root, 1 to 7 are tagged views and 8 to 10 come from the id table.
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }
    private ItemEliteCardBindingImpl(View root, Object[] bindings) {
        // Slots map to fields out of order, for example slot 7 to titleText and slot 1 to
        // nameText; check this list before moving views in the layout.
        super(null, root
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (Button) bindings[5]
            , (ProgressBar) bindings[6]
            );
        // views with ids that have no binding field are still type checked
        Guideline bottomGuideline = (Guideline) bindings[10];
        CardView eliteCardView = (CardView) bindings[8];
        Guideline topGuideline = (Guideline) bindings[9];
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardNumberText.setTag(null);
        this.nameText.setTag(null);
        this.actionLayout.setTag(null);
        this.actionButton.setTag(null);
        this.loadingIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, Object model) {
        // Id 1 selects the card; any other id returns false without touching the model.
        if (1 == variableId) {
            setEliteCard((UiEliteCard) model);
            return true;
        }
        return false;
    }

    @Override
    public final void setEliteCard(UiEliteCard EliteCard) {
        this.mEliteCard = EliteCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String eliteCardGuestId = null;
        EliteCardState eliteCardState = null;
        String eliteCardTitle = null;
        UiEliteCard eliteCard = mEliteCard;
        boolean eliteCardIsPayApiAvailable = false;
        String eliteCardGuestName = null;
        String eliteCardMessage = null;
        boolean componentsEliteCardStateRequesting = false;
        boolean componentsEliteCardStateAddToWallet = false;

        // Both state comparisons sit inside this check but outside the null test, so with no model
        // eliteCardState stays null and both compare false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (eliteCard != null) {
                    // read eliteCard.state
                    eliteCardState = eliteCard.getState();
                    // read eliteCard.title
                    eliteCardTitle = eliteCard.getTitle();
                    // read eliteCard.guestName
                    eliteCardGuestName = eliteCard.getGuestName();
                    // read eliteCard.guestId
                    eliteCardGuestId = eliteCard.getGuestId();
                    // read eliteCard.message
                    eliteCardMessage = eliteCard.getMessage();
                    // read eliteCard.isPayApiAvailable
                    eliteCardIsPayApiAvailable = eliteCard.isPayApiAvailable();
                }


                // read eliteCard.state == EliteCardState.REQUESTING
                componentsEliteCardStateRequesting = eliteCardState == EliteCardState.REQUESTING;
                // read eliteCard.state == EliteCardState.ADD_TO_WALLET
                componentsEliteCardStateAddToWallet = eliteCardState == EliteCardState.ADD_TO_WALLET;
        }
        // isPayApiAvailable is passed to setVisible for both titleText and actionLayout, so those
        // two always get the same value. The button and the loading indicator each follow one
        // state value, and a state other than REQUESTING or ADD_TO_WALLET passes false for both.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, eliteCardMessage);
            BindingAdaptersKt.setVisible(this.titleText, eliteCardIsPayApiAvailable);
            TextViewBindingAdapter.setText(this.subtitleText, eliteCardGuestId);
            TextViewBindingAdapter.setText(this.cardNumberText, eliteCardGuestName);
            TextViewBindingAdapter.setText(this.nameText, eliteCardTitle);
            BindingAdaptersKt.setVisible(this.actionLayout, eliteCardIsPayApiAvailable);
            BindingAdaptersKt.setVisible(this.actionButton, componentsEliteCardStateAddToWallet);
            BindingAdaptersKt.setVisible(this.loadingIndicator, componentsEliteCardStateRequesting);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): eliteCard
        flag 1 (0x2L): null
    flag mapping end*/
}
