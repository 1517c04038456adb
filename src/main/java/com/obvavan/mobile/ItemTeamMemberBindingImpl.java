/*
 * Binds a team-member card. setItem stores a UiTeamMemberCard, sets bit 0x1 and requests a rebind,
 * and invalidateAll sets 0x2. executeBindings swaps the mask for zero under the lock. When 0x1 or
 * 0x2 is set, it writes the item's title to name and its description to position, or null to both
 * for a null item. The image and card views are held but receive no values in this class.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiTeamMemberCard;
import com.obvavan.mobileapp.R;

public class ItemTeamMemberBindingImpl extends ItemTeamMemberBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slot 3, the image view, is looked up by id.
        sViewsWithIds.put(R.id.imageView, 3);
    }

    /**
     * The six-argument constructor leaves this at 0, so hasPendingBindings reports false until
     * invalidateAll or setItem runs.
     */
    public long mDirtyFlags;

    public ItemTeamMemberBindingImpl(View root, ImageView imageView, TextView position, TextView name,
            CardView member, DataBindingComponent _bindingComponent) {
        super(root, imageView, position, name, member, _bindingComponent);
    }

    public ItemTeamMemberBindingImpl(View root) {
        // Four slots: 0 is the root card, 1 is name, 2 is position and 3 is the image.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemTeamMemberBindingImpl(View root, Object[] bindings) {
        // Slots are passed in the order 3, 2, 1, 0 to match the image, position, name and card
        // parameters.
        this(root, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (CardView) bindings[0], null);
        // -1 marks every bit until invalidateAll below replaces it with 0x2.
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String userPosition = null;

        String userName = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UiTeamMemberCard item = this.item;

        // Example: after setItem the mask is 0x1, and 0x1 & 0x3 passes, so both texts are
        // rewritten; with mask 0 both views keep their text.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                // The title feeds the name view and the description feeds the position view.
                userName = (item) != null ? item.getTitle() : null;
                userPosition = (item) != null ? item.getDescription() : null;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.position, userPosition);
            TextViewBindingAdapter.setText(this.name, userName);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1; 0x2 alone still passes the 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variables) {
        // A non-null value of another type fails the cast before setItem runs.
        setItem((UiTeamMemberCard) variables);
        return true;
    }

    @Override
    public final void setItem(UiTeamMemberCard item) {
        // The item is stored before the bit is set, so a pass that sees 0x1 reads this item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding with property id 1.
        notifyPropertyChanged(1);
        requestRebind();
    }

}
