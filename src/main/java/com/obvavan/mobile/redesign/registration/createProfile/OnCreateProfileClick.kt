/*
 * Singleton action signalling that profile creation was requested.
 */
package com.obvavan.mobile.redesign.registration.createProfile

import com.obvavan.core.presentation.ActivityAction

object OnCreateProfileClick : ActivityAction
