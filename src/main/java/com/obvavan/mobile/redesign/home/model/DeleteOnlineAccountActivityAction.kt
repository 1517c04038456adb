/*
 * Stateless singleton ActivityAction; all references share one instance, matched by identity.
 */
package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

object DeleteOnlineAccountActivityAction : ActivityAction
