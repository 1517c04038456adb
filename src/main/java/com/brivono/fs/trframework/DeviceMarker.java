/*
 * Marker interface with no members; implementing it adds no obligations.
 */
package com.brivono.fs.trframework;

interface DeviceMarker {
}
