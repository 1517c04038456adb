/*
 * Converts one item of type T into a value of type P.
 */
package com.obvavan.mobile.datamodule.data.architecture.store

interface Mapper <T, P> {
    fun map(item: T): P
}
