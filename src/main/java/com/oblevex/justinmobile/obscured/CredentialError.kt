/*
 * Error record that pairs a device name and an OpResultReport with the inherited JustinException.
 * clear() sets all three back to null so the object can be reused.
 */
package com.oblevex.justinmobile.obscured

class CredentialError: JustinErrorBase() {
    private var deviceName: String? = null
    private var credentials: OpResultReport? = null

    fun getCredentials(): OpResultReport? {
        return credentials
    }

    fun setCredentials(credentials: OpResultReport?) {
        this.credentials = credentials
    }

    fun setDeviceName(deviceName: String?) {
        this.deviceName = deviceName
    }

    fun getDeviceName(): String? {
        return deviceName
    }

    fun clear() {
        deviceName = null
        justException = null
        credentials = null
    }
}
