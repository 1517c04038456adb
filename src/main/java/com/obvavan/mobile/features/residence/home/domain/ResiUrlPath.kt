/*
 * Maps each residence destination to a relative URL path: home is the empty path, and some values
 * already carry a query string, so text appended to vendors becomes the search value rather than
 * part of the path.
 */
package com.obvavan.mobile.features.residence.home.domain

enum class ResiUrlPath(val path: String) {
    home(""),
    notifications("notifications"),
    residentId("resident-id"),
    requestsNew("requests/new"),
    requests("requests"),
    requestsConfirmed("requests?status=confirmed"),
    requestsPending("requests?status=pending"),
    requestsCancelled("requests?status=cancelled"),
    itinerary("itinerary"),
    documents("document-library"),
    hoa("homeowners-association"),
    vehiclesStorage("vehicles-and-storage"),
    pets("pets"),
    vendors("vendors?search="),
    events("events"),
    staff("staff"),
    packages("packages"),
}
