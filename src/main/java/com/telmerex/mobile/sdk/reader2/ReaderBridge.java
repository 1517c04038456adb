/*
 * Translates reader-plugin callbacks into SDK state updates and listener events. Each instance
 * method first turns the plugin's PluginInterfaceSource into an RfInterfaceType through
 * mapTransport. It then records state on core.interfaceManager, stores a message in
 * core.lcMessages, or forwards to core.eventDispatcher. All of them read the public core field,
 * which must be assigned before any callback arrives; otherwise they throw a NullPointerException,
 * except storeLcMessage, which then returns false. The static mappers convert plugin-side enums to
 * device-side enums and send values they do not list to an UNKNOWN or default constant.
 */
package com.telmerex.mobile.sdk.reader2;

import com.telmerex.mobile.sdk.callback2.Marker;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.device.ActivationStatus;
import com.telmerex.mobile.sdk.device.MessageMode;
import com.telmerex.mobile.sdk.device.RfInterfaceType;
import com.telmerex.mobile.sdk.file2.FileName;
import com.telmerex.mobile.sdk.file2.FileReference;
import com.telmerex.mobile.sdk.file2.MessageDestination;
import com.telmerex.mobile.sdk.file2.MessageSource;
import com.telmerex.mobile.sdk.file2.SdkFile;
import com.telmerex.mobile.sdk.lcmessages.LcMessageException;
import com.telmerex.mobile.sdk.model2.AddressingMode2;
import com.telmerex.mobile.sdk.model2.FileKeyProtection;
import com.telmerex.mobile.sdk.model2.InterfaceState;
import com.telmerex.mobile.sdk.model2.PluginInterfaceSource;
import com.telmerex.mobile.sdk.registration.DescriptiveSdkException;
import com.telmerex.mobile.sdk.registration.SdkCore;

import java.util.UUID;

public class ReaderBridge implements Marker {
  public SdkCore core;

  public final void onActivationChanged(PluginInterfaceSource pluginInterface, InterfaceState state) {
    RfInterfaceType interfaceType = mapTransport(pluginInterface);

    ActivationStatus activationStatus;
    // A null state throws NullPointerException here, as switching on a null enum does in Java.
    switch (state) {
      case ACTIVATED:
        activationStatus = ActivationStatus.ACTIVATED;

        break;
      case DEACTIVATED:
        activationStatus = ActivationStatus.DEACTIVATED;

        break;
      case HW_ENABLED:
        activationStatus = ActivationStatus.HW_ENABLED;

        break;
      case NOT_HW_ENABLED:
        activationStatus = ActivationStatus.NOT_HW_ENABLED;

        break;
      case NOT_SUPPORTED:
        activationStatus = ActivationStatus.NOT_SUPPORTED;

        break;
      // These three states leave both the stored status and the listeners untouched. States that
      // are not listed at all reach the default branch instead and are recorded as UNKNOWN.
      case ACTIVATION_MATERIALS:
      case RESTORING:
      case UNPAIRED:
        // These states are not reported as an activation change
        return;
      default:
        activationStatus = ActivationStatus.UNKNOWN;

        break;
    }

    // The status is stored before listeners are notified, so the manager already holds the new
    // value when the event is dispatched.
    core.interfaceManager.setActivationStatus(interfaceType, activationStatus);
    core.eventDispatcher.onActivationStatusChanged(interfaceType, activationStatus);
  }

  public final void forwardFrame(ShtFilename controller, final ShtFilename tagFileSht, final boolean isDeselect, final PluginInterfaceSource pluginInterface, final long secondNanosTime, final long monotonicTime) {
    try {
      // If the tag file cannot be resolved, getFile's DescriptiveSdkException silently skips all
      // dispatch. Other exceptions, such as a NullPointerException from a null pluginInterface in
      // mapTransport, still propagate.
      SdkFile tagFile = core.getFile(tagFileSht);
      RfInterfaceType interfaceType = mapTransport(pluginInterface);

      // A deselect reports only the tag file; the controller argument is not read on this path.
      if (isDeselect) {
        core.eventDispatcher.onFrameDeselected(tagFile, interfaceType);
      } else {
        // The controller is rebuilt from its project id and file id as a FileReference, so the
        // listener receives the file2 model type rather than ShtFilename.
        FileName scannedEvent = new FileName(controller.projectId, controller.getFileId());
        FileReference controllerFile = new FileReference(scannedEvent);
        core.eventDispatcher.onFrameForwarded(controllerFile, tagFile, interfaceType);
      }
    } catch (DescriptiveSdkException ignore) { }
  }

