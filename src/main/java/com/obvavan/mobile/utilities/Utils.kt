package com.obvavan.mobile.utilities

import java.util.UUID

/**
 * Unique ids for the rows (spacers, labels) that list builders generate without an id of their own.
 */
object Utils {
    /** A new random id, for rows (spacers, labels) that have no id of their own. */
    @JvmStatic
    fun generateId(): String = UUID.randomUUID().toString()
}
