package com.obvavan.analyticsmodule.events

/**
 * Declares no members; implementers add their own tracking methods.
 */
interface NetworkApiEventTracker {

}
