/*
 * Carries the identifier of a selected spa treatment as an activity action.
 */
package com.obvavan.mobile.fragments.spa.service

import com.obvavan.core.presentation.ActivityAction

internal data class SpaTreatmentAction(val id: String) : ActivityAction
