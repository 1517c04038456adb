package com.obvavan.core.logger

/**
 * Declares no members, so FsViewModel and SingleLiveEvent cast it to AndroidLogger.
 */
interface Logger
