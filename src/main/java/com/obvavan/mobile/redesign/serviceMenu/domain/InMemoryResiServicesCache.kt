/*
 * Stores resi request types per property code in a plain mutable map with no eviction.
 */
package com.obvavan.mobile.redesign.serviceMenu.domain

import com.obvavan.mobile.redesign.serviceMenu.model.FSResiRequestType

class InMemoryResiServicesCache : ResiServicesCache {
    internal val entries = mutableMapOf<String, List<FSResiRequestType>>()
}
