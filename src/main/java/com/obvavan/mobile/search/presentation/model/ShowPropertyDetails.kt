/*
 * Stateless activity action queued when a property in the list is tapped.
 */
package com.obvavan.mobile.search.presentation.model

import com.obvavan.core.presentation.ActivityAction

object ShowPropertyDetails : ActivityAction
