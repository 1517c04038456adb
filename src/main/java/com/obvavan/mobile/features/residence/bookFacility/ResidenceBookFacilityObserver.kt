/*
 * Applies values emitted for the booking page to the fragment's views, using one observer instance
 * per value type. Page content rebinds the form and wires every input listener to the fragment.
 * Adapter items go to the fragment's adapter, and a request state shows or hides the request view.
 */
package com.obvavan.mobile.features.residence.bookFacility

import android.view.View
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.features.residence.RequestState
import com.obvavan.mobile.features.residence.bookFacility.model.AvailableDate
import com.obvavan.mobile.features.residence.bookFacility.model.UiResidenceBookFacilityPageContent
import com.obvavan.mobile.widget.FabStackControllerImpl
import kotlin.jvm.internal.Ref

// type 0 handles the page content, 1 the adapter items, any other the request state
class ResidenceBookFacilityObserver(
    private val fragment: ResidenceBookFacilityFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if this observer receives a value of any
                // other type.
                val content = value as UiResidenceBookFacilityPageContent
                (fragment.fabStackController as FabStackControllerImpl).updateForProperty(
                    content.property,
                    fragment.formKey,
                    fragment.requireActivity()
                )
                fragment.binding.setPageContent(content)
                // Only the displayDate strings go to the selector, in availableDates order, so a
                // selector position maps back to the same index in availableDates.
                fragment.binding.dateSelector.setupItems(content.availableDates.map { it.displayDate })
                // Both time selectors start out disabled, and this method never enables them.
                fragment.binding.startTimeSelector.setEnabled(false)
                fragment.binding.endTimeSelector.setEnabled(false)
                fragment.binding.agreementCheckBox.setOnCheckedChangeListener(ResidenceBookFacilityCheckedChangeListener(fragment, 0))
                // The attachments must be assigned before publishAttachments is called, so that
                // the list it publishes belongs to this content.
                fragment.fileDownloadHandler.attachments = content.attachments
                fragment.fileDownloadHandler.publishAttachments()
                fragment.binding.termsAndConditionsCheckBox.setOnCheckedChangeListener(ResidenceBookFacilityCheckedChangeListener(fragment, 1))
                fragment.binding.requestButton.setOnClickListener(ResidenceBookFacilityBookClickListener(fragment, content))
                // With no available dates, no selection listeners are set here, and first() is
                // never called on the empty list.
                if (content.availableDates.isNotEmpty()) {
                    // One mutable cell, starting at the first available date, is shared by all
                    // three selection listeners, so an update that any of them makes to the
                    // selected date is visible to the others.
                    val selectedDateRef = Ref.ObjectRef<AvailableDate>().apply {
                        element = content.availableDates.first()
                    }
                    fragment.binding.dateSelector.setOnItemSelectedListener(
                        ResidenceBookFacilityDateSelectedListener(fragment, content, (selectedDateRef))
                    )
                    fragment.binding.startTimeSelector.setOnItemSelectedListener(
                        ResidenceBookFacilityStartTimeSelectedListener(fragment, content, (selectedDateRef))
                    )
                    fragment.binding.endTimeSelector.setOnItemSelectedListener(
                        ResidenceBookFacilityEndTimeSelectedListener(fragment, selectedDateRef)
                    )
                }
                // bindingReady lets the form log run only for the first content value; later
                // values skip it.
                if (!fragment.bindingReady) {
                    fragment.viewModel.logCommonAreaForm(fragment.args.propertyCode)
                    fragment.bindingReady = true
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<RecyclerItem>
                fragment.adapter.submitItems(items)
            }
            else -> {
                // The cast accepts null, which means there is no request to show. A null value
                // hides the view, while a non-null state is set before the view becomes visible.
                val state = value as RequestState?
                if (state == null) {
                    fragment.binding.requestView.setVisibility(View.GONE)
                } else {
                    fragment.binding.requestView.setState(state)
                    fragment.binding.requestView.setVisibility(View.VISIBLE)
                }
            }
        }
    }
}
