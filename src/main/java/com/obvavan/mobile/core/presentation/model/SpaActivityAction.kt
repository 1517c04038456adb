/*
 * Data-free ActivityAction object; every reference is the same instance.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

object SpaActivityAction : ActivityAction
