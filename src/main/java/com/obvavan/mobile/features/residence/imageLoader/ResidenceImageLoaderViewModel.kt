/*
 * Loads an attachment's content and exposes its progress as three LiveData fields for the bound
 * view. loadFile asks the use case for an observable stream of Resource values, then handleLoading
 * turns each value into the loading, error and file states. Before any load, loading is true,
 * error is false and file is null.
 */
package com.obvavan.mobile.features.residence.imageLoader

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.residential.fileLoader.ResiAttachedFile
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment

class ResidenceImageLoaderViewModel (
    private val getContentUseCase: GetResidenceImageLoaderContent,
) : BaseBindingViewModel() {

    /**
     * Starts as true, so the view shows progress even before loadFile is called.
     */
    val loading = MutableLiveData(true)
    val error = MutableLiveData(false)
    /**
     * Stays null until a Success arrives that carries non-null data.
     */
    val file : MutableLiveData<Any?> = MutableLiveData(null)

    /**
     * Each call adds another observer, tied to lifecycleOwner, so it stops when that owner is
     * destroyed.
     */
    fun loadFile(attachment: Attachment, lifecycleOwner: LifecycleOwner) {
        launch {
            getContentUseCase.invoke(attachment).observe(lifecycleOwner) {
                handleLoading(it) { data -> file.value = data }
            }
        }
    }

    /**
     * Shows loading while the file loads and the error state when it fails; a loaded file goes to
     * onSuccess.
     */
    private fun handleLoading(resource: Resource<ResiAttachedFile>, onSuccess: (ResiAttachedFile) -> Unit) {
        when (resource) {
            is Resource.Loading -> loading.value = true
            is Resource.Error -> {
                loading.value = false
                // The file keeps whatever a previous Success set.
                error.value = true
            }
            is Resource.Success -> {
                loading.value = false
                error.value = false
                // A Success with null data clears both flags but leaves the file unchanged.
                resource.data?.let(onSuccess)
            }
        }
    }
}
