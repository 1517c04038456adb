/*
 * Reacts to section activity events by kind. Kind 0 turns applied filter items into a
 * FilterItemsInput for the view model. Any other kind closes the activity when it receives a
 * FinishIRDSectionActivity event.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.mobile.datamodule.utilities.rx.RxEvent

class SectionActivityActionHandler(
    val activity: InRoomDiningSectionActivity,
    val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(t: Any?) {
        when (kind) {
            0 -> {
                // The filter sheet applies its items; the selected ones become the filters.
                val filteredList = (t as List<com.obvavan.inroomdining.presentation.filter.UiIrdFilterItem>)
                    .filter { it.selected }
                    .map { com.obvavan.inroomdining.providers.otalio.IrdFilter(it.id, it.title) }
                activity.viewModel.inputSubject.onNext(FilterItemsInput(filteredList))
            }
            else -> {
                val event = t as RxEvent.FinishIRDSectionActivity
                activity.finish()
            }
        }
    }
}
