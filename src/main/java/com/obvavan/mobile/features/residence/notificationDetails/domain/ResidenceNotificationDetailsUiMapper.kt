package com.obvavan.mobile.features.residence.notificationDetails.domain

class ResidenceNotificationDetailsUiMapper {

}
