/*
 * Maps a list index to a lazy-list content-type key by applying contentType to the item at that
 * index.
 */
package com.obvavan.mobile.features.profile.home

class ProfileHomeItemContentTypeAdapter(
    private val items: List<Any?>,
    private val contentType: (Any?) -> Any? = ProfileHomeItemContentTypeDefault
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
