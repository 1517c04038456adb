/*
 * Declares a data-free singleton ActivityAction that all its uses share.
 */
package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

object SettingsScreenActivityAction: ActivityAction
