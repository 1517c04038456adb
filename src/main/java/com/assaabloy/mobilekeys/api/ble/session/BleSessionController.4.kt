package com.assaabloy.mobilekeys.api.ble.session

import android.bluetooth.BluetoothGatt
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.ble.BleScanner
import com.assaabloy.mobilekeys.api.ble.BleSessionReport
import com.assaabloy.mobilekeys.api.ble.OpeningResult
import com.assaabloy.mobilekeys.api.ble.OpeningStatus
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.assaabloy.mobilekeys.api.ble.SessionState
import com.assaabloy.mobilekeys.api.ble.connection2.BleConnectionConfig
import com.assaabloy.mobilekeys.api.ble.codec.BleController
import com.assaabloy.mobilekeys.api.ble.rssi.FilterSettings
import com.assaabloy.mobilekeys.api.ble.rssi.ScanSessionListener
import com.assaabloy.mobilekeys.api.ble.connection.Listener
import com.assaabloy.mobilekeys.api.ble.connection2.BleSessionHolder
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.seos.access.domain.DataObject
import com.assaabloy.mobilekeys.api.internal.statistics.CallCounters

/**
 * Controls a BLE session with a reader and keeps its state.
 */
internal class BleSessionController(
    private val bleCallbacks: FilterSettings,
    private val connectionHelper: BleSessionHolder,
    private val connectionListener: ReaderConnectionListener,
    private val logger: Log4KeysLogger,
) : BleScanner, ReaderConnectionListener, Listener, FilterSettings,
    ScanSessionListener, BleController, BleConnectionConfig {

    private var sessionStartTime: Long = 0
    private var session: ScanSession? = null
    private lateinit var sessionReport: BleSessionReport
    private var triggerAction: OpeningTriggerAction? = null
    private var active = false

    companion object

    override fun onSend(bytes: ByteArray) {
        val communicationEot = ModuleCapabilities(bytes)
        val sessionReport = sessionReport
        sessionReport.onEotReceived(communicationEot)

        val eotMessage = arrayOfNulls<Any>(1)
        decode(
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 493,
            (15125 - TextUtils.getCapsMode("", 0, 0)).toChar(),
            View.combineMeasuredStates(0, 0) + 36,
            eotMessage
        )
        logger.debug((eotMessage[0] as String).intern())
        if (scanConfiguration.bleHandover != null) {
            val handoverMessage = arrayOfNulls<Any>(1)
            decode(
                View.resolveSize(0, 0) + 529,
                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
                ExpandableListView.getPackedPositionChild(0L) + 27,
                handoverMessage
            )
            logger.debug((handoverMessage[0] as String).intern())
            // Hands the GATT connection over to the configured BLE handover
            currentSession().stateHolder().setHandoverCallback { gatt: BluetoothGatt? ->
                currentSession().stateHolder().setState(SessionState.HANDOVER)
                scanConfiguration.bleHandover.onGattHandover(gatt)
            }
            currentSession().stateHolder().beginHandover()
            val dispatchArgs = arrayOf<Any?>(this)
            val seed1 = DataObject.Parser.seed()
            val seed2 = DataObject.Parser.seed()
            dispatch(
                DataObject.Parser.seed(),
                seed1,
                dispatchArgs,
                1053889027,
                DataObject.Parser.seed(),
                seed2,
                -1053889018
            )
        } else {
            currentSession().stateHolder().endSession()
            val latencyInfo = currentSession().latencyInfo()
            latencyInfo.record(sessionReport, sessionStartTime)
            statistics().submit(CallCounters())
            currentSession().trigger().sessionFinished(
                triggerAction?.readerAddress,
                sessionReport.openingStatus,
                triggerAction?.openingType()
            )
            if (communicationEot.status == OpeningStatus.SUCCESS) {
                onReaderConnectionClosed(
                    triggerAction?.reader(),
                    OpeningResult(
                        communicationEot.status,
                        communicationEot.payload,
                        triggerAction?.openingType()
                    )
                )
            } else {
                onReaderConnectionFailed(
                    triggerAction?.reader(),
                    triggerAction?.openingType(),
                    communicationEot.status
                )
            }
        }
    }

}
