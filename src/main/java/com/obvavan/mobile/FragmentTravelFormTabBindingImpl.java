/*
 * Fills the travel form tab from a TravelFormUiModel and tracks pending work in the dirtyFlags bit
 * mask. setTravelFormUiModel() ORs in bit 0x1, invalidateAll() overwrites the mask with 2, and
 * both then call requestRebind(). executeBindings() copies and clears the mask under the object
 * lock before writing any text. The model only decides whether five fixed strings appear: when it
 * is non-null they are written, and when it is null the same views get null. The check box is held
 * as a field but is never written here.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.TravelFormUiModel;
import com.obvavan.mobileapp.R;

public class FragmentTravelFormTabBindingImpl extends FragmentTravelFormTabBinding {

    /**
     * Supplies slots 6 and 7 for views found by id. Slots 1 to 5 are filled by mapBindings()
     * without this table.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_INDEX.put(R.id.travelFormTabOrigin, 6);
        VIEW_ID_INDEX.put(R.id.travelFormTabCheckBox, 7);
    }

    public FragmentTravelFormTabBindingImpl(View root) {
        // Asks for eight slots, 0 to 7, so the highest index in VIEW_ID_INDEX fits.
        this(root, mapBindings(null, root, 8, null, VIEW_ID_INDEX));
    }

    private FragmentTravelFormTabBindingImpl(View root, Object[] bindings) {
        // Casts each slot and passes it in the parent constructor's order: 5 disclaimer, 4
        // important label, 7 check box, 2 vaccination, 3 advisory button, 1 requirements.
        this(null, root, (TextView) bindings[5], (TextView) bindings[4], (CheckBox) bindings[7], (TextView) bindings[2], (Button) bindings[3], (TextView) bindings[1]);
        // Sets every bit so hasPendingBindings() reports true at once. invalidateAll() below
        // replaces this with 2.
        dirtyFlags = -1L;
        ((View) bindings[5]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 2, so the first executeBindings() writes all five text views.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns false for every id and stores nothing, so the model reaches this binding only
        // through setTravelFormUiModel().
        return false;
    }

    @Override
    public final void setTravelFormUiModel(TravelFormUiModel uiModel) {
        // Bit 0x1 marks the model as changed, and executeBindings() consumes it.
        this.travelFormUiModel = uiModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    public FragmentTravelFormTabBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        TextView disclaimerText,
        TextView importantLabel,
        CheckBox checkBox,
        TextView vaccinationText,
        Button advisoryButton,
        TextView requirementsText
    ) {
        super(bindingComponent, root, disclaimerText, importantLabel, checkBox, vaccinationText, advisoryButton, requirementsText);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is read and zeroed in one locked step. A setter call that lands while the views
        // are being written sets a fresh bit and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // All five start as null, so when the model is absent the writes below replace any earlier
        // text with null.
        String importantText = null;
        String advisoryText = null;
        String disclaimerText = null;
        String requirementsText = null;
        String vaccinationText = null;
        TravelFormUiModel uiModel = travelFormUiModel;

        // 0x1 comes from the model setter and 0x2 from invalidateAll(). After invalidateAll() the flags are 2, and 2 & 0x3
        // = 2, so the views are rebound even with no model set.
        long dataCheck = dirtyFlags & 0x3L;
        if (dataCheck != 0L && uiModel != null) {
            // These are fixed literals and nothing is read from uiModel, which acts only as a
            // non-null gate.
            importantText = "Important";
            advisoryText = "View Advisory";

            disclaimerText = "The information displayed herein is made publicly available with the only purpose of helping our guests and potential customers on their first steps designing and preparing their travel plans. This information is provided by Smartvel, which incorporates data obtained from different sources. It is prohibited to store, review or record this information without the express consent of Smartvel (subject to its terms and conditions available at https://www.smartvel.com/terms-and-conditions/). ";

            requirementsText = "Check the current entry restrictions, exemptions, and requirements for your destination.";

            vaccinationText = "Fully Vaccinated";
        }

        if (dataCheck != 0L) {
            TextViewBindingAdapter.setText(this.disclaimerText, disclaimerText);
            TextViewBindingAdapter.setText(this.importantLabel, importantText);
            TextViewBindingAdapter.setText(this.vaccinationText, vaccinationText);
            TextViewBindingAdapter.setText(this.advisoryButton, advisoryText);
            TextViewBindingAdapter.setText(this.requirementsText, requirementsText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings(), and again after any setter
            // or invalidateAll() call. For example, a mask of 2 reads as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    /**
     * Overwrites rather than ORs, so a pending 0x1 is dropped. The 0x2 bit alone still makes executeBindings()
     * rewrite every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
