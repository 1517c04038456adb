package com.obvavan.mobile.redesign.serviceMenu.model

/**
 * Which service menu flow the property uses.
 */
enum class ServiceMenuFlowType {
    HOTEL,
    RESIDENCE,
}
