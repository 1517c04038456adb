/*
 * A stateless marker that LoadGalleryInput queues to request a fetch of the gallery data.
 */
package com.obvavan.mobile.features.gallery.presentation.model

import com.obvavan.core.presentation.DataViewModelAction

internal object LoadGalleryDataViewModelAction : DataViewModelAction
