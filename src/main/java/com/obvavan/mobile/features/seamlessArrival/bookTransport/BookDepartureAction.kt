/*
 * Data-free singleton ActivityAction, a separate object type from BookArrivalAction, so checks can
 * distinguish them.
 */
package com.obvavan.mobile.features.seamlessArrival.bookTransport

import com.obvavan.core.presentation.ActivityAction

object BookDepartureAction : ActivityAction
