/*
 * Handles the date screen's two buttons, chosen by kind: 0 goes back, and any other kind commits
 * the selected stay and moves to guest selection. The commit formats both dates as yyyy-MM-dd and
 * writes them into a copy of the shared query, with rooms and room selections emptied. A query
 * with no dates yet is replaced in the shared LiveData. For a query that already has dates, the
 * LiveData is left unchanged and the copy is stored as the pending query, which the callbacks
 * prefer when restoring dates.
 */
package com.obvavan.mobile.features.bookingFlow.selectDates

import android.view.View
import com.obvavan.core.extensions.toJodaDateTime
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.core.presentation.navigation.Navigation.Companion.navigateToDirections

class SelectBookingDatesClickListener(
    private val fragment: SelectBookingDatesFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> fragment.goBack()
            else -> {
                val startDate = fragment.startDate
                val endDate = fragment.endDate
                // Nothing happens until both check-in and check-out are chosen.
                if (startDate != null && endDate != null) {
                    val checkInDate = fragment.viewModel.formatter.formatDateTime("yyyy-MM-dd", startDate.toJodaDateTime())
                    val checkOutDate = fragment.viewModel.formatter.formatDateTime("yyyy-MM-dd", endDate.toJodaDateTime())

                    fragment.run {
                        val currentQuery = sharedViewModel.queryLiveData.value
                        if (currentQuery != null) {
                            val updatedQuery = currentQuery.copy(
                                checkInDate = checkInDate,
                                checkOutDate = checkOutDate,
                                rooms = emptyList(),
                                roomSelections = emptyList()
                            )
                            if (!currentQuery.hasDates()) {
                                sharedViewModel.queryLiveData.value = updatedQuery
                            } else {
                                sharedViewModel.pendingQuery = updatedQuery
                            }
                        }

                        // Navigation still happens when the shared query is null; in that case no
                        // dates are saved.
                        navigation.navigateToDirections(
                            requireView(),
                            ArchComponentsNavigationDirections(
                                SelectBookingDatesFragmentDirections.actionSelectBookingDatesFragmentToGuestSelectionFragment()
                            )
                        )
                    }
                }
            }
        }
    }
}
