/*
 * Builds the navigation route for the request-service form by joining the category, service id,
 * both property codes and the language code with slashes.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation

sealed class ServiceMenuScreen {
    abstract class RequestServiceForm : ServiceMenuScreen() {
        companion object{
            fun buildRoute(category: String, serviceId:String, propertyCode: String, propertyShortCode: String, languageCode:String): String {
                return "request_service_form" + "/" + category + "/" + serviceId + "/$propertyCode/$propertyShortCode/$languageCode"
            }
        }
    }

    companion object
}
