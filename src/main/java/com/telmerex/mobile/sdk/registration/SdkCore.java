package com.telmerex.mobile.sdk.registration;

import android.content.Context;

import com.telmerex.mobile.sdk.registration2.RegistrationManager;
import com.telmerex.mobile.sdk.backendinfo.NotificationChannel;
import com.telmerex.mobile.sdk.core.RfInterfaces;
import com.telmerex.mobile.sdk.core.SdkStatus;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.deviceinfo.DeviceInfoException;
import com.telmerex.mobile.sdk.deviceinfo.DeviceInfoManager;
import com.telmerex.mobile.sdk.events.EventDispatcher;
import com.telmerex.mobile.sdk.file2.FileStatus;
import com.telmerex.mobile.sdk.file2.MessageDestination;
import com.telmerex.mobile.sdk.file2.MessageSource;
import com.telmerex.mobile.sdk.file2.Platform;
import com.telmerex.mobile.sdk.file2.PushProvider;
import com.telmerex.mobile.sdk.file2.SdkFile;
import com.telmerex.mobile.sdk.interfaces2.InterfaceException;
import com.telmerex.mobile.sdk.interfaces2.InterfaceManager;
import com.telmerex.mobile.sdk.lcmessages.LcMessageException;
import com.telmerex.mobile.sdk.lcmessages.LcMessageHandler;
import com.telmerex.mobile.sdk.plugin2.PluginManager;
import com.telmerex.mobile.sdk.exception3.SdkException2;
import com.telmerex.mobile.sdk.files.FileRegistry;
import com.telmerex.mobile.sdk.files.RegistryException;
import com.telmerex.mobile.sdk.exception2.BackendException;
import com.telmerex.mobile.sdk.model2.ResultCode;
import com.telmerex.mobile.sdk.setup.ProtocolException;
import com.telmerex.mobile.sdk.setup.SdkSetup;
import com.telmerex.mobile.sdk.types.AddressingMode;
import com.telmerex.mobile.sdk.device.DeviceInfo;
import com.telmerex.mobile.sdk.device.FileDefaultMode;
import com.telmerex.mobile.sdk.device.MessageMode;
import com.telmerex.mobile.sdk.device.RfInterfaceType;
import com.miviza.sdk.kaba.Kaba;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

import org.json.JSONArray;

/**
 * Holds the shared SDK state. The components created in initializeComponents get this object as
 * their context.
 */
public class SdkCore implements ErrorMarker {

  private static final String SDK_VERSION = "3.3.0.0";

  // guards plugin operations
  public final Semaphore lock = new Semaphore(1);

  // reference to the plugin
  public PluginManager plugin;
  // reference to the storage
  public SdkSetup storage;
  // reference to the file registry
  public FileRegistry fileManager;
  // reference to event dispatcher
  public EventDispatcher eventDispatcher;
  // the interface manager
  public InterfaceManager interfaceManager;
  // the device info manager
  public DeviceInfoManager deviceInfoQueue;

  // the registration manager
  public RegistrationManager backend;
  // store basic data to be stored only after a successful completion of the registration process
  public String pendingInstanceId = "";
  /**
   * These values are collected in beginRegistration and written to storage only by
   * finishRegistration.
   */
  public RfInterfaces pendingInterfaces = null;
  public String pendingPushToken = null;
  public PushProvider pendingPushType = null;

  // true if for the current session a sync request should be submitted
  public boolean syncRequired = false;
  // the Android context
  public Context context = null;
  // the mobile instance id (valid for certain registration state)
  public String mobileInstanceId = "";
  // the mobile app id from which the backend created the mobile instance id
  public long mobileAppId = 0;
  // the mobile app id of the init call
  public long initAppId = 0;
  // true while a backend session is running
  public boolean busy = false;
  // if set, device infos are only queued and not sent
  public boolean sendingDisabled = false;
  // true while a registration is pending
  public boolean registrationPending = false;
  // metadata version
  public long storedCounter = 0;
  // true if the SDK is registered
  public boolean registered = false;

  // true if a plugin file is missing in the file registry
  public boolean metaDataInvalid = false;

  // private flag changes if the operation running.
  // e.g. register or reset
  public boolean operationRunning = false;
  /**
   * activationPending is set when stored LC messages are waiting at init. resetPending suppresses
   * the client notification of the running operation.
   */
  public boolean activationPending = false;
  public boolean resetPending = false;
  public boolean initialized = false;
  // handles the stored LC messages
  public LcMessageHandler lcMessages;

