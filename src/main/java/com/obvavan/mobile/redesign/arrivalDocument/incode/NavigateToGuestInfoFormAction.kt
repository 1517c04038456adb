/*
 * Navigation action that carries a guest's verified document details to the guest information
 * form.
 */
package com.obvavan.mobile.redesign.arrivalDocument.incode

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentUiModel

data class NavigateToGuestInfoFormAction(
    val data: ArrivalDocumentUiModel
) : ActivityAction
