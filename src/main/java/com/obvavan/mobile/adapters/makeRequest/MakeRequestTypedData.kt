/*
 * Carries one entry for a make-request flow: a required MakeRequestType plus optional payload
 * fields. Each secondary constructor fills one of service, housekeeping item or note. Every other
 * field starts null, confirmed starts false, and all of them stay mutable afterwards.
 */
package com.obvavan.mobile.adapters.makeRequest

import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMRequestType
import com.obvavan.mobile.datamodule.data.propertyContent.requests.HousekeepingCategory
import com.obvavan.mobile.datamodule.data.propertyContent.requests.HousekeepingItem
import com.obvavan.mobile.datamodule.data.propertyContent.requests.Service

class MakeRequestTypedData(val type: MakeRequestType) {

    var mcmRequestType: MCMRequestType? = null
    var service: Service? = null
    var category: HousekeepingCategory? = null
    var housekeepingItem: HousekeepingItem? = null
    var note: String? = null
    /**
     * Exposed to Java as a plain public field, with no getter or setter.
     */
    @JvmField
    var confirmed: Boolean = false

    /**
     * The three overloads differ only in nullable parameter types, so a call with a bare null
     * argument is ambiguous and will not compile; callers must pass a typed value.
     */
    constructor(type: MakeRequestType, service: Service?) : this(type) {
        this.service = service
    }

    constructor(type: MakeRequestType, housekeepingItem: HousekeepingItem?) : this(type) {
        this.housekeepingItem = housekeepingItem
    }

    constructor(type: MakeRequestType, note: String?) : this(type) {
        this.note = note
    }
}
