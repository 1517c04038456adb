/*
 * Wraps an Android GATT characteristic whose properties and permissions come from an access mode.
 * Equality and hashing look only at the UUID, so two specs with the same UUID but different modes
 * are equal.
 */
package com.telmerex.mobile.sdk.gatt;

import android.bluetooth.BluetoothGattCharacteristic;

import com.telmerex.mobile.sdk.state.ServiceAccessMode;

import java.util.UUID;

public class GattCharacteristicSpec {
	public final BluetoothGattCharacteristic characteristic;
	public final UUID uuid;

	public final boolean equals(Object obj) {
		if (!(obj instanceof GattCharacteristicSpec)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (!((GattCharacteristicSpec) obj).uuid.equals(uuid)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		int uuidHash;
		if (uuid != null) {
			uuidHash = uuid.hashCode();
		} else {
			uuidHash = 0;
		}
		return uuidHash + 0xb5;
	}

	public GattCharacteristicSpec(UUID uuid, ServiceAccessMode mode) {
		this.uuid = uuid;
		int properties;
		int permissions;
		// ReadOnly maps to PROPERTY_READ (2) with PERMISSION_READ (1), and WriteOnly to
		// PROPERTY_WRITE (8) with PERMISSION_WRITE (16). Any other mode ORs both pairs, giving 10
		// and 17.
		switch (mode) {
			case ReadOnly:
				properties = 2;
				permissions = 1;
				break;
			case WriteOnly:
				properties = 8;
				permissions = 16;
				break;
			default:
				properties = 10;
				permissions = 17;
		}
		characteristic = new BluetoothGattCharacteristic(this.uuid, properties, permissions);
	}
}