  public final void forwardCommand(ShtFilename controller, final ShtFilename tagFileSht, final boolean isDeselect, final PluginInterfaceSource pluginInterface, final long secondNanosTime, final long monotonicTime) {
    try {
      // Resolution and failure handling match forwardFrame, but command events are dispatched
      // instead of frame events.
      SdkFile tagFile = core.getFile(tagFileSht);
      RfInterfaceType interfaceType = mapTransport(pluginInterface);

      if (isDeselect) {
        core.eventDispatcher.onCommandDeselected(tagFile, interfaceType);
      } else {
        FileName detectedEvent = new FileName(controller.projectId, controller.getFileId());
        FileReference controllerFile = new FileReference(detectedEvent);
        core.eventDispatcher.onCommandForwarded(controllerFile, tagFile, interfaceType);
      }
    } catch (DescriptiveSdkException ignore) { }
  }

  public final void notifyDevice(final UUID deviceId, final long tsId, final AddressingMode2 addMode, final int recordCount, final PluginInterfaceSource pluginInterface) {
    RfInterfaceType interfaceType = mapTransport(pluginInterface);

    // Only the two addressing modes below produce an event; any other value is dropped with no
    // error.
    switch (addMode) {
      case MobileAppIdMode:
        core.eventDispatcher.onMobileAppIdDeviceNotified(deviceId, tsId, recordCount, interfaceType);

        break;
      case ProjectIdMode:
        core.eventDispatcher.onProjectIdDeviceNotified(deviceId, tsId, recordCount, interfaceType);

        break;
      default:
        break;
    }
  }

  public final boolean storeLcMessage(final byte[] message, final PluginInterfaceSource pluginInterface, final ShtFilename sht) {
    // Stays false unless the message is stored and the listener notified; any exception along the
    // way, including a null sht, leaves it false.
    boolean added = false;
    try {
      FileName controller = new FileName(sht.projectId, sht.getFileId());

      RfInterfaceType interfaceType = mapTransport(pluginInterface);

      try {
        core.lcMessages.storeMessage(MessageDestination.HOST, MessageSource.LCPROJ, controller, core.secureStorage, core.context, interfaceType, message);
      } catch (LcMessageException ex) {
        // The LcMessageException's status is carried into a DescriptiveSdkException, which the
        // outer catch then absorbs, so callers see only the false result.
        throw new DescriptiveSdkException(ex.getStatus(), "Error while store LC message from reader");
      }
      // The count is read after storeMessage returns, and that value is what the listener
      // receives.
      int record = core.lcMessages.getMessageCount();

      core.eventDispatcher.onLcMessageStored(record, interfaceType);

      added = true;
    } catch (Exception ignore) { }

    return added;
  }

  public static MessageMode mapKeyMode(final FileKeyProtection fileKeyProtection) {
    switch (fileKeyProtection) {
      case ENCRYPTED_MACED_FILE_KEYS:
        return MessageMode.ENCRYPTED_MACED_FILE_KEYS;
      case PLAIN:
        return MessageMode.PLAIN;
      default:
        return MessageMode.UNKNOWN;
    }
  }

  /**
   * Any mode other than ProjectIdMode maps to MobileAppIdMode rather than to an unknown value.
   */
  public static com.telmerex.mobile.sdk.device.AddressingMode2 mapIdMode(final AddressingMode2 addressingMode) {
    switch (addressingMode) {
      case ProjectIdMode:
        return com.telmerex.mobile.sdk.device.AddressingMode2.ProjectIdMode;
      case MobileAppIdMode:
      default:
        return com.telmerex.mobile.sdk.device.AddressingMode2.MobileAppIdMode;
    }
  }

  /**
   * Every instance method here relies on this. Anything other than the three listed transports
   * becomes UNKNOWN, while a null transport throws NullPointerException.
   */
  public static RfInterfaceType mapTransport(final PluginInterfaceSource transport) {
    switch (transport) {
      case BlePeripheral:
        return RfInterfaceType.BLE_PERIPHERAL;
      case BleCentral:
        return RfInterfaceType.BLE_CENTRAL;
      case HCE:
        return RfInterfaceType.HCE;
      default:
        return RfInterfaceType.UNKNOWN;
    }
  }
}
