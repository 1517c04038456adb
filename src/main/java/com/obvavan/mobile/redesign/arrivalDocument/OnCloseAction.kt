package com.obvavan.mobile.redesign.arrivalDocument

import com.obvavan.core.presentation.ActivityAction

/**
 * Asks to close the current arrival document page without a result.
 */
object OnCloseAction : ActivityAction
