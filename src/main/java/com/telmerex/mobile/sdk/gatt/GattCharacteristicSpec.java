package com.telmerex.mobile.sdk.gatt;

import android.bluetooth.BluetoothGattCharacteristic;

import com.telmerex.mobile.sdk.state.ServiceAccessMode;

import java.util.UUID;

/**
 * Identity is the UUID alone. The wrapped characteristic's properties and permissions are not
 * compared.
 */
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
		int w;
		int p;
		// The constructor takes (uuid, properties, permissions). ReadOnly uses read property 2 and
		// read permission 1. WriteOnly uses write property 8 and write permission 16. Any other
		// mode combines both: 10 and 17.
		switch (mode) {
			case ReadOnly:
				w = 2;
				p = 1;
				break;
			case WriteOnly:
				w = 8;
				p = 16;
				break;
			default:
				w = 10;
				p = 17;
		}
		characteristic = new BluetoothGattCharacteristic(this.uuid, w, p);
	}
}
