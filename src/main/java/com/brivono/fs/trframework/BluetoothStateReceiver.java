/*
 * Broadcast receiver that turns Bluetooth adapter state-change intents into callbacks on its
 * StateListener list. Each broadcast is logged with readable old and new states. Every listener
 * then gets the new state while the receiver's own lock is held, and callers that add listeners,
 * such as DiscoveryController, lock the same object. The listeners list is not created in this
 * class, so it must be assigned before onReceive runs or any listener registers.
 */
package com.brivono.fs.trframework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

class BluetoothStateReceiver extends BroadcastReceiver {
    public ArrayList<StateListener> listeners;

    public interface StateListener {
        void onBluetoothStateChanged(Integer newState);
    }

    /**
     * Formats a state as the number plus a label: 12 gives "12 (On)", -1 gives "-1 (Unknown)" and
     * null gives "null". The labels match BluetoothAdapter's state values 10 to 13, from STATE_OFF
     * to STATE_TURNING_OFF.
     */
    public static String describeBluetoothState(Integer state) {
        if (state != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(state);
            sb.append(" (");

            switch(state.intValue()) {
                case 10:
                    sb.append("Off");
                    break;
                case 11:
                    sb.append("TurningOn");
                    break;
                case 12:
                    sb.append("On");
                    break;
                case 13:
                    sb.append("TurningOff");
                    break;
                default:
                    sb.append("Unknown");
            }

            sb.append(")");
            return sb.toString();
        } else {
            return "null";
        }
    }

    /**
     * Other actions are ignored, and the action match is case-insensitive. A missing extra becomes
     * -1, which is still logged but reaches listeners as null. Listeners run in list order inside
     * one try block, so an exception from one skips the rest and is not rethrown.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.bluetooth.adapter.action.STATE_CHANGED".equalsIgnoreCase(intent.getAction())) {
            int oldState = intent.hasExtra("android.bluetooth.adapter.extra.PREVIOUS_STATE") ? intent.getIntExtra("android.bluetooth.adapter.extra.PREVIOUS_STATE", -1) : -1;
            final int newState = intent.hasExtra("android.bluetooth.adapter.extra.STATE") ? intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1) : -1;
            String oldStateString = describeBluetoothState(Integer.valueOf(oldState));
            String newStateString = describeBluetoothState(Integer.valueOf(newState));
            TRFramework.logDebug2(BluetoothStateReceiver.class, "onReceive", null, "Bluetooth state changed from " + oldStateString + " to " + newStateString);
            final Integer finalNewState = newState != -1 ? Integer.valueOf(newState) : null;

            synchronized (this) {
                try {
                    for (StateListener listener : listeners) {
                        listener.onBluetoothStateChanged(finalNewState);
                    }
                } catch (Exception e) {
                    // Listener failures are not propagated
                    int logLevel = AppConstants.logLevel;
                    synchronized (AppConstants.class) {
                    }
                }
            }
        }
    }

    public BluetoothStateReceiver() {
    }
}
