/*
 * Holds two search display strings: no-results text and search text.
 */
package com.obvavan.mobile.redesign.privatejet.data

data class SearchLabels(
    val noResultsText : String,
    val searchText : String
) {
}