  /**
   * Returns the current version of the sdk.
   *
   * @return the encoded value
   * @throws DescriptiveSdkException if an unexpected error occurred.
   */
  public static byte[] getSdkVersionBytes() throws DescriptiveSdkException {
    try {
      byte[] versionBytes = new byte[4];
      String[] relInfos = SDK_VERSION.split("\\.");
      for (int i = 0; i < 4; i++) {
        if (i < relInfos.length) {
          versionBytes[i] = (byte) (Integer.parseInt(relInfos[i]) & 0xFF);
        } else {
          versionBytes[i] = 0;
        }
      }
      return versionBytes;
    } catch (Exception e) {
      SdkStatus status = SdkUtils.createError(ErrorCode.GENERAL_ERROR, "Error while encode to base64", e);
      throw new DescriptiveSdkException(status, "Error while converting sdk version to base64", new EncodingException(status, e));
    }
  }

  /*
   * Continue with registration
   */
  public final void continueRegistration(String key) {
    SdkStatus status = null;
    try {
      // Without a pending registration no backend call is made. The error is reported through the
      // registration-done event instead of being thrown.
      if (registrationPending) {
        backend.completeRegistration(key);
      } else {
        status = SdkUtils.createError(ErrorCode.GENERAL_ERROR,"no pending registration",null);
        eventDispatcher.notifyRegistrationDone(status);
      }
    } catch (BackendException error) {
      status = error.getStatus();
      eventDispatcher.notifyRegistrationDone(status);
    }
  }

  /*
   * Resets the operation state and notifies the client unless suppressed
   */
  public final void resetStateAfterError(SdkStatus error) {
    // Only an OK result ends a pending activation. After an error it stays set.
    if (error.isOk()) {
      if (activationPending) {
        activationPending = false;
      }
    }
    // reset the pending flags and notify client about the result
    boolean suppressNotification = this.resetPending;
    this.resetPending = false;
    this.operationRunning = false;
    if (suppressNotification) return;
    handleError(error);
  }



  /*
   * deactivate the interface
   */
  @SneakyThrows
  public final void deactivateInterface(RfInterfaceType iface) {
    try {
      interfaceManager.deactivateInterface(mobileAppId, AddressingMode.MobileAppIdMode, iface);
      // The active flag is cleared only after the manager call succeeds. A thrown
      // InterfaceException leaves it unchanged.
      if (iface == RfInterfaceType.BLE_PERIPHERAL) {
        interfaceManager.peripheralActive = false;
      } else if (iface == RfInterfaceType.BLE_CENTRAL) {
        interfaceManager.centralActive = false;
      } else if (iface == RfInterfaceType.HCE) {
        interfaceManager.hceActive = false;
      }

      // An already started manager is restored with the new flags. Otherwise it is started.
      if (interfaceManager.started) {
        interfaceManager.restore();
      } else {
        interfaceManager.start();
      }
    } catch (InterfaceException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while deactivating the interface", e);
    }
  }

  /* restore the hardware interface */
  public final void restoreInterfaces(SdkFile file) {
    interfaceManager.restoreFile(file);
  }

  public final void startBackendRegistration(boolean reset) {
    // resetPending is set before the running check. A call made while an operation is still
    // running changes whether that operation's result is reported, even though no new request is
    // sent.
    resetPending = reset;

    // Only one registration or reset runs at a time. A second request while one is running is
    // dropped.
    if (operationRunning) return;
    operationRunning = true;

    // request the operation at the backend
    try {
      backend.startRegistration(reset);
    } catch (BackendException e) {
      // A failure to start is handled like a finished operation: the running flag is released and
      // the client is notified unless reset was requested.
      resetStateAfterError(e.getStatus());
    }
  }

