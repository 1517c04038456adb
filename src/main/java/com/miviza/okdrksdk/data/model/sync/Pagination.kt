/*
 * Holds page counters and next/previous flags; all nullable, and limit is untyped (Any?).
 */
package com.miviza.okdrksdk.data.model.sync

data class Pagination(
    val count: Int?,
    val current_page: Int?,
    val has_next_page: Boolean?,
    val has_prev_page: Boolean?,
    val limit: Any?,
    val page_count: Int?
)
