/*
 * Holds a downloaded attachment's content as a Base64 string.
 */
package com.obvavan.mobile.datamodule.data.residential.fileLoader

data class ResiAttachedFile(
    val fileBase64: String
)
