/*
 * Receives the top bar's user events; onFocusChange defaults to doing nothing.
 */
package com.obvavan.mobile.widget.compose

interface FSThingsToDoTopAppBarAction {
    fun onQueryChange(query: String)
    fun onSearchClick()
    fun onCloseSearch()
    fun onBackClick()
    fun onFocusChange(focused: Boolean) {}
}