  public final void loadStoredState() throws DescriptiveSdkException {
    try {
      registered = storage.isRegistered();
      // When unregistered, the early return skips loading files, LC counters and metadata, and
      // leaves mobileAppId unchanged.
      if (!registered) {
        mobileInstanceId = "";
        this.storedCounter = 0;
        return;
      }
      mobileInstanceId = storage.getInstanceId();
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while retrieve stored data", e);
    }

    try {
      this.mobileAppId = storage.getMobileAppId();
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while loading settings from storage", e);
    }

    // load files
    try {
      fileManager.reload();
    } catch (RegistryException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while loading files from storage", e);
    }

    try {
      lcMessages.loadCounters();
    } catch (LcMessageException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while setting lc Message counter");
    }

    try {
      storedCounter = storage.database.getMetadataVersion();
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while retrieve stored data", e);
    }

    // Needs the plugin to exist, because the stored device id is passed to it.
    configureDeviceId();

    try {
      ArrayList<ShtFilename> pluginFiles = plugin.getFiles();
      // Stops at the first plugin file that is not in the registry. One missing file is enough to
      // request a metadata sync.
      for (ShtFilename ident : pluginFiles) {
        try {
          fileManager.findByIdentifier(ident);
        } catch (RegistryException e) {
          // indicate that imf sync should be initiate
          this.metaDataInvalid = true;
          break;
        }
      }
    } catch (SdkException2 e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while checking meta data ", e);
    } catch (Exception e) {
      SdkStatus status = SdkUtils.createError(ErrorCode.GENERAL_ERROR, "Error", e);
      throw new DescriptiveSdkException(status, "Error while checking meta data", e);
    }

    try {
      // Iterates over a copy, so the loop is not affected if suspend changes the registry's list.
      for (SdkFile file : new ArrayList<>(fileManager.getAll())) {
        // just check app files (not plain SH files)
        if (file.identifier == null) continue;
        ShtFilename ident = new ShtFilename(file.identifier.projectId, file.identifier.getFileId());
        boolean pending = false;
        try {
          // A file counts as pending when its plugin session is invalid or the plugin does not
          // know the file (FILE_NOT_FOUND). Any other plugin error aborts the whole check.
          pending = !plugin.getSession(ident).valid;
        } catch (SdkException2 e) {
          if (e.getStatus().detail.value == ResultCode.FILE_NOT_FOUND.getValue()) {
            pending = true;
          } else {
            throw new SdkException2(e.getStatus());
          }
        }
        if (pending) {
          fileManager.suspend(file);
        }
      }
    } catch (RegistryException | SdkException2 e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while checking files ", e);
    } catch (Exception e) {
      SdkStatus status = SdkUtils.createError(ErrorCode.GENERAL_ERROR, "Error", e);
      throw new DescriptiveSdkException(status, "Error while checking files", e);
    }
  }

  /* reset file state (ready -> reg_only) */
  public final void resetFileState(SdkFile file) throws DescriptiveSdkException {
    try {
      fileManager.resetState(file);
    } catch (RegistryException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while resetting file states" + file, e);
    }
  }

  /* Marks the LC messages as pending */
  public final void markLcMessagesPending() throws DescriptiveSdkException {
    try {
      lcMessages.markMessagesPending();
    } catch (LcMessageException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while mark LC messages pending");
    }
  }

  /*
   * @Throws DescriptiveSdkException if an unexpected error occurred.
   */
  public final PushProvider getPushType() throws DescriptiveSdkException {
    try {
      int type = storage.getPushType();
      switch (type) {
        // 2 marks FCM
        case 2:
          // Any other stored value, including 0, maps to UNKNOWN.
          return PushProvider.FCM;
        default:
          return PushProvider.UNKNOWN;
      }
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while retrieving device infos", e);
    }
  }

  /**
   * Removes the SDK File from storage.
   *
   * @param file the file
   * @throws DescriptiveSdkException if an unexpected error occurred.
   */
  public final void removeFile(SdkFile file) throws DescriptiveSdkException {
    try {
      storage.removeFile(file);
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while removing file " + file, e);
    }
  }

  /*
   * Passes the SDK version to the plugin
   */
  public final void configurePlugin() throws DescriptiveSdkException {
    try {
      byte[] sdkVersionBytes = getSdkVersionBytes();
      plugin.setSdkVersion(sdkVersionBytes);
    } catch (SdkException2 e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while configure plugin", e);
    }
  }

  /**
   * Stores the SDK File in storage.
   *
   * @param file the file
   * @throws DescriptiveSdkException if an unexpected error occurred.
   */
  public final void storeFile(SdkFile file) throws DescriptiveSdkException {
    try {
      storage.storeFile(file);
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while storing file " + file, e);
    }
  }

