/*
 * Gives OpenKeyCallBack empty default bodies, so subclasses override only the events they need.
 */
package com.obvavan.mobile.features.mobileKey.domain

import com.miviza.sdk.api.response.session.SessionResponse
import com.miviza.sdk.interfaces.OpenKeyCallBack

import java.util.ArrayList

@Suppress("EmptyFunctionBlock")
abstract class SimpleKeyCallback : OpenKeyCallBack {

    /**
     * Any event a subclass does not override, whether session, initialization, key or scan, is
     * silently dropped.
     */
    override fun sessionResponse(sessionResponse: SessionResponse?) {}

    override fun sessionFailure(errorCode: String?, errorMessage: String?) {}

    /**
     * Marked final, so no subclass can react to this callback and it is always ignored.
     */
    final override fun fetchDrkSubModules(code: ArrayList<String>?) {}

    override fun initializationSuccess() {}

    override fun initializationFailure(errorMessage: String?) {}

    override fun isKeyAvailable(isKeysAvailable: Boolean, message: String?) {}

    override fun getOKCandOkModuleMobileKeysResponse(value: java.util.ArrayList<String>?, isValid: Boolean?) {}

    override fun stopScan(status: Boolean, message: String?) {}

}
