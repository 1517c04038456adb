/*
 * Converts internal SDK events into client-facing types and passes each one to every listener in
 * one of five public listener lists. Each notify method returns at once if its list is empty,
 * otherwise converts the payload once and builds one task per listener. Most methods submit these
 * tasks to a cached thread pool and return without waiting. notifyUuidSync and
 * notifyUuidSyncResult wait for each listener's task before moving on. Record events first resolve
 * the given file against sdkCore's file list, and most methods share toRfInterface to translate
 * the interface type.
 */
package com.telmerex.mobile.sdk.events;

import com.telmerex.mobile.sdk.api.listener.BaseEventListener;
import com.telmerex.mobile.sdk.api.types.AddressingMode;
import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.api.types.RfInterfaceState;
import com.telmerex.mobile.sdk.api.types.SdkError;
import com.telmerex.mobile.sdk.core.ReaderReport;
import com.telmerex.mobile.sdk.core.SdkMessage;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.device.ActivationStatus;
import com.telmerex.mobile.sdk.device.AddressingMode2;
import com.telmerex.mobile.sdk.device.MessageMode;
import com.telmerex.mobile.sdk.device.RfInterfaceType;
import com.telmerex.mobile.sdk.file2.FileReference;
import com.telmerex.mobile.sdk.file2.SdkFile;
import com.telmerex.mobile.sdk.registration.SdkCore;
import com.telmerex.mobile.sdk.status.LcMessageMapper;
import com.telmerex.mobile.sdk.status.NeonFileImpl;
import com.telmerex.mobile.sdk.status.NeonFileMapper;
import com.telmerex.mobile.sdk.status.NeonSubFileImpl;
import com.telmerex.mobile.sdk.status.ReaderFoundReportImpl;
import com.telmerex.mobile.sdk.status.ReaderFoundReportMapper;
import com.telmerex.mobile.sdk.status.StatusImpl;
import com.telmerex.mobile.sdk.status.StatusMapper;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

//Receives the internal events of the SDK and notifies the registered client listeners,
//converting the internal entities into the ones that are provided to the client.
public class EventDispatcher {

    /**
     * Read by notifyCode, notifyBytes, notifyMessage, notifyMessageMode and notifyFrame. Each
     * notify call iterates the list and creates one task per element, so a listener that appears
     * twice is called twice.
     */
    public final LinkedList<BaseEventListener> messageListeners;
    /**
     * Read by notifyUuidSync, notifyUuidSyncResult, notifyUuid and notifyKeyEvent. The two sync
     * methods call these listeners one after another, blocking between them.
     */
    public final LinkedList<BaseEventListener> deviceListeners;
    /**
     * Read by notifyRegistration, notifyRegistrationDone, notifySynchronization and
     * notifyCompleted.
     */
    public final LinkedList<BaseEventListener> registrationListeners;
    /**
     * Read by notifyAddressed, notifyAddressedSession and notifyInterfaceState.
     */
    public final LinkedList<BaseEventListener> stateListeners;
    /**
     * Read by the record methods and by notifyRecord.
     */
    public final LinkedList<BaseEventListener> sessionListeners;
    /**
     * A cached pool creates threads on demand, so tasks for different listeners, and for different
     * events, can run at the same time and finish in any order.
     */
    public final ExecutorService callbackExecutor;
    /**
     * A single worker runs its tasks one at a time in submission order. Only notifyFrame submits
     * to it.
     */
    public final ExecutorService dispatchExecutor;
    /**
     * Supplies the file list that the record methods search, so listeners receive the instance
     * held in that list rather than the caller's argument.
     */
    public final SdkCore sdkCore;
    public boolean started;

    /**
     * Every list starts empty, so no event reaches a client until listeners are added to the
     * public lists. Both executors are created here.
     */
    public EventDispatcher(SdkCore sdkCore) {
        this.sdkCore = sdkCore;
        this.sessionListeners = new LinkedList<>();
        this.deviceListeners = new LinkedList<>();
        this.messageListeners = new LinkedList<>();
        this.stateListeners = new LinkedList<>();
        this.registrationListeners = new LinkedList<>();
        new LinkedList<>();
        this.callbackExecutor = Executors.newCachedThreadPool();
        this.dispatchExecutor = Executors.newSingleThreadExecutor();
        this.started = false;
    }