  /* Passes the stored device id to the plugin
   */
  public final void configureDeviceId() throws DescriptiveSdkException {
    try {
      String deviceId = getDeviceId();
      byte[] encodedDeviceId;
      try {
        // The device id is stored as Base64. The plugin receives the decoded raw bytes.
        encodedDeviceId = SdkUtils.decodeBase64(deviceId);
      } catch (EncodingException e) {
        throw new DescriptiveSdkException(e.getStatus(), "Error while getting device id");
      }
      plugin.setDeviceId(encodedDeviceId);
    } catch (SdkException2 e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while configure plugin", e);
    }
  }

  /**
   * Performs the activation of the given file.
   *
   * @param file the file
   * @throws DescriptiveSdkException if an unexpected error occurred.
   */
  @SneakyThrows
  public final void activateFile(SdkFile file) {
    try {
      fileManager.deploy(file);
    } catch (RegistryException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while activate file " + file, e);
    }
  }

  /**
   * Returns the interfaces supported by the plugin.
   *
   * @return the interfaces supported by plugin
   * @throws DescriptiveSdkException if an unexpected error occurred.
   */
  public final RfInterfaces getSupportedInterfaces() throws DescriptiveSdkException {
    try {
      return plugin.getStatus();
    } catch (SdkException2 e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while the supported interfaces from plugin", e);
    }
  }

  /**
   * Gets the unique phone identifier.
   *
   * @return the unique identifier
   * @throws DescriptiveSdkException if an unexpected error occurred.
   */
  public final String getDeviceId() throws DescriptiveSdkException {
    try {
      return storage.getDeviceId();
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while retrieve stored data", e);
    }
  }

  /*
   * Resets the session state and notifies about the session result
   */
  public final void handleError(SdkStatus status) {
    // syncRequired is cleared only on success, so a failed session asks for a sync again next
    // time. busy is always cleared, so a new session can start after any result.
    if (status.isOk()) {
      syncRequired = false;
    }
    busy = false;
    eventDispatcher.notifySyncDone(status);
  }

  /**
   * Gets the stored push token.
   *
   * @return the push token
   * @throws DescriptiveSdkException if the push token could not be retrieved.
   */
  public final String getPhoneVendorFromStorage() throws DescriptiveSdkException {
    try {
      return storage.getPushToken();
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while getting push token", e);
    }
  }

  /**
   * Must pair with a successful acquireLock. A Semaphore release without a prior acquire raises
   * the permit count above one.
   */
  public final void releaseLock() {
    lock.release();
  }

  // starts a backend session unless one is already running
  public final void startBackendSession() {
    SdkStatus status;
    try {
      try {
        // Queued device infos are sent before the busy check, so they also go out while a session
        // is already running. A send failure must not stop the session, so it is ignored.
        deviceInfoQueue.sendDeviceInfo();
      } catch (DeviceInfoException e) {
        // swallow
      }

      // only one session at a time
      if (busy) return;

      // update session state
      if (metaDataInvalid) {
        syncRequired = true;
        metaDataInvalid = false;
      }

      // the session is busy
      busy = true;
      // notify listeners about started sync operation
      eventDispatcher.notifySyncStarted();
      backend.startSession(syncRequired);

    } catch (BackendException backendException) {
      status = backendException.getStatus();
      handleError(status);
    }
  }

  /*
   * Returns a DeviceInfo object that contains all required information
   */
  public final DeviceInfo getDeviceInfos() throws DescriptiveSdkException {
    try {
      return deviceInfoQueue.buildDeviceInfo();
    } catch (DeviceInfoException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while retrieving device infos", e);
    }
  }

  /*
   * Fetch processed lc messages
   */
  public final JSONArray fetchProcessedLcMessages() throws DescriptiveSdkException {
    try {
      return lcMessages.getProcessedLcMessages();
    } catch (LcMessageException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while get all processed Lc Messages");
    }
  }

  /**
   * Removes all processed LC messages.
   *
   * @throws DescriptiveSdkException if an unexpected error occurred.
   */
  public final void clearProcessedLcMessages() throws DescriptiveSdkException {
    try {
      lcMessages.clearProcessedLcMessages();
    } catch (LcMessageException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while remove processed Lc Messages");
    }
  }

