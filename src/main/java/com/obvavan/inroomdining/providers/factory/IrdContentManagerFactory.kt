package com.obvavan.inroomdining.providers.factory

/**
 * Factory interface for creating IRD-specific implementations of content management.
 */
import com.obvavan.inroomdining.providers.IrdContentManager
import com.obvavan.inroomdining.providers.IrdProvider

interface IrdContentManagerFactory {
    /** The content manager of [provider]; the same instance each time. */
    fun getContentManager(provider: IrdProvider): IrdContentManager
}
