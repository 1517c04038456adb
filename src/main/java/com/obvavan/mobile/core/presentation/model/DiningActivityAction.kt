/*
 * Activity action singleton, with no data passed to whatever handles it.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

object DiningActivityAction : ActivityAction
