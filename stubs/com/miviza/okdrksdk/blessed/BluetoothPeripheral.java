/*
 * Stand-in for the BLE library's peripheral class that the key SDK carries under
 * com.miviza.okdrksdk.blessed (not in the tree, no registry serves this copy). The tree names it
 * only as a type (ModuleData, BleListener) and calls none of its members, so it holds none.
 */
package com.miviza.okdrksdk.blessed;

public class BluetoothPeripheral {
}
