/*
 * Groups a room string with a list of MacModule entries; both are mutable and nullable.
 */
package com.miviza.okdrksdk.data.model.testmodule

data class RoomModules(
    var room: String?,
    var macs: ArrayList<MacModule>?
)
