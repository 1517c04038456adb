/*
 * Stateless singleton action that both reducers queue for key_ready pushes.
 */
package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.ActivityAction

object OpenMobileKeyFromPush: ActivityAction
