/*
 * Holds the texts, the progress and two lists of checklist items shown for a loaded checklist.
 * Marking it @Immutable and using Guava ImmutableList lets Compose treat it as stable.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

import androidx.compose.runtime.Immutable
import com.google.common.collect.ImmutableList

@Immutable
data class UiArrivalChecklistContent(
    val subtitle: String,
    val viewYourBooking: String,
    val generateBoardingPass: String,
    val bookingInformationDescription: String,
    val bookingInformationLongDescription: String,
    val progress: CheckListProgress,
    val checkListItems: ImmutableList<CheckListItem>,
    val bookingInfoItems: ImmutableList<CheckListItem>
)
