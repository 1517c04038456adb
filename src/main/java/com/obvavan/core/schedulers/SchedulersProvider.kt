package com.obvavan.core.schedulers

/**
 * Declares no members, so callers need SchedulersProviderImpl to obtain schedulers.
 */
interface SchedulersProvider {

}
