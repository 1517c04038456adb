package com.obvavan.mobile

import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.setVisible
import com.obvavan.mobile.features.residence.RequestView
import com.obvavan.mobile.features.residence.eventDetails.ResidenceEventDetailsViewModel
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventAddress
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import com.obvavan.mobile.widget.CustomSpinner
import com.obvavan.mobileapp.R
import com.google.android.material.button.MaterialButton

open class ResidenceEventDetailsBindingImpl private constructor(
    view: View,
    bindings: Array<Any?>
) : ResidenceEventDetailsBinding(
    null,
    view,
    bindings[27] as MaterialButton?,
    bindings[28] as ProgressBar?,
    bindings[22] as FrameLayout?,
    bindings[9] as TextView?,
    bindings[8] as TextView?,
    bindings[3] as TextView?,
    bindings[25] as View?,
    bindings[7] as TextView?,
    bindings[6] as TextView?,
    bindings[24] as ImageView?,
    bindings[12] as TextView?,
    bindings[10] as TextView?,
    bindings[11] as TextView?,
    bindings[21] as ProgressBar?,
    bindings[29] as RecyclerView?,
    bindings[30] as RequestView?,
    bindings[5] as TextView?,
    bindings[4] as TextView?,
    bindings[18] as AppCompatButton?,
    bindings[17] as TextView?,
    bindings[16] as View?,
    bindings[19] as CustomSpinner?,
    bindings[15] as TextView?,
    bindings[13] as View?,
    bindings[14] as TextView?,
    bindings[2] as TextView?,
    bindings[20] as Button?
) {

    // bit 0: eventDetails, bit 1: loadingState, bit 2: viewModel, bit 3: rebind everything
    @JvmField
    var mDirtyFlags = -1L

    @JvmField
    val contentLayout: LinearLayout

    /**
     * 31 is the number of binding slots: indices 0 to 30, with 22 to 30 coming from sViewsWithIds.
     */
    constructor(view: View) : this(view, ViewDataBinding.i(view, 31, null, sViewsWithIds))

    init {
        costText.setTag(null)
        costLabel.setTag(null)
        descriptionText.setTag(null)
        durationText.setTag(null)
        durationLabel.setTag(null)
        organizerText.setTag(null)
        priceText.setTag(null)
        locationText.setTag(null)
        (bindings[0] as FrameLayout).setTag(null)
        contentLayout = bindings[1] as LinearLayout
        contentLayout.setTag(null)
        detailsProgress.setTag(null)
        timeText.setTag(null)
        divider.setTag(null)
        registerButton.setTag(null)
        noteText.setTag(null)
        separator.setTag(null)
        spinner.setTag(null)
        hintText.setTag(null)
        footerDivider.setTag(null)
        emptyText.setTag(null)
        titleText.setTag(null)
        submitButton.setTag(null)
        o(view)
        g()
    }

    override fun b() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val model = viewModel
        var cost: String? = null
        var duration: String? = null
        var description: String? = null
        var eventName: String? = null
        var thingsToKnow: String? = null
        var startTime: String? = null
        var locationName: String? = null
        var address: String? = null
        var isEdit = false
        var dimension = 0.0f
        var hasCost = false
        var hasDuration = false
        var hasDescription = false
        var hasThingsToKnow = false
        var hasStartTime = false
        var hasLocationName = false
        var hasAddress = false
        var isLoading = false
        var isLoaded = false
        // 0xf covers all four flag bits; nothing is computed when none is set.
        if ((dirtyFlags and 0xfL) != 0L) {
            // 0xd is bits 0, 2 and 3. Details are recomputed when eventDetails, viewModel or the
            // full-rebind flag changes, but not for loadingState alone.
            val detailsFlags = dirtyFlags and 0xdL
            if (detailsFlags != 0L) {
                val eventDetails = model?.eventDetails
                q(0, eventDetails)
                val details: ResidenceEventDetails? = eventDetails?.d()
                var eventAddress: ResidenceEventAddress? = null
                if (details != null) {
                    cost = details.cost
                    eventAddress = details.eventAddress
                    duration = details.duration
                    description = details.description
                    eventName = details.eventName
                    thingsToKnow = details.thingsToKnow
                    startTime = details.startTime
                    isEdit = details.isEdit
                }
                if (detailsFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isEdit) 32L else 16L)
                }
                // A null value counts as not empty, so its views stay visible; only an empty
                // string hides them.
                val costEmpty = cost?.isEmpty() ?: false
                if (eventAddress != null) {
                    locationName = eventAddress.locationName
                    address = eventAddress.address
                }
                val durationEmpty = duration?.isEmpty() ?: false
                val descriptionEmpty = description?.isEmpty() ?: false
                val thingsToKnowEmpty = thingsToKnow?.isEmpty() ?: false
                val startTimeEmpty = startTime?.isEmpty() ?: false
                // Edit mode drops the hint's bottom padding to spacing_0; otherwise it is
                // spacing_xlarge.
                dimension = if (isEdit) {
                    hintText.resources.getDimension(R.dimen.spacing_0)
                } else {
                    hintText.resources.getDimension(R.dimen.spacing_xlarge)
                }
                hasCost = !costEmpty
                hasDuration = !durationEmpty
                hasDescription = !descriptionEmpty
                hasThingsToKnow = !thingsToKnowEmpty
                hasStartTime = !startTimeEmpty
                val locationNameEmpty = locationName?.isEmpty() ?: false
                val addressEmpty = address?.isEmpty() ?: false
                hasLocationName = !locationNameEmpty
                hasAddress = !addressEmpty
            }
            // 0xe is bits 1, 2 and 3. Loading state is recomputed for loadingState, viewModel or a
            // full rebind, but not for eventDetails alone.
            if ((dirtyFlags and 0xeL) != 0L) {
                val loadingState = model?.loadingState
                q(1, loadingState)
                isLoading = ViewDataBinding.m(loadingState?.d())
                // Content and progress are always opposite: when one is shown the other is hidden.
                isLoaded = !isLoading
            }
        }
        // All detail views are written together, even if only one value changed.
        if ((dirtyFlags and 0xdL) != 0L) {
            TextViewBindingAdapter.a(costText, cost)
            costText.setVisible(hasCost)
            costLabel.setVisible(hasCost)
            TextViewBindingAdapter.a(descriptionText, description)
            descriptionText.setVisible(hasDescription)
            TextViewBindingAdapter.a(durationText, duration)
            durationText.setVisible(hasDuration)
            durationLabel.setVisible(hasDuration)
            val addressView = organizerText
            val linkAddress = address!!
            // Turns the address into a maps link whose query replaces each ", " with "+", so "A,
            // B" becomes "A+B". Both the query and the visible text are HTML-escaped.
            addressView.text = Html.fromHtml(
                "<a href=\"http://maps.google.com/maps?q=" + TextUtils.htmlEncode(linkAddress.replace(", ", "+")) + "\">"
                        + TextUtils.htmlEncode(linkAddress) + "</a>", 0
            )
            // Without LinkMovementMethod the link would render but not respond to taps.
            addressView.movementMethod = LinkMovementMethod.getInstance()
            organizerText.setVisible(hasAddress)
            priceText.setVisible(hasLocationName)
            TextViewBindingAdapter.a(locationText, locationName)
            locationText.setVisible(hasLocationName)
            TextViewBindingAdapter.a(timeText, startTime)
            timeText.setVisible(hasStartTime)
            divider.setVisible(hasStartTime)
            registerButton.setVisible(isEdit)
            noteText.setVisible(isEdit)
            separator.setVisible(isEdit)
            spinner.setVisible(isEdit)
            val thingsToKnowView = hintText
            // Newlines become <br/> so line breaks survive HTML parsing, which otherwise collapses
            // them.
            thingsToKnowView.text = Html.fromHtml(thingsToKnow!!.replace("\n", "<br/>"), 0)
            val paddedView: View = hintText
            // rounds to the nearest pixel, but a non-zero size never becomes zero
            val rounded = (dimension + 0.5f).toInt()
            // For example, 2.6 gives 3, 0.3 gives 1 instead of 0, -0.3 gives -1, and exactly 0
            // stays 0.
            val paddingBottom = if (rounded != 0) rounded else if (dimension == 0.0f) 0 else if (dimension > 0.0f) 1 else -1
            paddedView.setPadding(paddedView.paddingLeft, paddedView.paddingTop, paddedView.paddingRight, paddingBottom)
            hintText.setVisible(hasThingsToKnow)
            footerDivider.setVisible(hasThingsToKnow)
            emptyText.setVisible(hasThingsToKnow)
            TextViewBindingAdapter.a(titleText, eventName)
            submitButton.setVisible(isEdit)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            contentLayout.setVisible(isLoaded)
            detailsProgress.setVisible(isLoading)
        }
    }

    override fun e(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun g() {
        synchronized(this) {
            // Only the full-rebind bit is set. Both 0xd and 0xe include it, so the first pass
            // writes every view.
            mDirtyFlags = 8L
        }
        l()
    }

    override fun j(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        // Ids 0 and 1 are the numbers b() passes along with eventDetails and loadingState. Any
        // other local id, or a field id other than 0, returns false and marks nothing dirty.
        if (localFieldId != 0) {
            if (localFieldId == 1 && fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
        } else if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    override fun setModelVariable(model: BaseBindingViewModel?): Boolean {
        viewModel = model as ResidenceEventDetailsViewModel?
        synchronized(this) {
            // Bit 2 is in both 0xd and 0xe, so a new view model refreshes both details and loading
            // state.
            mDirtyFlags = mDirtyFlags or 4L
        }
        a(1)
        l()
        return true
    }

    /**
     * The indices 22 to 30 here match the casts in the primary constructor. Entries 23 and 26 are
     * mapped but not passed to the base class.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.closeButton, 22)
            sViewsWithIds.put(R.id.scrollableContent, 23)
            sViewsWithIds.put(R.id.eventImage, 24)
            sViewsWithIds.put(R.id.descriptionDivider, 25)
            sViewsWithIds.put(R.id.barrier, 26)
            sViewsWithIds.put(R.id.addToCalendarButton, 27)
            sViewsWithIds.put(R.id.calendarButtonProgressBar, 28)
            sViewsWithIds.put(R.id.recyclerView, 29)
            sViewsWithIds.put(R.id.requestView, 30)
        }
    }
}
