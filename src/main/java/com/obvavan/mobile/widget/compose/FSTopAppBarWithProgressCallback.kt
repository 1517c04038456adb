/*
 * Actions a progress top bar reports: back pressed and close.
 */
package com.obvavan.mobile.widget.compose

interface FSTopAppBarWithProgressCallback {
    fun onBackPressed()
    fun close()
}
