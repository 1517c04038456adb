/*
 * Single-method callback that receives a TRResponse once a result is available.
 */
package com.brivono.fs.trframework;

interface ResultCallback {
    void onResult(TRResponse response);
}
