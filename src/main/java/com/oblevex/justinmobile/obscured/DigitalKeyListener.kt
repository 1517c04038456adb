package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey

/**
 * Base listener for digital key operations.
 *
 */
interface DigitalKeyListener {

    /**
     * Event called when the operation completes successfully.
     * @param operationResult the [OpResultReport] with the result.
     */
    fun onSuccess(operationResult: OpResultReport)

    /**
     * Event called when there is an error with the operation
     * @param error the [JustinException]  that caused the error.
     * @param digitalKey the reference [DigitalKey] of the key that failed to perform the operation.
     */
    fun onError(error: JustinException, digitalKey: DigitalKey?)

}
