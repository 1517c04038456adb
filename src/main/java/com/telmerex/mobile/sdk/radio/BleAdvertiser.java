/*
 * Acts as the BLE advertising callback and stop handler for the peripheral role. Start outcomes
 * update the advertising flags and send Advertising or GeneralError to the controller, while a
 * stop resets the flags and reports Idle. Flags change under the lock. The adapter and controller
 * start null and must be assigned before these methods run.
 */
package com.telmerex.mobile.sdk.radio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;

import com.telmerex.mobile.sdk.R.BleController;
import com.telmerex.mobile.sdk.plugin3.PluginInterface;
import com.telmerex.mobile.sdk.state.BleLibState;

import java.util.UUID;

public class BleAdvertiser extends AdvertiseCallback {
	public UUID serviceUuid;
	public final Object lock;
	public BluetoothAdapter adapter;
	public BleController controller;
	public int advertiseMode;
	public boolean advertising;
	public boolean starting;
	public boolean disabled;

	public BleAdvertiser() {
		lock = new Object();
		adapter = null;
		controller = null;
		disabled = false;
	}

	public final void stopAdvertising() {
		BluetoothLeAdvertiser advertiser;

		// A disabled advertiser or a missing adapter makes stop a no-op that leaves the flags
		// unchanged.
		if (this.disabled) {
			return;
		}
		if (adapter == null) {
			return;
		}
		advertiser = adapter.getBluetoothLeAdvertiser();
		if (advertiser != null) {
			try {
				advertiser.stopAdvertising(this);
			} catch (Exception e) {
				// ignore
			}
		}
		synchronized (lock) {
			boolean wasAdvertising = advertising;
			this.advertising = false;
			starting = false;
			// Idle is reported only when the stop ended a running advertisement, so repeated stops
			// send only one update.
			if (wasAdvertising) {
				controller.updateState(PluginInterface.BLE_Peripheral, BleLibState.Idle);
			}
		}
	}

	public final void onStartFailure(int errorId) {
		synchronized (lock) {
			starting = false;
			// an advertisement that is already running counts as advertising
			if (errorId == 3) {
				advertising = true;
				controller.updateState(PluginInterface.BLE_Peripheral, BleLibState.Advertising);
			} else {
				advertising = false;
				controller.updateState(PluginInterface.BLE_Peripheral, BleLibState.GeneralError);
			}
		}
	}

	public final void onStartSuccess(AdvertiseSettings settings) {
		synchronized (lock) {
			starting = false;
			advertising = true;
			controller.updateState(PluginInterface.BLE_Peripheral, BleLibState.Advertising);
		}
	}
}
