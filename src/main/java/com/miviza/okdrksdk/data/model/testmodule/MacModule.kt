/*
 * Holds mutable fields that may all be null; room_type_id defaults to 0 if a constructor call
 * omits it.
 */
package com.miviza.okdrksdk.data.model.testmodule

data class MacModule(
    var id: Any?,
    var mac: String?,
    var payload: String?,
    var weight: Double?,
    var room: String?,
    var room_type_id: Int? = 0
)
