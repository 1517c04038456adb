/*
 * Declares a data-free singleton ActivityAction, so equality is identity.
 */
package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

object RequestFolioActivityAction: ActivityAction
