/*
 * Callback that receives a peripheral event together with its response data.
 */
package com.brivono.fs.trframework;

interface PeripheralCallback {

    void onPeripheralEvent(UUPeripheral sender, ResponseData response);
}