  /**
   * Returns the SDK version stored in the storage
   *
   * @return the SDK version
   * @throws DescriptiveSdkException if an unexpected error occurred.
   */
  public final String getSdkVersion() throws DescriptiveSdkException {
    try {
      return storage.getSdkVersion();
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while getting the SDK version from storage", e);
    }
  }

  /**
   * Removes all pending LC messages from the list.
   *
   * @throws DescriptiveSdkException if an unexpected error occurred.
   */
  public final void removePendingLcMessages() throws DescriptiveSdkException {
    try {
      lcMessages.removePendingLcMessages();
    } catch (LcMessageException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while remove pending Lc Messages");
    }
  }

  /*
   * Returns the available files of the file registry.
   */
  public final ArrayList<SdkFile> getFiles() throws DescriptiveSdkException {
    try {
      return fileManager.getAvailableFiles();
    } catch (RegistryException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while getting files", e);
    }
  }

  /*
   * Acquires the lock for a plugin operation, waiting at most 5 seconds
   */
  public final void acquireLock() throws DescriptiveSdkException {
    try {
      // Waits at most 5 seconds for the single permit. A timeout or an interrupt is reported as
      // GENERAL_ERROR.
      if (!lock.tryAcquire(5000, TimeUnit.MILLISECONDS)) {
        SdkStatus status = SdkUtils.createError(ErrorCode.GENERAL_ERROR, "Error", null);
        throw new DescriptiveSdkException(status, "Error while acquire lock for plugin operation ");
      }
    } catch (Exception e) {
      SdkStatus status = SdkUtils.createError(ErrorCode.GENERAL_ERROR, "Error", e);
      throw new DescriptiveSdkException(status, "Error while acquire lock for plugin operation ", e);
    }
  }

  /* initialize internal components
   */
  public final void initializeComponents() throws DescriptiveSdkException {
    try {
      // create event dispatcher
      eventDispatcher = new EventDispatcher(this);
      // create a file manager object
      fileManager = new FileRegistry(this);
      // create interface manager
      interfaceManager = new InterfaceManager(this);
      // create device infos queue
      deviceInfoQueue = new DeviceInfoManager();
      deviceInfoQueue.setService(this);
      // create lc messages
      lcMessages = new LcMessageHandler(this);
      // The backend is created last, after the components it is given access to through this
      // object.
      backend = new RegistrationManager();
      backend.setContext(this);
      backend.initBackend();
    } catch (BackendException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while initialize the SDK", e);
    }
  }

  /**
   * Gets the OS version string.
   *
   * @return the OS version
   * @throws DescriptiveSdkException if an unexpected error occurred.
   */
  public final String getOsVersion() throws DescriptiveSdkException {
    try {
      return storage.getOsVersion();
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while retrieving device infos", e);
    }
  }

  /**
   * Gets the phone vendor.
   *
   * @return the phone vendor
   * @throws DescriptiveSdkException if an unexpected error occurred.
   */
  public final String getPhoneVendor() throws DescriptiveSdkException {
    try {
      return storage.getVendor();
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while retrieving device infos", e);
    }
  }

  /**
   * Returns a list of all Lc messages that are pending for processing.
   *
   * @return en array list of pending LCMessages
   * @throws DescriptiveSdkException if the stored data could not be retrieved.
   */
  public final JSONArray fetchPendingLcMessages() throws DescriptiveSdkException {
    try {
      return lcMessages.getLcMessages();
    } catch (LcMessageException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while fetch pending Lc Messages");
    }
  }

  /**
   * Gets the phone model.
   *
   * @return the phone model
   * @throws DescriptiveSdkException if the phone model could not be retrieved.
   */
  public final String getPhoneModel() throws DescriptiveSdkException {
    try {
      return storage.getModel();
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while retrieving device infos", e);
    }
  }

  /*
   * Query for the device infos & transmit them to the backend
   */
  public final void sendDeviceInfos() throws DescriptiveSdkException {
    // get current device infos
    DeviceInfo current = getDeviceInfos();
    // push into info queue
    deviceInfoQueue.enqueue(current);

    // The info is queued even when sending is disabled, so a later send still includes it.
    if (sendingDisabled) return;

    try {
      deviceInfoQueue.sendDeviceInfo();
    } catch (DeviceInfoException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while send device infos to backend");
    }
  }

