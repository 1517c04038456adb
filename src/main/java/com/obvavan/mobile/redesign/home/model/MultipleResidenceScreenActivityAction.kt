package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Activity-level navigation action requesting navigation to the guest's own residences (the
 * residence landing), for a guest who owns more than one.
 */
object MultipleResidenceScreenActivityAction : ActivityAction