    //Notifies the message listeners of a reason code on the given RF interface.
    public final void notifyCode(int reason, RfInterfaceType state) {
        // Returning before any conversion skips the mapping work when nobody listens. Each notify
        // method begins with the same check on its own list.
        if (messageListeners.isEmpty()) {
            return;
        }
        // This call sits outside the try, so a null interfaceType throws a NullPointerException to
        // the caller. An ordinal that toRfInterface does not map gives null, and that null is
        // handed to the listeners.
        RfInterface interfaceType = toRfInterface(state);
        try {
            for (BaseEventListener listener : messageListeners) {
                ListenerTasks.ReaderAddedLcMessageTask task = new ListenerTasks.ReaderAddedLcMessageTask(listener, reason, interfaceType);
                // submit returns without waiting and the Future is discarded, so an exception
                // thrown by a listener stays inside that Future. The catch below only sees
                // exceptions from building or submitting a task, such as
                // RejectedExecutionException once the executor is shut down, and such an exception
                // ends the loop, so later listeners miss this event.
                callbackExecutor.submit(task);
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }

    }

    public final void notifyRegistrationDone(SdkStatus2 status2) {
        if (registrationListeners.isEmpty()) {
            return;
        }
        // The error is chosen only from isOk(). For example, a failed status becomes
        // REGISTRATION_WITH_BACKEND_FAILED, and StatusMapper builds one StatusImpl that every
        // listener's task shares.
        SdkError error = status2.isOk() ? SdkError.OK : SdkError.REGISTRATION_WITH_BACKEND_FAILED;
        StatusImpl statusImpl = StatusMapper.fromResult(error, status2);
        try {
            for (BaseEventListener listener : registrationListeners) {
                ListenerTasks.BackendRegistrationFinishedTask task = new ListenerTasks.BackendRegistrationFinishedTask(listener, statusImpl);
                callbackExecutor.submit(task);
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }
    }

    //Called to notify about a backend registration.
    public final void notifyRegistration(SdkStatus2 status2) {
        // Uses the same status mapping as notifyRegistrationDone, but delivers it through
        // BackendRegistrationInitializedTask instead of the finished task.
        if (registrationListeners.isEmpty()) {
            return;
        }
        SdkError error = status2.isOk() ? SdkError.OK : SdkError.REGISTRATION_WITH_BACKEND_FAILED;
        StatusImpl statusImpl = StatusMapper.fromResult(error, status2);
        try {
            for (BaseEventListener listener : registrationListeners) {
                ListenerTasks.BackendRegistrationInitializedTask task = new ListenerTasks.BackendRegistrationInitializedTask(listener, statusImpl);
                callbackExecutor.submit(task);
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }
    }

    //Called when the synchronisation is done.
    public final void notifySynchronization(SdkStatus2 status2) {
        if (registrationListeners.isEmpty()) {
            return;
        }
        // A failed status maps to SYNCHRONIZE_WITH_BACKEND_FAILED instead of the registration
        // error.
        SdkError error = status2.isOk() ? SdkError.OK : SdkError.SYNCHRONIZE_WITH_BACKEND_FAILED;
        StatusImpl statusImpl = StatusMapper.fromResult(error, status2);
        try {
            for (BaseEventListener listener : registrationListeners) {
                ListenerTasks.BackendSynchronizeDoneTask task = new ListenerTasks.BackendSynchronizeDoneTask(listener, statusImpl);
                callbackExecutor.submit(task);
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }
    }

    public final void notifyRecordFound(SdkFile sdkFile, RfInterfaceType interfaceType) {
        if (sessionListeners.isEmpty()) {
            return;
        }
        try {
            ArrayList files = sdkCore.getFiles();
            // indexOf compares with equals, so sdkFile only has to equal an entry in the list. The
            // listeners then get the stored entry's data.
            int i = files.indexOf(sdkFile);
            // A file that is not in the list gives -1, and the event is dropped without any
            // callback.
            if (i != -1) {
                SdkFile resFile = (SdkFile) files.get(i);
                // Mapping happens inside the try, so a mapper exception drops the event for every
                // listener.
                NeonFileImpl neonFile = NeonFileMapper.toNeonFile(resFile);
                RfInterface rfInterface = toRfInterface(interfaceType);
                for (BaseEventListener listener : sessionListeners) {
                    ListenerTasks.ReaderReadNeonFileTask task = new ListenerTasks.ReaderReadNeonFileTask(listener, neonFile, rfInterface);
                    callbackExecutor.submit(task);
                }
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }
    }

    public final void notifyRecordDetails(FileReference fileReference, SdkFile sdkFile, RfInterfaceType interfaceType) {
        if (sessionListeners.isEmpty()) {
            return;
        }
        try {
            ArrayList files = sdkCore.getFiles();
            int i = files.indexOf(sdkFile);
            if (i != -1) {
                SdkFile resFile = (SdkFile) files.get(i);
                NeonFileImpl neonFile = NeonFileMapper.toNeonFile(resFile);
                // The sub-file is mapped straight from fileReference with no lookup. The parent
                // file goes through the same list search as in notifyRecordFound.
                NeonSubFileImpl neonSubFile = NeonFileMapper.toNeonSubFile(fileReference);
                RfInterface rfInterface = toRfInterface(interfaceType);
                for (BaseEventListener listener : sessionListeners) {
                    ListenerTasks.ReaderReadNeonSubFileTask task = new ListenerTasks.ReaderReadNeonSubFileTask(listener, neonSubFile, neonFile, rfInterface);
                    callbackExecutor.submit(task);
                }
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }
    }

    public final void notifyRecordRemoved(SdkFile sdkFile, RfInterfaceType interfaceType) {
        if (sessionListeners.isEmpty()) {
            return;
        }
        try {
            // Resolves the file in the same way as notifyRecordFound and also drops the event when
            // it is missing. The tasks are ReaderWriteNeonFileTask instances.
            ArrayList files = sdkCore.getFiles();
            int i = files.indexOf(sdkFile);
            if (i != -1) {
                SdkFile resFile = (SdkFile) files.get(i);
                NeonFileImpl neonFile = NeonFileMapper.toNeonFile(resFile);
                RfInterface rfInterface = toRfInterface(interfaceType);
                for (BaseEventListener listener : sessionListeners) {
                    ListenerTasks.ReaderWriteNeonFileTask task = new ListenerTasks.ReaderWriteNeonFileTask(listener, neonFile, rfInterface);
                    callbackExecutor.submit(task);
                }
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }
    }

    public final void notifyRecordDetailsUpdated(FileReference fileReference, SdkFile sdkFile, RfInterfaceType interfaceType) {
        if (sessionListeners.isEmpty()) {
            return;
        }
        try {
            // Performs the same lookup and sub-file mapping as notifyRecordDetails, but builds
            // ReaderWriteNeonSubFileTask instances.
            ArrayList files = sdkCore.getFiles();
            int i = files.indexOf(sdkFile);
            if (i != -1) {
                SdkFile resFile = (SdkFile) files.get(i);
                NeonFileImpl neonFile = NeonFileMapper.toNeonFile(resFile);
                NeonSubFileImpl neonSubFile = NeonFileMapper.toNeonSubFile(fileReference);
                RfInterface rfInterface = toRfInterface(interfaceType);
                for (BaseEventListener listener : sessionListeners) {
                    ListenerTasks.ReaderWriteNeonSubFileTask task = new ListenerTasks.ReaderWriteNeonSubFileTask(listener, neonSubFile, neonFile, rfInterface);
                    callbackExecutor.submit(task);
                }
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }
    }

    public final void notifyBytes(byte[] bytes, RfInterfaceType interfaceType) {
        if (messageListeners.isEmpty()) {
            return;
        }
        RfInterface rfInterface = toRfInterface(interfaceType);
        try {
            for (BaseEventListener listener : messageListeners) {
                // The same bytes reference is passed to the task of every listener.
                ListenerTasks.ReaderPasswordRequestTask task = new ListenerTasks.ReaderPasswordRequestTask(listener, bytes, rfInterface);
                callbackExecutor.submit(task);
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }
    }

    public final void notifyCompleted() {
        if (registrationListeners.isEmpty()) {
            return;
        }
        try {
            for (BaseEventListener listener : registrationListeners) {
                // The task carries only the listener, with no status or payload.
                ListenerTasks.BackendSynchronizeStartTask task = new ListenerTasks.BackendSynchronizeStartTask(listener);
                callbackExecutor.submit(task);
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }
    }

    //Waits for each listener to handle the event before notifying the next one.
    public final void notifyUuidSync(UUID uuid, long sessionId, int uname, RfInterfaceType interfaceType) {
        if (deviceListeners.isEmpty()) {
            return;
        }
        RfInterface rfInterface = toRfInterface(interfaceType);
        try {
            // An exception from toRfInterface cannot reach this point because that call runs
            // before the try. A null interfaceType therefore throws to the caller.
            for (BaseEventListener listener : deviceListeners) {
                ListenerTasks.ReaderConnectMobileAppTask task = new ListenerTasks.ReaderConnectMobileAppTask(listener, sessionId, uname, uuid, rfInterface);
                Future<?> future = callbackExecutor.submit(task);
                // future.get() blocks the calling thread until this listener's task has finished.
                // An exception thrown by the listener arrives here as an ExecutionException and
                // is ignored, so the listeners after it are still notified for this event.
                try {
                    // Because each get waits, a listener that never returns stalls both this
                    // caller and every device listener after it.
                    future.get();
                } catch (InterruptedException ie) {
                    // Restoring the interrupt flag lets the caller see the interruption. The early
                    // return skips the listeners that remain.
                    Thread.currentThread().interrupt();
                    return;
                } catch (ExecutionException ee) {
                    //Listener errors are ignored
                }
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }
    }

    public final void notifyAddressedSession(long l, AddressingMode2 addressingMode, RfInterfaceType interfaceType) {
        if (stateListeners.isEmpty()) {
            return;
        }
        // LC_MOBILE_APP_ID is the default, and only ordinal 1 selects LC_PROJECT_ID. Any other
        // ordinal, such as 0, keeps the default.
        AddressingMode addressing = AddressingMode.LC_MOBILE_APP_ID;
        int i = addressingMode.ordinal();
        if (i == 1) { //LC_PROJECT_ID
            addressing = AddressingMode.LC_PROJECT_ID;
        }
        RfInterface rfInterface = toRfInterface(interfaceType);
        try {
            for (BaseEventListener listener : stateListeners) {
                // The value l and the mapped addressing are passed unchanged to an
                // RfInterfaceDeactivatedTask for each state listener.
                ListenerTasks.RfInterfaceDeactivatedTask task = new ListenerTasks.RfInterfaceDeactivatedTask(listener, l, addressing, rfInterface);
                callbackExecutor.submit(task);
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }
    }

    //Waits for each listener to handle the event before notifying the next one.
    public final void notifyUuidSyncResult(UUID uuid, long sessionId, int uname, RfInterfaceType interfaceType) {
        if (deviceListeners.isEmpty()) {
            return;
        }
        RfInterface rfInterface = toRfInterface(interfaceType);
        try {
            for (BaseEventListener listener : deviceListeners) {
                // Follows the same blocking, one-at-a-time order as notifyUuidSync, but uses
                // ReaderConnectProjectTask.
                ListenerTasks.ReaderConnectProjectTask task = new ListenerTasks.ReaderConnectProjectTask(listener, sessionId, uname, uuid, rfInterface);
                Future<?> future = callbackExecutor.submit(task);
                // Blocks the caller until this listener's task has finished. A listener that
                // throws is ignored, and the remaining device listeners are still notified.
                try {
                    future.get();
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    return;
                } catch (ExecutionException ee) {
                    //Listener errors are ignored
                }
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }
    }

    public final void notifyMessage(byte[] bytes, MessageMode messageMode, RfInterfaceType interfaceType) {
        if (messageListeners.isEmpty()) {
            return;
        }
        // Stays null for ordinal 0 and for any ordinal other than 1 and 2. Listeners then receive
        // a null mode.
        LcMessageMode messageImplMode = null;
        int i = messageMode.ordinal();
        if (i == 1) { //PLAIN
            messageImplMode = LcMessageMode.PLAIN;
        }else if (i == 2) { //MACED_FILE_KEYS
            messageImplMode = LcMessageMode.ENCRYPTED_MACED_FILE_KEYS;
        }
        RfInterface rfInterface = toRfInterface(interfaceType);
        try {
            for (BaseEventListener listener : this.messageListeners) {
                ListenerTasks.ReaderLcMessageTask task = new ListenerTasks.ReaderLcMessageTask(listener, bytes, messageImplMode, rfInterface);
                callbackExecutor.submit(task);
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }
    }

    public final void notifyFrame(SdkMessage sdkMessage) {
        if (messageListeners.isEmpty()) {
            return;
        }
        try {
            // The mapped message is not kept, so this call only affects the flow when it throws.
            // In that case the catch skips every submission.
            LcMessageMapper.toLcMessage(sdkMessage);
            for (BaseEventListener listener : messageListeners) {
                ListenerTasks.FrameProcessedTask task = new ListenerTasks.FrameProcessedTask();
                // The task carries neither the listener nor the message. One task is queued on the
                // single-thread executor for each message listener, and the tasks run in order.
                dispatchExecutor.submit(task);
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }
    }

    //Notifies the message listeners of the message mode used on the given interface.
    public final void notifyMessageMode(MessageMode messageMode, RfInterfaceType interfaceType) {
        if (messageListeners.isEmpty()) {
            return;
        }
        RfInterface rfInterface = toRfInterface(interfaceType);
        LcMessageMode messageImplMode = null;
        // Uses the same ordinal mapping as notifyMessage, so ordinal 1 gives PLAIN, ordinal 2
        // gives ENCRYPTED_MACED_FILE_KEYS, and any other ordinal gives null.
        int i = messageMode.ordinal();
        if (i == 1) { //PLAIN
            messageImplMode = LcMessageMode.PLAIN;
        }else if (i == 2) { //MACED_FILE_KEYS
            messageImplMode = LcMessageMode.ENCRYPTED_MACED_FILE_KEYS;
        }
        try {
            for (BaseEventListener listener : messageListeners) {
                ListenerTasks.LcMessageModeChangedTask task = new ListenerTasks.LcMessageModeChangedTask(listener, messageImplMode, rfInterface);
                callbackExecutor.submit(task);
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }

    }

    public final void notifyRecord(SdkFile sdkFile) {
        if (sessionListeners.isEmpty()) {
            return;
        }
        try {
            // The file is mapped directly and is not looked up in sdkCore's list as the record
            // methods do, so files that are not in that list are still reported.
            NeonFileImpl neonFile = NeonFileMapper.toNeonFile(sdkFile);
            for (BaseEventListener listener : sessionListeners) {
                ListenerTasks.BackendNeonFileChangedTask task = new ListenerTasks.BackendNeonFileChangedTask(listener, neonFile);
                callbackExecutor.submit(task);
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }
    }

    //Dispatches a disconnect of the given session to the device listeners.
    public final void notifyUuid(UUID uuid, RfInterfaceType interfaceType) {
        if (deviceListeners.isEmpty()) {
            return;
        }
        try {
            // Unlike most methods, this conversion runs inside the try, so a null interfaceType is
            // caught and no device listener is notified.
            RfInterface rfInterface = toRfInterface(interfaceType);
            for (BaseEventListener listener : deviceListeners) {
                ListenerTasks.ReaderDisconnectTask task = new ListenerTasks.ReaderDisconnectTask(listener, uuid, rfInterface);
                callbackExecutor.submit(task);
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }
    }

    public final void notifyKeyEvent(ReaderReport reader) {
        if (deviceListeners.isEmpty()) {
            return;
        }
        try {
            ReaderFoundReportImpl conv = ReaderFoundReportMapper.toReaderFoundReport(reader);
            // A null conversion result means no listener is told about this report.
            if (conv != null) {
                for (BaseEventListener listener : deviceListeners) {
                    ListenerTasks.ReaderFoundReportTask task = new ListenerTasks.ReaderFoundReportTask(listener, conv);
                    callbackExecutor.submit(task);
                }
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }
    }
    
    //Dispatch the state of the different interfaces of the reader device like when the NFC is enabled or disabled
    public final void notifyInterfaceState(RfInterfaceType interfaceType, ActivationStatus activationStatus) {
        if (stateListeners.isEmpty()) {
            return;
        }
        RfInterface rfInterface = toRfInterface(interfaceType);
        // UNKNOWN stays for ordinals the switch does not list: 0, 1 and any above 6. For example,
        // ordinal 5 gives ACTIVATED.
        RfInterfaceState interfaceState = RfInterfaceState.UNKNOWN;
        int state = activationStatus.ordinal();
        switch (state) {
            case 2: //NOT_HARDWARE_ENABLED
                interfaceState = RfInterfaceState.NOT_HARDWARE_ENABLED;
                break;
            case 3: //HARDWARE_ENABLED
                interfaceState = RfInterfaceState.HARDWARE_ENABLED;
                break;
            case 4: //NOT_SUPPORTED
                interfaceState = RfInterfaceState.NOT_SUPPORTED;
                break;
            case 5: //ACTIVATED
                interfaceState = RfInterfaceState.ACTIVATED;
                break;
            case 6: //DEACTIVATED
                interfaceState = RfInterfaceState.DEACTIVATED;
                break;
        }
        try {
            for (BaseEventListener listener : stateListeners) {
                ListenerTasks.RfInterfaceChangeTask task = new ListenerTasks.RfInterfaceChangeTask(listener, rfInterface, interfaceState);
                callbackExecutor.submit(task);
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }
    }

    public final void notifyAddressed(long l, AddressingMode2 addressingMode, RfInterfaceType interfaceType) {
        if (stateListeners.isEmpty()) {
            return;
        }
        // Uses the same mapping as notifyAddressedSession, where only ordinal 1 selects
        // LC_PROJECT_ID, but the result goes to RfInterfaceActivatedTask.
        AddressingMode addressing = AddressingMode.LC_MOBILE_APP_ID;
        int state = addressingMode.ordinal();
        if (state == 1) { //LC_PROJECT_ID
            addressing = AddressingMode.LC_PROJECT_ID;
        }
        RfInterface rfInterface = toRfInterface(interfaceType);
        try {
            for (BaseEventListener listener : stateListeners) {
                ListenerTasks.RfInterfaceActivatedTask task = new ListenerTasks.RfInterfaceActivatedTask(listener, l, addressing, rfInterface);
                callbackExecutor.submit(task);
            }
        }catch (Exception e) {
            //Listener dispatch errors are ignored
        }
    }

    //Converts the RfInterfaceType to the RfInterface so it can be send to the client
    public static RfInterface toRfInterface(RfInterfaceType interfaceType) {
        // A null interfaceType throws a NullPointerException here. Ordinal 0, or any ordinal above
        // 3, falls to the default and returns null, which callers pass on to listeners unchanged.
        switch (interfaceType.ordinal()) {
            case 1: //Ble peripheral
                return RfInterface.BLE_PERIPHERAL;
            case 2: //Ble central
                return RfInterface.BLE_CENTRAL;
            case 3: //Nfc
                return RfInterface.NFC_HCE;
            default:
                return null;
        }
    }

}
