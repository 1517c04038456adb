/*
 * Declares a data-free singleton ActivityAction that carries no payload.
 */
package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

object YachtsActivityAction: ActivityAction
