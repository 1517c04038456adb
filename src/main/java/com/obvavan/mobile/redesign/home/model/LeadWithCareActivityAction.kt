/*
 * A memberless singleton ActivityAction, so every reference shares one instance.
 */
package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

object LeadWithCareActivityAction : ActivityAction
