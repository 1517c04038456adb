/*
 * Stateless singleton ActivityAction with no fields, so every reference shares one instance.
 */
package com.obvavan.mobile.features.seamlessArrival.bookTransport

import com.obvavan.core.presentation.ActivityAction

object BookArrivalAction: ActivityAction
