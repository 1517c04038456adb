/*
 * Connects the date-selection screen's views to a SelectBookingDatesViewModel and to an included
 * legend binding. setVariable() stores the view model. Changes to its dateRangeText and
 * calendarAvailabilityState LiveData reach onFieldChange(), which marks bits in mDirtyFlags. Each
 * path ends in a rebind request, after which executeBindings() takes and clears the bits under the
 * lock, reads only the values whose masks match, and writes the date summary text and the
 * visibility of the month title, calendar and progress bar. The legend is a child binding:
 * invalidation, pending state, lifecycle owner and execution are all forwarded to it from the
 * matching methods here.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;
import android.widget.ProgressBar;
import com.kizitonwose.calendarview.CalendarView;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.databinding.CalendarDayLegendBinding;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.CloseButton;

public class SelectBookingDatesBindingImpl extends SelectBookingDatesBinding {

    /**
     * Sized to the 14 binding slots that mapBindings() fills. Its one entry places the legend
     * layout under the root (slot 0) at slot 5.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 6 to 13, so
     * mapBindings() can find them by id rather than by tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // the calendar legend layout is included at view index 5
        sIncludes.setIncludes(0, new String[] {"calendar_day_legend"}, new int[] {5}, new int[] {R.layout.calendar_day_legend});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.upNavButton, 7);
        sViewsWithIds.put(R.id.topDivider, 8);
        sViewsWithIds.put(R.id.legendDivider, 9);
        sViewsWithIds.put(R.id.bottomDivider, 10);
        sViewsWithIds.put(R.id.nextButton, 11);
        sViewsWithIds.put(R.id.restrictedLabel, 12);
        sViewsWithIds.put(R.id.unavailableLabel, 13);
    }
    /**
     * Starts at 0. Bits are set only while holding this binding's lock, and executeBindings() reads and clears
     * them together.
     */
    public long mDirtyFlags;

    /**
     * Only forwards the views to the superclass. mDirtyFlags stays 0 here, so nothing is marked
     * for binding until invalidateAll() or a setter runs.
     */
    public SelectBookingDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.view.View headerDivider, android.widget.TextView monthTitle, com.kizitonwose.calendarview.CalendarView calendar, android.view.View calendarDivider, CalendarDayLegendBinding legend, android.widget.Button applyButton, android.widget.ProgressBar progress, android.widget.TextView selectionHint, android.widget.TextView dateSummary, android.widget.TextView errorText, android.view.View footerDivider, android.widget.TextView footerText, CloseButton upNavButton) {
        super(bindingComponent, root, headerDivider, monthTitle, calendar, calendarDivider, legend, applyButton, progress, selectionHint, dateSummary, errorText, footerDivider, footerText, upNavButton);
    }

    /**
     * Finds the 14 views in the inflated hierarchy with mapBindings(), using the include table and
     * the id table above, and hands the resulting array to the private constructor.
     */
    public SelectBookingDatesBindingImpl(View root) {
        this(root, mapBindings(null, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the superclass constructor expects, in that constructor's
     * parameter order, and passes no DataBindingComponent.
     */
    private SelectBookingDatesBindingImpl(View root, Object[] bindings) {
        this(null, root, (View) bindings[8], (TextView) bindings[3], (CalendarView) bindings[1], (View) bindings[9], (CalendarDayLegendBinding) bindings[5], (Button) bindings[11], (ProgressBar) bindings[2], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[6], (View) bindings[10], (TextView) bindings[13], (CloseButton) bindings[7]);
        // This all-bits value lasts only until the invalidateAll() call at the end of the
        // constructor, which leaves just 0x10.
        mDirtyFlags = -1L;
        ((View) bindings[3]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[0]).setTag(null);
        // Attaches the included legend binding to this one as its containing binding.
        setContainedBinding((CalendarDayLegendBinding) bindings[5]);
        // Tags the root with this binding so it can later be looked up from the view, for example
        // through DataBindingUtil.getBinding().
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings(), so every expression
        // is applied once after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings() (0x1e, 0x1a, 0x1c), so this forces
                // every expression to be read and set again.
                mDirtyFlags = 0x10L;
        }
        // Forwards the full invalidation to the included legend so its own expressions are
        // reapplied as well.
        legend.invalidateAll();

        // Called after both this binding and the legend are marked, so the scheduled pass sees
        // both.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set here counts as pending. The lock keeps the read consistent with the
            // writers that set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding has no bits set. A pending legend also makes this binding
        // report pending work.
        if (legend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the legend, 1 is dateRangeText and 2 is calendarAvailabilityState.
        // These match the slot numbers passed to updateLiveDataRegistration() in executeBindings(). Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return legend((com.obvavan.mobile.databinding.CalendarDayLegendBinding) object, fieldId);
            case 1 :
                return viewModelDateRangeText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return viewModelCalendarAvailabilityState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true, which makes the caller request a rebind;
     * other field ids return false. Bit 0x1 is in none of the masks in executeBindings(), so a
     * legend change only leads to the executeBindingsOn() call for the legend.
     */
    private boolean legend(com.obvavan.mobile.databinding.CalendarDayLegendBinding Legend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for dateRangeText: fieldId 0 sets 0x2, which matches 0x1e and 0x1a but not 0x1c,
     * so only the date summary text is refreshed.
     */
    private boolean viewModelDateRangeText(androidx.lifecycle.MutableLiveData ViewModelDateRangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for calendarAvailabilityState: fieldId 0 sets 0x4, which matches 0x1e and 0x1c but
     * not 0x1a, so only the three visibility values are recomputed.
     */
    private boolean viewModelCalendarAvailabilityState(androidx.lifecycle.MutableLiveData ViewModelCalendarAvailabilityState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to the legend, so the legend observes its LiveData under the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        legend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A variable that is not a SelectBookingDatesViewModel throws ClassCastException. Null is
        // accepted, and executeBindings() then passes null text and false visibility.
        this.mViewModel = (com.obvavan.mobile.features.bookingFlow.selectDates.SelectBookingDatesViewModel) variable;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model, or null, re-reads both LiveData
            // objects and re-registers both slots on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        // Only schedules the work; the views change on the next executeBindings() pass.
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change that lands while the
            // views are being written sets new bits and requests another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.obvavan.mobile.features.bookingFlow.selectDates.SelectBookingDatesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.calendarAvailabilityState
        androidx.lifecycle.MutableLiveData viewModelCalendarAvailabilityState = null;
        // viewModel.dateRangeText
        androidx.lifecycle.MutableLiveData viewModelDateRangeText = null;
        // viewModel.calendarAvailabilityState != null
        boolean viewModelCalendarAvailabilityStateJavaLangObjectNull = false;
        // viewModel.calendarAvailabilityState.getValue()
        com.obvavan.core.state.Resource viewModelCalendarAvailabilityStateGetValue = null;
        // viewModel.dateRangeText.getValue()
        java.lang.String viewModelDateRangeTextGetValue = null;
        // viewModel.calendarAvailabilityState.getValue().status
        com.obvavan.core.state.ResourceState viewModelCalendarAvailabilityStateGetValueStatus = null;
        // viewModel.calendarAvailabilityState.getValue().status == ResourceState.SUCCESS
        boolean viewModelCalendarAvailabilityStateGetValueStatusSUCCESS = false;
        // viewModel.calendarAvailabilityState.getValue().status == ResourceState.LOADING
        boolean viewModelCalendarAvailabilityStateGetValueStatusLOADING = false;
        // viewModel.calendarAvailabilityState.getValue().status == ResourceState.ERROR
        boolean viewModelCalendarAvailabilityStateGetValueStatusERROR = false;

        // 0x1e covers every bit except the legend's 0x1. For example, a legend-only change (0x1)
        // skips all reads and view writes below and leaves only executeBindingsOn().
        if ((dirtyFlags & 0x1eL) != 0) {



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0x1a is dateRangeText (0x2), view model (0x8) and full rebind (0x10). With only 0x4
            // dirty this block is skipped and the date text LiveData is not read.
            if ((dirtyFlags & 0x1aL) != 0) {


                // With a null view model the LiveData stays null, the registration below receives
                // null, and the summary text ends up null.
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.dateRangeText
                    viewModelDateRangeText = viewModel.getDateRangeText();
                }
                // Slot 1 is the id that onFieldChange() routes to viewModelDateRangeText, which marks 0x2.
                updateLiveDataRegistration(1, viewModelDateRangeText);


                // getValue() can be null before the LiveData is first set; setText then receives
                // null.
                if (viewModelDateRangeText != null) {
                    // read viewModel.dateRangeText.getValue()
                    viewModelDateRangeTextGetValue = (java.lang.String) viewModelDateRangeText.getValue();
                }
            }
            // 0x1c is availability (0x4), view model (0x8) and full rebind (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModelJavaLangObjectNull) {
                    // read viewModel.calendarAvailabilityState
                    viewModelCalendarAvailabilityState = viewModel.getCalendarAvailabilityState();
                }
                // Slot 2 is the id that onFieldChange() routes to the availability handler, which marks 0x4.
                updateLiveDataRegistration(2, viewModelCalendarAvailabilityState);

                // viewModel.calendarAvailabilityState != null
                viewModelCalendarAvailabilityStateJavaLangObjectNull = (viewModelCalendarAvailabilityState) != (null);
                // If the LiveData is null the three comparisons are skipped and keep false. If its
                // value is null the status stays null and each comparison is false.
                if (viewModelCalendarAvailabilityStateJavaLangObjectNull) {




                    viewModelCalendarAvailabilityStateGetValue = (com.obvavan.core.state.Resource) viewModelCalendarAvailabilityState.getValue();

                    if ((viewModelCalendarAvailabilityStateGetValue) != (null)) {
                        // read viewModel.calendarAvailabilityState.getValue().status
                        viewModelCalendarAvailabilityStateGetValueStatus = viewModelCalendarAvailabilityStateGetValue.getStatus();
                    }


                    // read viewModel.calendarAvailabilityState.getValue().status == ResourceState.SUCCESS
                    viewModelCalendarAvailabilityStateGetValueStatusSUCCESS = (viewModelCalendarAvailabilityStateGetValueStatus) == (com.obvavan.core.state.ResourceState.SUCCESS);
                    // read viewModel.calendarAvailabilityState.getValue().status == ResourceState.LOADING
                    viewModelCalendarAvailabilityStateGetValueStatusLOADING = (viewModelCalendarAvailabilityStateGetValueStatus) == (com.obvavan.core.state.ResourceState.LOADING);
                    // read viewModel.calendarAvailabilityState.getValue().status == ResourceState.ERROR
                    viewModelCalendarAvailabilityStateGetValueStatusERROR = (viewModelCalendarAvailabilityStateGetValueStatus) == (com.obvavan.core.state.ResourceState.ERROR);
                }
            }
        }
        // Uses the same mask as the read block, so these views are written only when their inputs
        // were recomputed. For example, status LOADING gives the progress bar true and the
        // calendar and month title false.
        if ((dirtyFlags & 0x1cL) != 0) {

            // Status ERROR drives monthTitle, SUCCESS drives the calendar, and LOADING drives the
            // progress bar.
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.monthTitle, viewModelCalendarAvailabilityStateGetValueStatusERROR);
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.calendar, viewModelCalendarAvailabilityStateGetValueStatusSUCCESS);
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.progress, viewModelCalendarAvailabilityStateGetValueStatusLOADING);
        }
        // Uses 0x1a again: the text is rewritten only when dateRangeText, the view model or a full
        // rebind was dirty.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateSummary, viewModelDateRangeTextGetValue);
        }
        // run the included legend's pending bindings, or request a rebind if it is already executing
        executeBindingsOn(this.legend);
    }
    /* flag mapping
        flag 0 (0x1L): legend
        flag 1 (0x2L): viewModel.dateRangeText
        flag 2 (0x4L): viewModel.calendarAvailabilityState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
