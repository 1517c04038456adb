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

/**
 * Fills name and position from the item; the image view gets no value here.
 */
public class ItemTeamMemberBindingImpl extends ItemTeamMemberBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 3);
    }

    public long mDirtyFlags;

    public ItemTeamMemberBindingImpl(View root, ImageView imageView, TextView position, TextView name,
            CardView member, DataBindingComponent _bindingComponent) {
        super(root, imageView, position, name, member, _bindingComponent);
    }

    @Override
    public final void b() {
        long dirtyFlags;
        String userPosition = null;

        String userName = null;

        synchronized (this) {
            // Taken and zeroed under the lock, so a concurrent setItem sets a bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UiTeamMemberCard item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                // Both fields fall back to null when the item is null, so rebinding with null
                // blanks both views.
                userName = (item) != null ? item.name : null;
                userPosition = (item) != null ? item.position : null;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.a(this.position, userPosition);
            TextViewBindingAdapter.a(this.name, userName);
        }

    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel variables) {
        // A non-null variable of another type throws ClassCastException.
        setItem((UiTeamMemberCard) (Object) variables);
        return true;
    }

    @Override
    public final void setItem(UiTeamMemberCard item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        a(1);
        l();
    }

}
