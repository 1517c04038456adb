/*
 * Identity mapper that returns each item unchanged, for when no conversion is needed.
 */
package com.obvavan.mobile.datamodule.data.architecture.store

class EmptyMapper<T> : Mapper<T, T> {
    override fun map(item: T): T {
        return item
    }
}
