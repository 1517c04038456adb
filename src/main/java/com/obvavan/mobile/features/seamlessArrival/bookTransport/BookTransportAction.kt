/*
 * Carries the chosen category so the handler can request transport data for it, using booking
 * details from the launch intent.
 */
package com.obvavan.mobile.features.seamlessArrival.bookTransport

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId

data class BookTransportAction(val transportType: SeamlessArrivalCategoryId): ActivityAction
