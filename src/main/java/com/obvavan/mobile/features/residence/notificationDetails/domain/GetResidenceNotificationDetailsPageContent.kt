package com.obvavan.mobile.features.residence.notificationDetails.domain

import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase

class GetResidenceNotificationDetailsPageContent (
    private val loadPropertyUseCase: LoadPropertyUseCase,
) {

}
