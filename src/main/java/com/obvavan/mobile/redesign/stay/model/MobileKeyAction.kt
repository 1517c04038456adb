/*
 * An ActivityAction whose field accepts only QuickLinkType.MobileKeyPending, not other
 * QuickLinkType values.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.redesign.stay.domain.QuickLinkType

data class MobileKeyAction(
    val quickLinkType: QuickLinkType.MobileKeyPending
) : ActivityAction
