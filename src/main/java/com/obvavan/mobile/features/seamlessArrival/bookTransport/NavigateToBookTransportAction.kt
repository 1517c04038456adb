/*
 * Carries the chosen category; the handler turns it into navigation to the first request step,
 * counted as arrival unless it is departure.
 */
package com.obvavan.mobile.features.seamlessArrival.bookTransport

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId

data class NavigateToBookTransportAction(val transportType: SeamlessArrivalCategoryId): ActivityAction
