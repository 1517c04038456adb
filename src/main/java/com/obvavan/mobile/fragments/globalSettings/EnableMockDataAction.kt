/*
 * Activity action carrying the checked state for mock data.
 */
package com.obvavan.mobile.fragments.globalSettings

import com.obvavan.core.presentation.ActivityAction

data class EnableMockDataAction(
    val checked: Boolean
) : ActivityAction
