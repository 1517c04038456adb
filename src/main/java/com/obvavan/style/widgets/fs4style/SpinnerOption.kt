package com.obvavan.style.widgets.fs4style

/**
 * Implemented by spinner items. selectionText is what the collapsed spinner shows for the item.
 */
interface SpinnerOption {
    fun selectionText(): String = toString()
}
