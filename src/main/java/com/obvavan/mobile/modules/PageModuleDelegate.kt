/*
 * One-method callback contract; implementers supply validate(), which takes no arguments and
 * returns nothing.
 */
package com.obvavan.mobile.modules

interface PageModuleDelegate {
    fun validate()
}
