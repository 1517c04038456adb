/*
 * Keeps the event details screen in step with a ResidenceEventDetailsViewModel through one
 * dirty-flag word guarded by the binding's own lock. Setting the view model, invalidating, or a
 * change in either observed LiveData sets a bit and asks for a rebind. executeBindings then takes
 * and clears the bits, registers the model's two LiveData sources again and redraws only the
 * affected parts. The details feed the text rows, address link, things-to-know block and edit-only
 * views, and the loading flag swaps the content for the progress view.
 */
package com.obvavan.mobile

import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.LiveData
import com.obvavan.core.presentation.base.BR
import com.obvavan.mobile.features.residence.eventDetails.ResidenceEventDetailsViewModel
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import com.obvavan.mobileapp.R

/**
 * Binds [ResidenceEventDetailsViewModel.eventDetails] and [ResidenceEventDetailsViewModel.loadingState].
 * Optional rows (time, duration, cost, location, address, description, things to know) are hidden
 * when their text is empty; the status views show only for an editable event.
 */
class ResidenceEventDetailsBindingImpl(root: View) : ResidenceEventDetailsBinding(null, root, 2) {

    /**
     * Holds one bit per flag constant below, and is read or changed only while holding the lock on
     * this.
     */
    private var dirtyFlags: Long = 0L

    init {
        invalidateAll()
    }

    override fun setViewModel(viewModel: ResidenceEventDetailsViewModel?) {
        mViewModel = viewModel
        // The rebind that follows makes executeBindings register the new model's LiveData.
        synchronized(this) { dirtyFlags = dirtyFlags or FLAG_VIEW_MODEL }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == BR.viewModel) {
            setViewModel(variable as ResidenceEventDetailsViewModel?)
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = FLAG_ALL }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    /**
     * localFieldId matches the slot given to updateLiveDataRegistration: 0 is the event details
     * and any other id is the loading state. Returning true asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) {
            dirtyFlags = dirtyFlags or (if (localFieldId == 0) FLAG_DETAILS else FLAG_LOADING)
        }
        return true
    }

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val model = mViewModel
        val detailsLiveData: LiveData<ResidenceEventDetails>? = model?.eventDetails
        val loadingLiveData: LiveData<Boolean>? = model?.loadingState
        // Registration runs on every pass so that observation follows the current model; a null
        // model passes null to both slots.
        updateLiveDataRegistration(0, detailsLiveData)
        updateLiveDataRegistration(1, loadingLiveData)

        // FLAG_ALL and FLAG_VIEW_MODEL redraw both parts, while a details change alone skips the
        // loading views, and the reverse.
        if (flags and (FLAG_DETAILS or FLAG_VIEW_MODEL or FLAG_ALL) != 0L) {
            bindDetails(detailsLiveData?.value)
        }
        if (flags and (FLAG_LOADING or FLAG_VIEW_MODEL or FLAG_ALL) != 0L) {
            // A missing model or a null value counts as not loading, so the content shows and the
            // progress view hides.
            val isLoading = loadingLiveData?.value ?: false
            contentLayout.visibility = if (isLoading) View.GONE else View.VISIBLE
            detailsProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * With null details every value becomes empty, so the title is set to empty text and each
     * optional row and the address are hidden.
     */
    private fun bindDetails(details: ResidenceEventDetails?) {
        titleText.text = details?.name.orEmpty()
        bindRow(details?.startTime.orEmpty(), timeText, timeLabel, timeDivider)
        bindRow(details?.duration.orEmpty(), durationText, durationLabel)
        bindRow(details?.cost.orEmpty(), costText, costLabel)
        bindRow(details?.eventAddress?.locationName.orEmpty(), locationText, locationLabel)
        bindRow(details?.description.orEmpty(), descriptionText)

        // The address becomes a maps link whose query replaces each ", " with "+".
        val address = details?.eventAddress?.address.orEmpty()
        // For example, "1 Main St, Springfield" splits into "1 Main St" and "Springfield", and
        // each part is URI-encoded and joined as "1%20Main%20St+Springfield". That query is
        // HTML-escaped inside the href, and the link text is the escaped original address.
        addressText.text = Html.fromHtml(
            "<a href=\"http://maps.google.com/maps?q=" +
                TextUtils.htmlEncode(address.split(", ").joinToString("+") { Uri.encode(it) }) + "\">" +
                TextUtils.htmlEncode(address) + "</a>",
            Html.FROM_HTML_MODE_LEGACY
        )
        // Without LinkMovementMethod the link would render, but tapping it would do nothing.
        addressText.movementMethod = LinkMovementMethod.getInstance()
        addressText.visibility = if (address.isEmpty()) View.GONE else View.VISIBLE

        // Newlines become <br/> so line breaks survive the HTML parsing.
        val thingsToKnow = details?.thingsToKnow.orEmpty()
        thingsToKnowText.text = Html.fromHtml(thingsToKnow.replace("\n", "<br/>"), Html.FROM_HTML_MODE_LEGACY)
        val hasThingsToKnow = thingsToKnow.isNotEmpty()
        listOf(thingsToKnowText, thingsToKnowLabel, thingsToKnowDivider).forEach {
            it.visibility = if (hasThingsToKnow) View.VISIBLE else View.GONE
        }
        // Edit mode drops the bottom padding of the things-to-know text, since the status views
        // follow it.
        val isEdit = details?.isEdit ?: false
        val bottomPadding = if (isEdit) 0 else thingsToKnowText.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
        thingsToKnowText.setPadding(
            thingsToKnowText.paddingLeft, thingsToKnowText.paddingTop, thingsToKnowText.paddingRight, bottomPadding
        )

        listOf(statusSeparator, noteText, statusText, spinner, statusChangeButton).forEach {
            it.visibility = if (isEdit) View.VISIBLE else View.GONE
        }
    }

    /**
     * The companion views, such as a label or divider, take the same visibility as the text, so
     * each row shows or hides as a whole.
     */
    private fun bindRow(value: String, text: android.widget.TextView, vararg companions: View) {
        text.text = value
        val visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        text.visibility = visibility
        companions.forEach { it.visibility = visibility }
    }

    private companion object {
        const val FLAG_DETAILS = 1L
        const val FLAG_LOADING = 2L
        const val FLAG_VIEW_MODEL = 4L
        const val FLAG_ALL = 8L
    }
}
