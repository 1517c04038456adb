/*
 * Callback contract reporting a selected item, an action on an item, or a navigation URI.
 */
package com.obvavan.mobile.modules

interface MenuModuleDelegate {
    fun onItemSelected(item: String)

    fun onMenuAction(action: String, item: String)

    fun onNavigate(uri: String)
}
