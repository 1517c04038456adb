/*
 * Fills a bed-package row from a UiBFBedPackageOption. Title, price, price label, fee disclaimer,
 * short description, cancellation text and call-to-action text go to text views, and isLast()
 * drives two marker views in opposite ways. setPackageOption or invalidateAll sets a dirty bit and
 * requests a rebind. The next executeBindings copies and clears the bits under lock, reads every
 * getter once when the model is non-null, derives the visibility flags, and then writes all views.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedPackageOption;
import com.obvavan.mobileapp.R;

public class ItemBFBedPackageBindingImpl extends ItemBFBedPackageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // infoIcon carries no binding expression, so mapBindings locates it by id and places it in
        // slot 10.
        sViewsWithIds.put(R.id.infoIcon, 10);
    }

    // views
    @NonNull
    public final View mboundView7;
    @NonNull
    public final View mboundView9;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;

    public ItemBFBedPackageBindingImpl(View root) {
        // Eleven slots: 0 is the root LinearLayout, 1 the title, 2 to 5 and 7 text views, 6 the
        // select button, 8 and 9 the two marker views, and 10 the info icon.
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    // the bound views are mapped once and handed on, since the super call needs some of them
    private ItemBFBedPackageBindingImpl(View root, Object[] bindings) {
        super(null, root, (Button) bindings[6], (TextView) bindings[1]);
        final ImageView imageViewInfoIcon = (ImageView) bindings[10];
        this.selectButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // From here the field suffixes and slots part ways: mboundView6 comes from slot 7 and
        // mboundView7 from slot 8.
        this.mboundView6 = (TextView) bindings[7];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[8];
        this.mboundView7.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first pass. With a null model every text is null, and the fee view, the
        // description view and mboundView7 all get true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-then-clear under the lock keeps a bit set by a concurrent setter for the pass
            // that setter requested.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bedPackageOptionStartingFromText = null;
        boolean bedPackageOptionHasDescription = false;
        String bedPackageOptionCtaText = null;
        String bedPackageOptionPriceText = null;
        String bedPackageOptionTaxDescription = null;
        String bedPackageOptionDescription = null;
        String bedPackageOptionTitle = null;
        String bedPackageOptionActionText = null;
        boolean bedPackageOptionHasTax = false;
        UiBFBedPackageOption bedPackageOption = this.bedPackageOption;
        boolean bedPackageOptionIsLast = false;
        boolean bedPackageOptionIsNotLast = false;

        // Only one variable feeds this row, so either dirty bit rebinds all of it.
        if ((dirtyFlags & 0x3L) != 0) {
            // read bedPackageOption
            if (bedPackageOption != null) {
                // read bedPackageOption.title
                bedPackageOptionTitle = bedPackageOption.getTitle();
                // read bedPackageOption.actionText
                bedPackageOptionActionText = bedPackageOption.getCancellation();
                // read bedPackageOption.startingFromText
                bedPackageOptionStartingFromText = bedPackageOption.getPriceLabel();
                // read bedPackageOption.taxText
                bedPackageOptionTaxDescription = bedPackageOption.getFeeDisclaimer();
                // read bedPackageOption.isLast
                bedPackageOptionIsLast = bedPackageOption.isLast();
                // read bedPackageOption.description
                bedPackageOptionDescription = bedPackageOption.getShortDescription();
                // read bedPackageOption.priceText
                bedPackageOptionPriceText = bedPackageOption.getPrice();
                // read bedPackageOption.ctaText
                bedPackageOptionCtaText = bedPackageOption.getSelect();
            }


            // only an empty text hides its view, a missing one does not
            bedPackageOptionHasTax = !(bedPackageOptionTaxDescription != null && bedPackageOptionTaxDescription.isEmpty());
            // read !bedPackageOption.isLast
            bedPackageOptionIsNotLast = !bedPackageOptionIsLast;
            // The description follows the same rule as the fee text. Example: "" gives !(true &&
            // true) = false, null gives !(false) = true, and "Sea view" gives !(true && false) =
            // true.
            bedPackageOptionHasDescription = !(bedPackageOptionDescription != null && bedPackageOptionDescription.isEmpty());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.selectButton, bedPackageOptionCtaText);
            TextViewBindingAdapter.setText(this.mboundView2, bedPackageOptionPriceText);
            TextViewBindingAdapter.setText(this.mboundView3, bedPackageOptionStartingFromText);
            TextViewBindingAdapter.setText(this.mboundView4, bedPackageOptionTaxDescription);
            BindingAdaptersKt.setVisible(this.mboundView4, bedPackageOptionHasTax);
            TextViewBindingAdapter.setText(this.mboundView5, bedPackageOptionDescription);
            BindingAdaptersKt.setVisible(this.mboundView5, bedPackageOptionHasDescription);
            TextViewBindingAdapter.setText(this.mboundView6, bedPackageOptionActionText);
            // The two markers get opposite flags from isLast(); for example, isLast() true gives
            // mboundView7 false and mboundView9 true.
            BindingAdaptersKt.setVisible(this.mboundView7, bedPackageOptionIsNotLast);
            BindingAdaptersKt.setVisible(this.mboundView9, bedPackageOptionIsLast);
            TextViewBindingAdapter.setText(this.titleText, bedPackageOptionTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): bedPackageOption
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void setPackageOption(@Nullable UiBFBedPackageOption PackageOption) {
        this.bedPackageOption = PackageOption;
        synchronized (this) {
            // OR-ing keeps an already pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 1 are notified of the new model, and then a rebind is
        // requested.
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Every variable id is routed here and true is returned; a model of another type makes the
        // cast throw ClassCastException.
        setPackageOption((UiBFBedPackageOption) model);
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no field change can mark this binding dirty.
        return false;
    }
}
