/*
 * Declares one suspending operation that loads an attachment and returns observable data holding
 * the resulting file inside a Resource state.
 */
package com.obvavan.mobile.datamodule.data.residential.fileLoader

import androidx.lifecycle.LiveData
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment

interface ResiFileLoaderRepository {
    suspend fun loadFile(attachment: Attachment): LiveData<Resource<ResiAttachedFile>>
}
