/*
 * Describes one GATT service whose UUID is derived from a session ID, an interface type and an ID
 * mode. The wrapped Android service always gets one write-only and one read-only characteristic
 * under fixed UUIDs. The state starts at Init and is changed elsewhere, for example by the
 * registry. Equality combines the UUID with the interface type.
 */
package com.telmerex.mobile.sdk.gatt;

import android.bluetooth.BluetoothGattService;

import com.telmerex.mobile.sdk.plugin3.AddressingMode2;
import com.telmerex.mobile.sdk.plugin3.PluginInterface;
import com.telmerex.mobile.sdk.state.BleServiceState;
import com.telmerex.mobile.sdk.state.ServiceAccessMode;

import java.util.UUID;

public class GattService {
	public final AddressingMode2 idMode;
	public final BluetoothGattService gattService;
	public final long sessionId;
	public final UUID uuid;
	public final PluginInterface interfaceType;
	public BleServiceState state;
	public boolean subscribed = false;

	/**
	 * Puts the session ID in the first hex group, then a type byte (0x11 for BLE_Central, else
	 * 0x10) and a mode byte (0x00 for ProjectIdMode, else 0x10), then a fixed tail. For example,
	 * session 0x1234 with BLE_Central and ProjectIdMode gives
	 * 00001234-0001-1100-8000-E83935499F35. If formatting or parsing throws, null is returned.
	 */
	public static UUID buildServiceUuid(long sessionId, PluginInterface interfaceType, AddressingMode2 idMode) {
		byte typeByte = (byte) 0x10;
		if (interfaceType == PluginInterface.BLE_Central) {
			typeByte |= 1;
		}
		byte modeByte = (byte) 0x10;
		// The first test adds nothing, since only ProjectIdMode clears the mode byte.
		if ((idMode != AddressingMode2.MobileAppIdMode) && (idMode == AddressingMode2.ProjectIdMode)) {
			modeByte = 0;
		}
		try {
			return UUID.fromString(String.format("%08X-0001-%02X%02X-8000-E83935499F35", new Object[] {
				Long.valueOf(sessionId),
				Byte.valueOf(typeByte),
				Byte.valueOf(modeByte)
			}));
		} catch (Exception e) {
			return null;
		}
	}

	public GattService(long sessionId, PluginInterface interfaceType, AddressingMode2 modeId) {
		UUID serviceUuid = buildServiceUuid(sessionId, interfaceType, modeId);
		UUID writeUuid = UUID.fromString("6B489E0E-97DE-4D4D-9C06-2505E7BC66BF");
		UUID readUuid = UUID.fromString("B0F8EDAA-60EB-4EE8-A543-E235A0B6CC52");

		this.sessionId = sessionId;
		uuid = serviceUuid;
		this.interfaceType = interfaceType;
		idMode = modeId;

		GattCharacteristicSpec writeCharacteristic = new GattCharacteristicSpec(writeUuid, ServiceAccessMode.WriteOnly);
		GattCharacteristicSpec readCharacteristic = new GattCharacteristicSpec(readUuid, ServiceAccessMode.ReadOnly);
		// Type 0 is SERVICE_TYPE_PRIMARY.
		gattService = new BluetoothGattService(serviceUuid, 0);
		gattService.addCharacteristic(writeCharacteristic.characteristic);
		gattService.addCharacteristic(readCharacteristic.characteristic);
		state = BleServiceState.Init;
	}

	public final boolean equals(Object obj) {
		if (!(obj instanceof GattService)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (!((GattService) obj).uuid.equals(uuid)) {
			return false;
		}
		if (((GattService) obj).interfaceType != interfaceType) {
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
		// Mixes in interfaceType so that the hash agrees with equals, which compares it along with
		// the UUID.
		return (uuidHash * 31) + interfaceType.hashCode();
	}

	public final String toString() {
		return ("TELMEREX Bluetooth Service with UUID " + uuid + " and interface " + interfaceType);
	}
}
