/*
 * Activity action with no data, pushed when a user who is not signed in taps check rates.
 */
package com.obvavan.mobile.features.accommodations.presentation.model

import com.obvavan.core.presentation.ActivityAction

internal object ShowNotSignedInAlertActivityAction : ActivityAction
