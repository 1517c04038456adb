/*
 * Runs the BLE central-role scan. startScan filters on two service UUIDs and records each start
 * time, and stopScan and stopScanAndNotify end the scan. onScanResult turns each advertisement
 * into a ReaderDevice request for the session callbacks. The scanning flag follows the platform
 * scan, while active marks a scan the controller expects. Failures and stops send Idle or
 * GeneralError for BLE_Central.
 */
package com.telmerex.mobile.sdk.radio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;
import android.util.SparseArray;

import com.telmerex.mobile.sdk.R.BleController;
import com.telmerex.mobile.sdk.plugin3.PluginInterface;
import com.telmerex.mobile.sdk.reader.ReaderDevice;
import com.telmerex.mobile.sdk.ble.BleLibSession;
import com.telmerex.mobile.sdk.state.BleLibState;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleScanner2 extends ScanCallback {
	public final Object lock;
	public BluetoothAdapter adapter;
	public BleController controller;
	public final ArrayList<ScanTimestamp> scanStarts;
	public boolean scanning;
	public boolean active;
	public UUID firstServiceUuid;
	public UUID secondServiceUuid;
	public ParcelUuid readerServiceUuid;

	/**
	 * With four or more recorded starts, the scanner counts as throttled when the oldest start is
	 * under 20,000 ms old. For example, starts at 0, 5, 10 and 15 s checked at 18 s give 18,000 <
	 * 20,000, so the result is true.
	 */
	public final boolean isThrottled() {
		if (scanStarts.size() < 4) {
			return false;
		}
		ScanTimestamp firstTs = scanStarts.get(0);
		if ((System.currentTimeMillis() - firstTs.time) < 0x4e20) {
			return true;
		}
		return false;
	}

	public BleScanner2() {
		lock = new Object();
		adapter = null;
		controller = null;
		scanStarts = new ArrayList(5);
		scanning = false;
		active = false;
	}

	public final boolean startScan() {
		synchronized (lock) {
			boolean scanning = this.scanning;
			if (scanning) {
				return true;
			}
			BluetoothAdapter bluetoothAdapter = adapter;
			if (bluetoothAdapter == null) {
				return false;
			}
			BluetoothLeScanner bleScanner = bluetoothAdapter.getBluetoothLeScanner();
			if (bleScanner == null) {
				return false;
			}
			// Scan mode 2 is SCAN_MODE_LOW_LATENCY, and a report delay of 0 delivers each result
			// at once through onScanResult. The platform reports a device that matches either
			// filter.
			ScanSettings settings = new ScanSettings.Builder()
					.setScanMode(2)
					.setReportDelay(0)
					.build();
			ArrayList<ScanFilter> filters = new ArrayList<>(2);

			ScanFilter firstServiceScanFilter = new ScanFilter.Builder()
					.setServiceUuid(new ParcelUuid(this.firstServiceUuid))
					.build();
			ScanFilter secondServiceScanFilter = new ScanFilter.Builder()
					.setServiceUuid(new ParcelUuid(this.secondServiceUuid))
					.build();

			filters.add(firstServiceScanFilter);
			filters.add(secondServiceScanFilter);

			// The start is logged before startScan is called, so a start that throws still counts
			// toward throttling.
			long currentTime = System.currentTimeMillis();
			ScanTimestamp scanTimestamp = new ScanTimestamp();
			scanTimestamp.time = currentTime;
			scanStarts.add(scanTimestamp);
			try {
				bleScanner.startScan(filters, settings, this);
				this.scanning = true;
				return true;
			} catch (Exception e) {
				return false;
			}
		}
	}

	public final void stopScanAndNotify() {
		synchronized (lock) {
			if (!this.active) {
				return;
			}
			// A failed stop, such as one with no adapter, reports GeneralError. Active is cleared
			// either way.
			boolean scanStopped = stopScan();
			controller.updateState(PluginInterface.BLE_Central, scanStopped ? BleLibState.Idle : BleLibState.GeneralError);
			this.active = false;
		}
	}

	public final boolean stopScan() {
		synchronized (lock) {
			boolean scanning = this.scanning;
			if (!scanning) {
				return true;
			}
			BluetoothAdapter bluetoothAdapter = adapter;
			if (bluetoothAdapter == null) {
				return false;
			}
			BluetoothLeScanner bleScanner = bluetoothAdapter.getBluetoothLeScanner();
			if (bleScanner != null) {
				try {
					bleScanner.stopScan(this);
				} catch (Exception e) {
					// ignore
				}
				// History is trimmed only here, by one entry per stop, which keeps it at about
				// four or five starts. When no scanner is returned, no entry is removed.
				if (scanStarts.size() > 4) {
					scanStarts.remove(0);
				}
			}
			this.scanning = false;
			return true;
		}
	}

	public final void onBatchScanResults(List<ScanResult> results) {
	}

	public final void onScanFailed(int error) {
		synchronized (lock) {
			scanning = false;
		}
		// Active is read and cleared outside the lock. The error state is sent only for a scan the
		// controller expected.
		if (active) {
			controller.updateState(PluginInterface.BLE_Central, BleLibState.GeneralError);
		}
		active = false;
	}

	public final void onScanResult(int callbackType, ScanResult result) {
		if (result.getScanRecord() == null) {
			return;
		}
		SparseArray<byte[]> msd = result.getScanRecord().getManufacturerSpecificData();
		int powerLevel = result.getScanRecord().getTxPowerLevel();
		List<ParcelUuid> serviceUuids = result.getScanRecord().getServiceUuids();
		if (serviceUuids == null) {
			return;
		}
		// hasReadingId is true when readerServiceUuid is absent from the advertised list. In that
		// case manufacturer data is required; otherwise an empty payload is passed.
		boolean hasReadingId = !serviceUuids.contains(readerServiceUuid);
		long ts = System.currentTimeMillis();
		BluetoothDevice device = result.getDevice();
		int rssi = result.getRssi();
		// The reader ID depends on the device address plus the controller's config bytes, so
		// repeated adverts from one device map to one readerUuid.
		ReaderDevice readerDevice = new ReaderDevice(device, controller.config.configBytes, PluginInterface.BLE_Central);
		BleLibSession listener = controller.session;
		PluginInterface interfaceType = readerDevice.interfaceType;
		byte[] data;
		// Each check throws on bad input, and the catch drops the result silently. This covers
		// RSSI above 126, a zero timestamp, or, when hasReadingId is true, manufacturer data under
		// key 0xa5b that is missing or longer than 20 bytes.
		try {
			if (readerDevice.readerUuid == null) {
				throw new Exception();
			}
			if (rssi > 0x7e) {
				throw new Exception();
			}
			if (ts == 0) {
				throw new Exception();
			}
			if (!hasReadingId) {
				data = new byte[0];
			} else {
				if (msd == null) {
					throw new Exception();
				}
				data = msd.get(0xa5b);
				if (data == null) {
					throw new Exception();
				}
				if (data.length > 0x14) {
					throw new Exception();
				}
			}
			listener.callbacks.handleRequest(interfaceType, data, hasReadingId, ts, rssi, powerLevel, readerDevice.readerUuid, device);
		} catch (Exception e) {
			// ignore
		}
	}

	/**
	 * Holds one scan start time in milliseconds since the epoch.
	 */
	public static class ScanTimestamp {
		public long time;
	}
}
