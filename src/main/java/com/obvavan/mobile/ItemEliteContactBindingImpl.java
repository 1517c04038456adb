/*
 * Concrete binding that fills an elite contact row with eight strings from a UiEliteContact. Local
 * and global email and phone go to the four buttons, and title, contact title, global contact
 * title and description go to text views. setEliteContact sets dirty bit 0x1 and invalidateAll
 * sets 0x2; executeBindings takes and clears both under the lock before reading the model once.
 * Besides the base-class views, five more views are held in mboundView fields of this class, and
 * three of them get a fixed visibility on each pass.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteContact;
import com.obvavan.mobileapp.R;

public class ItemEliteContactBindingImpl extends ItemEliteContactBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card is found by id, at slot 11; every other mapped view comes from a binding
        // tag.
        sViewsWithIds.put(R.id.itemEliteContactCard, 11);
    }
    // views
    public final TextView mboundView10;
    /**
     * These views exist only on this class and are written only in executeBindings().
     */
    public final TextView mboundView2;
    public final TextView mboundView5;
    /**
     * mboundView6 and mboundView8 are LinearLayouts that receive no text, only the constant
     * visibility set in executeBindings.
     */
    public final LinearLayout mboundView6;
    public final LinearLayout mboundView8;

    public ItemEliteContactBindingImpl(View root) {
        // Twelve slots: 0 is the root, 1 to 10 are tagged views and 11 is the card.
        this(root, mapBindings(null, root, 12, null, sViewsWithIds));
    }
    private ItemEliteContactBindingImpl(View root, Object[] bindings) {
        // Button slots are not in field order: firstButton is slot 4, secondButton slot 3,
        // thirdButton slot 9 and fourthButton slot 7, with messageText at slot 1.
        super(null, root
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (Button) bindings[9]
            , (Button) bindings[7]
            );
        // the card has an id but no binding field; it is still type checked
        CardView contactCard = (CardView) bindings[11];
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.messageText.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The extra views are assigned only after super returns, because Java allows no field
        // assignment before the base constructor call.
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // invalidateAll sets only the 0x2 bit and schedules the first pass, so every view is
        // written even before a contact is set.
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
        setEliteContact((UiEliteContact) model);
        return true;
    }

    @Override
    public final void setEliteContact(UiEliteContact EliteContact) {
        this.mEliteContact = EliteContact;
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
        String eliteContactEmail = null;
        String eliteContactPhone = null;
        String eliteContactTitle = null;
        UiEliteContact eliteContact = mEliteContact;
        String eliteContactGlobalContactTitle = null;
        String eliteContactGlobalPhone = null;
        String eliteContactGlobalEmail = null;
        String eliteContactDescription = null;
        String eliteContactContactTitle = null;

        // With a null model all eight strings stay null, so every text view and button is given
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (eliteContact != null) {
                    // read eliteContact.title
                    eliteContactTitle = eliteContact.getTitle();
                    // read eliteContact.contactTitle
                    eliteContactContactTitle = eliteContact.getContactTitle();
                    // read eliteContact.phone
                    eliteContactPhone = eliteContact.getPhone();
                    // read eliteContact.globalContactTitle
                    eliteContactGlobalContactTitle = eliteContact.getGlobalContactTitle();
                    // read eliteContact.globalPhone
                    eliteContactGlobalPhone = eliteContact.getGlobalPhone();
                    // read eliteContact.globalEmail
                    eliteContactGlobalEmail = eliteContact.getGlobalEmail();
                    // read eliteContact.description
                    eliteContactDescription = eliteContact.getDescription();
                    // read eliteContact.email
                    eliteContactEmail = eliteContact.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstButton, eliteContactEmail);
            TextViewBindingAdapter.setText(this.secondButton, eliteContactPhone);
            // messageText shows the contact's title, while mboundView2 below shows its separate
            // contactTitle.
            TextViewBindingAdapter.setText(this.messageText, eliteContactTitle);
            TextViewBindingAdapter.setText(this.thirdButton, eliteContactGlobalEmail);
            TextViewBindingAdapter.setText(this.fourthButton, eliteContactGlobalPhone);
            TextViewBindingAdapter.setText(this.mboundView10, eliteContactDescription);
            TextViewBindingAdapter.setText(this.mboundView2, eliteContactContactTitle);
            TextViewBindingAdapter.setText(this.mboundView5, eliteContactGlobalContactTitle);
            // These visibility calls pass the constant false rather than a model value, so
            // mboundView5 and both layouts get the same value on every pass, whatever the contact
            // holds.
            BindingAdaptersKt.setVisible(this.mboundView5, false);
            BindingAdaptersKt.setVisible(this.mboundView6, false);
            BindingAdaptersKt.setVisible(this.mboundView8, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): eliteContact
        flag 1 (0x2L): null
    flag mapping end*/
}
