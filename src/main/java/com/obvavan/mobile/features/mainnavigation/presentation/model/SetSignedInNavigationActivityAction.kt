/*
 * Singleton action queued on each user-data update for a signed-in user.
 */
package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.ActivityAction

object SetSignedInNavigationActivityAction : ActivityAction
