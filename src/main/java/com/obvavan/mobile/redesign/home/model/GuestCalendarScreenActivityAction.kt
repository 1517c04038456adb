package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.redesign.myStays.model.MyStaysInitialTab

/**
 * Activity-level navigation action requesting the guest calendar; with a tab, My Stays opens on it.
 */
data class GuestCalendarScreenActivityAction(val tab: MyStaysInitialTab?) : ActivityAction
