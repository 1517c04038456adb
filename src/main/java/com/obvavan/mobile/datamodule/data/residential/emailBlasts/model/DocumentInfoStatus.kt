/*
 * Lifecycle states a document can hold in DocumentInfo.status.
 */
package com.obvavan.mobile.datamodule.data.residential.emailBlasts.model

enum class DocumentInfoStatus {
    DELETED,
    EXPIRED,
    ACTIVE,
    NEW
}