  /**
   * Returns the file with the given filename.
   *
   * @return the file
   * @throws DescriptiveSdkException if an unexpected error occurred.
   */
  public final SdkFile getFile(ShtFilename filename) throws DescriptiveSdkException {
    try {
      return fileManager.findByIdentifier(filename);
    } catch (RegistryException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error getting file with filename " + filename, e);
    }
  }

  /*
   * Exchanges data with the plugin
   */
  public final String exchangeWithPlugin(String data) throws DescriptiveSdkException {
    try {
      return plugin.exchange(data);
    } catch (Exception e) {
      SdkStatus status = SdkUtils.createError(ErrorCode.GENERAL_ERROR, "Error while communicate with the plugin", e);
      throw new DescriptiveSdkException(status, "Error while communicate with the plugin");
    }
  }

  /**
   * Returns a list of all SDK files for the given state
   *
   * @return an array list of available SDK files
   * @throws DescriptiveSdkException if the file states could not be retrieved.
   */
  public final ArrayList<SdkFile> getFilesByType(FileStatus state) throws DescriptiveSdkException {
    try {
      return fileManager.getFilesInState(state);
    } catch (RegistryException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while getting files", e);
    }
  }

  /*
   * Configure the sdk with the current registration.
   */
  public final void storeRegistration(long mobileAppId, String instanceId, String pushToken, PushProvider pushProvider, RfInterfaces supportedInterfaces, String deviceId) throws DescriptiveSdkException {
    // clean up the previous state
    try {
      fileManager.reset();
      interfaceManager.reset();
      // registered must be false before storeMobileAppId below, because that method only writes
      // the app id while unregistered. Otherwise the new registration would keep the previous app
      // id.
      registered = false;
      mobileInstanceId = "";
      plugin.reset();
      storage.clearTables();
      storage.ensureDatabase(storage.protection);
    } catch (ProtocolException | SdkException2 e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while clean up", e);
    }

    // clear device infos
    deviceInfoQueue.queue.clear();

    // store the mobile app id as long as we are not registered
    storeMobileAppId(mobileAppId);

    // store the new registration information
    try {
      this.mobileInstanceId = instanceId;
      storage.storeInstanceId(instanceId);
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while store data", e);
    }

    try {
      storage.storePushToken(pushToken);
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while setting push token", e);
    }
    try {
      storage.storePushType(pushProvider);
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while setting push token", e);
    }

    try {
      storage.storeDeviceId(deviceId);
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while store data", e);
    }

    try {
      storage.storeCapabilities(supportedInterfaces);
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while store supported rf Interfaces", e);
    }

    // The registered flag is written only after all other registration data. If any earlier step
    // throws, the stored state stays unregistered.
    try {
      storage.storeRegistered(true);
      registered = true;
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while setting stored data", e);
    }

    Platform platform = Platform.ANDROID;
    try {
      storage.storeOsType(platform);
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while setting OsType to storage", e);
    }

    SecurityCategory protectionLevel;
    try {
      // Falls back to UNKNOWN if the protection level cannot be read, so the device info is still
      // stored.
      protectionLevel = storage.protection;
    } catch (Exception e) {
      protectionLevel = SecurityCategory.UNKNOWN;
    }

    try {
      storage.database.setDeviceInfo(protectionLevel);
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error getting security category", e);
    }

    // reload the stored state
    loadStoredState();

    // update the device id
    configureDeviceId();
  }

  /*
   * Initialize the SDK
   */
  @SneakyThrows
  public final synchronized void initializeSdk(long mobileAppId, String userId, String registrationId, String deviceKey) {
    try {
      // initialize sdk if this has not been done previously
      if (!initialized) {

        // cache application context
        Context context = this.context;

        // create plugin manager
        PluginManager plugin = new PluginManager();
        plugin.setContext(context);
        // The plugin is published on the field before initPlugin and setConfig. Calls back into
        // this object during plugin setup can then already reach it.
        this.plugin = plugin;

        // register the SDK with the plugin and initialize it
        plugin.setConfig(this);
        plugin.initPlugin();

        Context sdkContext = this.context;
        storage = new SdkSetup(sdkContext, this);
        storage.open();
        // pass the storage protection level to the plugin
        SecurityCategory protectionLevel = storage.protection;
        plugin.setProtectionLevel(protectionLevel);

        // Needs both plugin and storage set, and must run before loadStoredState, which also
        // configures the plugin.
        configurePlugin();

        // perform data init
        loadStoredState();
      }

      // start the plugin communication
      plugin.startCommunication();
      // configure the backend
      configureBackend(userId, registrationId, deviceKey);

      // initialize client if this has not been done previously
      if (!initialized) {
        // store the mobile app id
        storeMobileAppId(mobileAppId);
        // Device infos and LC message processing only start for a registered SDK, and only on the
        // first init.
        if (registered) {
          // set initial device info
          sendDeviceInfos();
          // if actually lc messages are await to be processed
          if (lcMessages.isMessagesPending()) {
            activationPending = true;
            // The reset flag makes resetStateAfterError skip the client notification for this
            // background run. activationPending is cleared only once a run ends with an OK status.
            startBackendRegistration(true);
          }
        }
      }
      // cache app id
      initAppId = mobileAppId;
      initialized = true;
    } catch (SdkException2 | ProtocolException e) {
      SdkStatus status = e.getStatus();
      throw new DescriptiveSdkException(status, "Error while initialize the SDK", e);
    }
  }

