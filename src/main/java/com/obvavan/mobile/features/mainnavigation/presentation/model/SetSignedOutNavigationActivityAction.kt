/*
 * Singleton action queued on each user-data update when no user is signed in.
 */
package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.ActivityAction

object SetSignedOutNavigationActivityAction : ActivityAction
