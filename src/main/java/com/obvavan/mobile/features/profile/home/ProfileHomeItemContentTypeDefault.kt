/*
 * Default content-type function: returns null for every item, whatever it is.
 */
package com.obvavan.mobile.features.profile.home

object ProfileHomeItemContentTypeDefault : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
