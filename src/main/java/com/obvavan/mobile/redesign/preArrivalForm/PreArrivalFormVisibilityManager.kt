/*
 * Keeps a saved on/off flag for the pre-arrival form in encrypted preferences and mirrors it in a
 * state flow; each method writes the preference first, then updates the flow for collectors.
 */
package com.obvavan.mobile.redesign.preArrivalForm

import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class PreArrivalFormVisibilityManager(private val encryptedSharedPrefManager: EncryptedSharedPrefManager) {

    /**
     * Read once at construction, defaulting to false when the key is absent; later changes arrive
     * only through the two methods below.
     */
    private var _preArrivalFormEnabled = MutableStateFlow(encryptedSharedPrefManager.getBoolean(PRE_ARRIVAL_FORM_ENABLED, false))
    val preArrivalFormEnabled: Flow<Boolean> = _preArrivalFormEnabled

    fun hidePreArrivalForm() {
        encryptedSharedPrefManager.put(PRE_ARRIVAL_FORM_ENABLED, false)
        _preArrivalFormEnabled.value = false
    }

    fun showPreArrivalForm() {
        encryptedSharedPrefManager.put(PRE_ARRIVAL_FORM_ENABLED, true)
        _preArrivalFormEnabled.value = true
    }

    companion object {
        const val PRE_ARRIVAL_FORM_ENABLED = "preArrivalFormEnabled"
    }
}
