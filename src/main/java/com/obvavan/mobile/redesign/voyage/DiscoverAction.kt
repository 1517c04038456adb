/*
 * Supplies one shared ActivityAction object with no members, so every reference compares equal by
 * identity.
 */
package com.obvavan.mobile.redesign.voyage

import com.obvavan.core.presentation.ActivityAction

object DiscoverAction : ActivityAction
