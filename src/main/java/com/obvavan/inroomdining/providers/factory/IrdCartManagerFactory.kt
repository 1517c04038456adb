package com.obvavan.inroomdining.providers.factory

/**
 * Factory interface for creating IRD-specific implementations of cart management.
 */
import com.obvavan.inroomdining.providers.IrdCartManager
import com.obvavan.inroomdining.providers.IrdProvider

interface IrdCartManagerFactory {
    /** The cart manager of [provider]; the same instance each time, so a cart outlives a session. */
    fun getCartManager(provider: IrdProvider): IrdCartManager
}