  /**
   * Activates the RF interface.
   *
   * @param iface the hardware interface which will be activated
   * @throws DescriptiveSdkException if an unexpected error occurred.
   */
  @SneakyThrows
  public final void activateInterface(RfInterfaceType iface) {
    try {
      interfaceManager.activateInterface(mobileAppId, AddressingMode.MobileAppIdMode, iface);
      // The active flag is set only after the manager call succeeds, so a failed activation leaves
      // it false.
      if (iface == RfInterfaceType.BLE_PERIPHERAL) {
        interfaceManager.peripheralActive = true;
      } else if (iface == RfInterfaceType.BLE_CENTRAL) {
        interfaceManager.centralActive = true;
      } else if (iface == RfInterfaceType.HCE) {
        interfaceManager.hceActive = true;
      }

      if (interfaceManager.started) {
        interfaceManager.restore();
      } else {
        interfaceManager.start();
      }
    } catch (InterfaceException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while activating the interface", e);
    }
  }

  /**
   * Sets the default mode of the provided file.
   *
   * @param file the file for which the default mode is set
   * @param fileMode the mode that is set as default
   * @throws DescriptiveSdkException if an unexpected error occurred.
   */
  public final void setFileDefaultMode(SdkFile file, FileDefaultMode fileMode) throws DescriptiveSdkException {
    try {
      fileManager.applyFlag(file, fileMode);
    } catch (RegistryException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while setting file default mode to file " + file, e);
    }
  }

  /**
   * Performs the deactivation of the given SDK file.
   *
   * @param file the file to deactivate
   * @param checkin passed on to the file registry
   * @throws DescriptiveSdkException if an unexpected error occurred.
   */
  public final void deactivateFile(SdkFile file, boolean checkin) throws DescriptiveSdkException {
    try {
      fileManager.undeploy(file, checkin);
    } catch (RegistryException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while deactivate file " + file, e);
    }
  }

  /**
   * Removes the instance of the given kaba object
   * all references are removed from the internal listener list
   * this method must be called in order to clean up references in the list
   *
   * @param kabaInstance the instance of a kaba object
   */
  public final void removeKabaListener(Kaba kabaInstance) {
    LinkedList list = eventDispatcher.sessionListeners;

    if (list.contains(kabaInstance)) {
      // LinkedList.remove drops only the first occurrence, so an instance added twice stays
      // registered once.
      list.remove(kabaInstance);
    }
    list = eventDispatcher.messageListeners;
    if (list.contains(kabaInstance)) {
      list.remove(kabaInstance);
      // messageListenerExist is cleared only when removing this instance empties the message
      // listener list.
      if (list.isEmpty()) {
        eventDispatcher.messageListenerExist = false;
      }
    }
    list = eventDispatcher.deviceDelegates;
    if (list.contains(kabaInstance)) {
      list.remove(kabaInstance);
    }
    list = eventDispatcher.registrationListeners;
    if (list.contains(kabaInstance)) {
      list.remove(kabaInstance);
    }
    list = eventDispatcher.stateListeners;
    if (!list.contains(kabaInstance)) return;
    list.remove(kabaInstance);
  }


  // SDK Callbacks

