/*
 * In-memory picklist cache keyed by String; it only supplies the logger and type arguments to
 * MemorySourceImpl.
 */
package com.obvavan.mobile.datamodule.data.residential.picklistValues.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.picklistValues.model.ResiPicklistCategoriesWrapper

class PicklistValuesMemorySourceImpl (
    logger: Logger,
) : MemorySourceImpl<String, ResiPicklistCategoriesWrapper> ( logger)
