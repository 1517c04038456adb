package com.obvavan.mobile.features.residence.notificationSettings

/**
 * Every action forwards unchanged to NavHomeDirections, so destinations and argument rules come
 * from the global graph. The private constructor leaves the companion as the only entry point.
 */
class ResidenceNotificationSettingsFragmentDirections private constructor() {
    companion object
}