  /**
   * Starts the registration at the backend.
   *
   * @param notificationToken the push notification token
   * @param backendInfo the infos passed to the backend during registration
   */
  public final void beginRegistration(String notificationToken, NotificationChannel backendInfo) {
    PushProvider provider = PushProvider.FCM;
    try {
      // store session data
      pendingInterfaces = getSupportedInterfaces();
      pendingPushToken = notificationToken;
      pendingPushType = provider;

      // request the registration at the backend
      backend.requestRegistration(initAppId, notificationToken, pendingInterfaces, backendInfo);
    } catch (DescriptiveSdkException|BackendException regEx) {
      SdkStatus status = regEx.getStatus();
      // A failed request clears the pending registration data and tells the client through the
      // registration event.
      registrationPending = false;
      pendingInstanceId = null;
      eventDispatcher.notifyRegistration(status);
    }
  }

  /*
   * Configure backend
   */
  public final void configureBackend(String userId, String registrationId, String deviceKey) throws DescriptiveSdkException {
    try {
      // configure backend
      backend.setRegistrationId(registrationId);
      // activateDevice is called again after each backend setting.
      backend.activateDevice();
      Certificate[] certificates;
      try {
        certificates = storage.getCertificates();
      } catch (ProtocolException e) {
        // Missing stored certificates give an empty array. Certificate verification is still
        // switched on.
        certificates = new Certificate[0];
      }
      backend.setVerifyCertificates(true, certificates);
      backend.activateDevice();
      backend.setUserId(userId);
      backend.activateDevice();
      backend.setDeviceKey(deviceKey);
      backend.activateDevice();
    } catch (BackendException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while configure backend", e);
    }
  }

  /**
   * Stores a complete LC Message inside the SDK storage.
   *
   * @param msg the message
   * @throws DescriptiveSdkException if the msg could not be processed.
   */
  public final void storeLcMessage(byte[] msg) throws DescriptiveSdkException {
    try {
      lcMessages.storeLcMessage(MessageSource.MOB, MessageDestination.LCMOB, null, mobileAppId, mobileInstanceId, RfInterfaceType.UNKNOWN, msg);
    } catch (LcMessageException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error while store LC message from mobile");
    }
  }

  /**
   * Sends a message through the plugin.
   *
   * @param data serialized message
   * @param mode message mode
   * @param kabaInterface the rf interface
   * @throws DescriptiveSdkException if the msg could not be processed.
   */
  public final void sendMessage(byte[] data, MessageMode mode, RfInterfaceType kabaInterface) throws DescriptiveSdkException {
    try {
      plugin.sendData(data, mode, kabaInterface);
    } catch (SdkException2 e) {
      // A full LC message queue keeps its own status so callers can tell it apart. Every other
      // plugin error becomes GENERAL_ERROR.
      SdkStatus status = ResultCode.LC_MESSAGE_QUEUE_FULL.getValue() == e.getStatus().detail.value ?
        e.getStatus() : SdkUtils.createError(ErrorCode.GENERAL_ERROR, "Error while sending message", e);
      throw new DescriptiveSdkException(status, "Error while sending message", e);
    }
  }


  public final void activateInterfaces() {
    interfaceManager.activate();
  }

  // store mobile app id if not registered
  public final void storeMobileAppId(long mobileAppId) throws DescriptiveSdkException {
    try {
      // Does nothing while registered, so mobileAppId stays the one the registration was made
      // with.
      if (!registered) {
        storage.storeMobileAppId(mobileAppId);
        this.mobileAppId = mobileAppId;
      }
    } catch (ProtocolException e) {
      throw new DescriptiveSdkException(e.getStatus(), "Error storing mobile app id", e);
    }
  }

  // Finishes the registration
  public final void finishRegistration(SdkStatus error, String deviceId) throws DescriptiveSdkException {
    try {
      // Uses the app id from the init call, not the currently stored one.
      storeRegistration(initAppId, pendingInstanceId, pendingPushToken, pendingPushType, pendingInterfaces, deviceId);
      // reset state
      pendingInstanceId = null;
      pendingInterfaces = null;
      registrationPending = false;
    } catch (DescriptiveSdkException e) {
      // The status is replaced so that the finally block reports the storage failure instead of
      // the caller's status. In that case the pending fields are kept.
      error = e.getStatus();
      throw new DescriptiveSdkException(e.getStatus(), "Error while finishing registration", e);
    } finally {
      // notify about performing registration process
      eventDispatcher.notifyRegistrationDone(error);
    }
  }
}
