package com.obvavan.analyticsmodule.util

/**
 * BATCH collects the items that stayed in view long enough; IMMEDIATE only marks their ids as
 * tracked.
 */
enum class ImpressionFireMode { BATCH, IMMEDIATE }
