package com.obvavan.mobile.features.residence.notificationDetails

/**
 * The private constructor leaves only the companion functions. Each one passes its arguments
 * unchanged, in the same order, to the same-named NavHomeDirections action. This class holds no
 * logic of its own.
 */
class ResidenceNotificationDetailsFragmentDirections private constructor() {
    companion object
}
