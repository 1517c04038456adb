/*
 * Singleton action queued only for OPEN_PROFILE bundles on user-data changes.
 */
package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.ActivityAction

object OpenProfileActivityAction: ActivityAction
