/*
 * Action pushed when a user who is not signed in asks for contact.
 */
package com.obvavan.mobile.features.burger.presentation

import com.obvavan.core.presentation.ActivityAction

object OpenWroContactActivityAction : ActivityAction
