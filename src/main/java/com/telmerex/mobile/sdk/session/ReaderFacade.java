/*
 * Exposes card, file and reader operations through one entry point and turns the exceptions they
 * raise into StatusException. initComponents builds the shared objects (registry, database-backed
 * storage, reader controller, interface controller, session manager, operation handler and
 * dispatcher) and must run first, after context and config are set, since the other methods
 * dereference the fields it fills. Most methods delegate to the session manager, while
 * initFileSystem and initFileManager work on the storage and registry directly. An
 * InterfaceException keeps its own status; any other exception becomes a GENERAL_ERROR status.
 */
package com.telmerex.mobile.sdk.session;

import android.content.Context;

import com.telmerex.mobile.sdk.reader2.ReaderBridge;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.database.DatabaseException;
import com.telmerex.mobile.sdk.database.PluginDatabaseManager;
import com.telmerex.mobile.sdk.exception.StatusException;
import com.telmerex.mobile.sdk.interfaces.InterfaceController;
import com.telmerex.mobile.sdk.interfaces.InterfaceDispatcher;
import com.telmerex.mobile.sdk.interfaces.ReaderController;
import com.telmerex.mobile.sdk.model2.AddressingMode2;
import com.telmerex.mobile.sdk.model2.FileKeyProtection;
import com.telmerex.mobile.sdk.model2.PluginInterfaceSource;
import com.telmerex.mobile.sdk.model2.PluginSecurityCategory;
import com.telmerex.mobile.sdk.model2.ResultCode;
import com.telmerex.mobile.sdk.model2.Settings2;
import com.telmerex.mobile.sdk.control.InterfaceException;
import com.telmerex.mobile.sdk.control.InterfaceManager;
import com.telmerex.mobile.sdk.control.OperationHandler;
import com.telmerex.mobile.sdk.operations.SessionManager;
import com.telmerex.mobile.sdk.storage.StorageAccessException;
import com.telmerex.mobile.sdk.storage.StorageException;
import com.telmerex.mobile.sdk.storage.StorageManager;
import com.telmerex.mobile.sdk.storage.StorageWrapperException;
import com.telmerex.mobile.sdk.M.ByteUtil;
import com.telmerex.mobile.sdk.M.SdkException2;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public class ReaderFacade {
   /**
    * Set from outside before initComponents; it is passed to the interface controller and the
    * dispatcher.
    */
   public ReaderBridge config;
   public InterfaceManager cardRegistry;
   public ReaderController engine;
   public InterfaceController authenticator;
   public StorageManager fileManager;
   public OperationHandler cardOperations;
   /**
    * Also set from outside; initComponents hands it to the database and the reader controller.
    */
   public Context context;
   public SessionManager sessionManager;

   /**
    * Looks the file up through the session manager. As in every delegating method here, an
    * InterfaceException is converted with its own status and detail and kept as the cause, while
    * any other exception, including a NullPointerException when initComponents has not run,
    * becomes a GENERAL_ERROR status built from its localized message.
    */
   public final Settings2 selectCard(ShtFilename card) throws StatusException {
      try {
         return this.sessionManager.getFileEntry(card);
      } catch (InterfaceException interfaceError) {
         SdkStatus2 status1 = ByteUtil.statusFromError(interfaceError.getStatus(), interfaceError.getDetail());
         throw new StatusException(status1, interfaceError);
      } catch (Exception error) {
         String detail = error.getLocalizedMessage();
         SdkStatus2 status2 = ByteUtil.statusFromException(ResultCode.GENERAL_ERROR.getValue(), error, detail);
         throw new StatusException(status2);
      }
   }

   /**
    * Parses the input, passes the object through StorageWrapperException.transform and returns the
    * result's JSON text as Base64 of its UTF-8 bytes; parse and transform failures end in a
    * GENERAL_ERROR StatusException.
    */
   public final String processJson(String jsonString) throws StatusException {
      try {
         JSONObject inputJson = ByteUtil.parseJson(jsonString);
         JSONObject responseJson = StorageWrapperException.transform(inputJson);
         try {
            return ByteUtil.toBase64(responseJson.toString().getBytes("UTF-8"));
         } catch (Exception conversionError) {
            // An encoding failure is rethrown with its message prefixed by this text.
            String m = "Error while converting JSON to String " + conversionError.getLocalizedMessage();
            throw new SdkException2(m);
         }
      } catch (Exception error) {
         String detail = error.getLocalizedMessage();
         SdkStatus2 status2 = ByteUtil.statusFromException(ResultCode.GENERAL_ERROR.getValue(), error, detail);
         throw new StatusException(status2);
      }
   }

   /**
    * Clears the storage tables. A DatabaseException is rewrapped as StorageAccessException, which
    * the outer catch then reports as a GENERAL_ERROR status with the wrapper's message.
    */
   public final void initFileSystem() throws StatusException {
      try {
         StorageManager fileManager = this.fileManager;

         try {
            fileManager.storage.clearTables();
         } catch (DatabaseException databaseError) {
            throw new StorageAccessException(databaseError);
         }
      } catch (Exception error) {
         String detail = error.getLocalizedMessage();
         SdkStatus2 status2 = ByteUtil.statusFromException(ResultCode.GENERAL_ERROR.getValue(), error, detail);
         throw new StatusException(status2);
      }
   }

   /**
    * Initializes storage for the given security scheme, clears the active file, then registers
    * each stored plugin file in the registry. Needs initComponents first so fileManager and
    * cardRegistry are set; a failure during initialization stops before any file is registered.
    */
   public final void initFileManager(PluginSecurityCategory securityScheme) throws StatusException {
      try {
         StorageManager fileManager = this.fileManager;

         try {
            fileManager.storage.initialize(securityScheme);
            // No file stays selected across a re-initialization.
            fileManager.activeFile = null;
         } catch (DatabaseException databaseError) {
            throw new StorageWrapperException("Error during File Object Manager init", databaseError);
         }

         StorageManager fileManager1 = this.fileManager;

         ArrayList<ShtFilename> fileIds;
         try {
            fileIds = fileManager1.storage.listPluginFiles();
         } catch (Exception listError) {
            throw new StorageException(listError);
         }

         Iterator iterator = fileIds.iterator();

         // every stored file starts out registered without read, write or auto-run rights
         while(iterator.hasNext()) {
            ShtFilename fileId = (ShtFilename)iterator.next();
            InterfaceManager cardRegistry = this.cardRegistry;
            Settings2 config2 = new Settings2();
            config2.filename = fileId;
            config2.reading = false;
            config2.writing = false;
            config2.autoRun = false;
            config2.verbose = true;
            // Keyed by file id, so an id already present is overwritten with these default flags;
            // with no stored files the registry is left unchanged.
            cardRegistry.files.put(fileId, config2);
         }

      } catch (Exception error) {
         String detail = error.getLocalizedMessage();
         SdkStatus2 status2 = ByteUtil.statusFromException(ResultCode.GENERAL_ERROR.getValue(), error, detail);
         throw new StatusException(status2);
      }
   }

   /**
    * Adds or replaces the registry entry for fileId with the given rights, through the session
    * manager's registry. Any exception while building or storing the entry becomes an
    * InterfaceException with GENERAL_ERROR, which the next handler maps to a StatusException with
    * that code, keeping it as cause.
    */
   public final void registerCard(ShtFilename fileId, boolean allowRead, boolean allowWrite, boolean autoActivate) throws StatusException {
      // Shared by both failure paths so each reports the same code.
      ResultCode status1 = ResultCode.GENERAL_ERROR;

      try {
         SessionManager sessionManager = this.sessionManager;
         InterfaceManager cardRegistry1 = sessionManager.interfaces;
         try {
            Settings2 config2 = new Settings2();
            config2.filename = fileId;
            config2.reading = allowRead;
            config2.writing = allowWrite;
            config2.autoRun = autoActivate;
            config2.verbose = true;
            cardRegistry1.files.put(fileId, config2);
         } catch (Exception registrationError) {
            throw new InterfaceException(status1);
         }
      } catch (InterfaceException interfaceError) {
         SdkStatus2 status2 = ByteUtil.statusFromError(interfaceError.getStatus(), interfaceError.getDetail());
         throw new StatusException(status2, interfaceError);
      } catch (Exception error) {
         String detail = error.getLocalizedMessage();
         SdkStatus2 status3 = ByteUtil.statusFromException(status1.getValue(), error, detail);
         throw new StatusException(status3);
      }
   }

   /**
    * Forwards the data with its key protection and interface source to the session manager;
    * nothing is returned, so success is only the absence of an exception.
    */
   public final void transmitData(byte[] data, FileKeyProtection pid, PluginInterfaceSource communicationScheme) throws StatusException {
      try {
         this.sessionManager.enqueueData(data, pid, communicationScheme);
      } catch (InterfaceException interfaceError) {
         SdkStatus2 status1 = ByteUtil.statusFromError(interfaceError.getStatus(), interfaceError.getDetail());
         throw new StatusException(status1, interfaceError);
      } catch (Exception error) {
         String detail = error.getLocalizedMessage();
         SdkStatus2 status2 = ByteUtil.statusFromException(ResultCode.GENERAL_ERROR.getValue(), error, detail);
         throw new StatusException(status2);
      }

   }

   /**
    * Delegates to the session manager's deactivate for the given pid and returns its boolean as
    * is.
    */
   public final boolean checkCommandStatus(long pid, AddressingMode2 operationSpecification, PluginInterfaceSource communicationScheme) throws StatusException {
      try {
         return this.sessionManager.deactivate(pid, operationSpecification, communicationScheme);
      } catch (InterfaceException interfaceError) {
         SdkStatus2 status1 = ByteUtil.statusFromError(interfaceError.getStatus(), interfaceError.getDetail());
         throw new StatusException(status1, interfaceError);
      } catch (Exception error) {
         String detail = error.getLocalizedMessage();
         SdkStatus2 status2 = ByteUtil.statusFromException(ResultCode.GENERAL_ERROR.getValue(), error, detail);
         throw new StatusException(status2);
      }
   }

   /**
    * Delegates to the session manager's activate with the same arguments; checkCommandStatus is
    * its counterpart.
    */
   public final boolean runCommand(long pid, AddressingMode2 operationSpecification, PluginInterfaceSource communicationScheme) throws StatusException {
      try {
         return this.sessionManager.activate(pid, operationSpecification, communicationScheme);
      } catch (InterfaceException interfaceError) {
         SdkStatus2 status1 = ByteUtil.statusFromError(interfaceError.getStatus(), interfaceError.getDetail());
         throw new StatusException(status1, interfaceError);
      } catch (Exception error) {
         String detail = error.getLocalizedMessage();
         SdkStatus2 status2 = ByteUtil.statusFromException(ResultCode.GENERAL_ERROR.getValue(), error, detail);
         throw new StatusException(status2);
      }
   }

   /**
    * Resets the session manager's state; the components stay in place, unlike a second
    * initComponents call, which replaces them.
    */
   public final void resetState() throws StatusException {
      try {
         this.sessionManager.reset();
      } catch (InterfaceException interfaceError) {
         SdkStatus2 status1 = ByteUtil.statusFromError(interfaceError.getStatus(), interfaceError.getDetail());
         throw new StatusException(status1, interfaceError);
      } catch (Exception error) {
         String detail = error.getLocalizedMessage();
         SdkStatus2 status2 = ByteUtil.statusFromException(ResultCode.GENERAL_ERROR.getValue(), error, detail);
         throw new StatusException(status2);
      }
   }

   /**
    * Returns the session manager's file list as an untyped ArrayList.
    */
   public final ArrayList listCards() throws StatusException {
      try {
         return this.sessionManager.listFiles();
      } catch (InterfaceException interfaceError) {
         SdkStatus2 status1 = ByteUtil.statusFromError(interfaceError.getStatus(), interfaceError.getDetail());
         throw new StatusException(status1, interfaceError);
      } catch (Exception error) {
         String detail = error.getLocalizedMessage();
         SdkStatus2 status2 = ByteUtil.statusFromException(ResultCode.GENERAL_ERROR.getValue(), error, detail);
         throw new StatusException(status2);
      }
   }

   /**
    * Builds the component graph in dependency order, each object created after those it takes.
    * Calling it again replaces all six built components, so objects obtained earlier are no longer
    * the ones in use.
    */
   public final void initComponents() throws StatusException {
      try {
         InterfaceManager cardRegistry = new InterfaceManager();
         this.cardRegistry = cardRegistry;
         Context context = this.context;
         StorageManager fileManager = new StorageManager();
         // Storage is database-backed, using the Android database with this context.
         PluginDatabaseManager database = new PluginDatabaseManager();
         database.context = context;
         database.useAndroidDatabase = true;
         fileManager.storage = database;
         this.fileManager = fileManager;
         ReaderController nfcController = new ReaderController(context);
         this.engine = nfcController;
         // Created after the reader controller because it takes the controller as an argument.
         InterfaceController authenticationController = new InterfaceController(this.config, this.engine);
         this.authenticator = authenticationController;
         StorageManager fileObjectManager = this.fileManager;
         InterfaceController authenticationController1 = this.authenticator;
         InterfaceManager configManager = this.cardRegistry;
         // Receives the same storage, interface controller and registry instances the facade holds
         // in its fields.
         SessionManager sessionManager = new SessionManager(fileObjectManager, authenticationController1, configManager);
         this.sessionManager = sessionManager;
         OperationHandler cardOperations = new OperationHandler();
         cardOperations.interfaceManager = this.cardRegistry;
         // The handler's context field takes the storage manager, not the Android context.
         cardOperations.context = this.fileManager;
         this.cardOperations = cardOperations;
         StorageManager fileManager2 = this.fileManager;
         ReaderBridge nfcManager = this.config;
         InterfaceManager cardRegistry1 = this.cardRegistry;
         // The dispatcher is kept in no field of this class; it stays reachable only through the
         // reader controller's serviceState.
         InterfaceDispatcher eventManager = new InterfaceDispatcher(this.engine, fileManager2, nfcManager, cardRegistry1);
         // the reader controller is wired up last, once all collaborators exist
         ReaderController nfcController2 = this.engine;
         InterfaceController authenticationController2 = this.authenticator;
         InterfaceDispatcher eventManager1 = eventManager;
         InterfaceManager configManager1 = this.cardRegistry;
         // The reader controller's bluetoothState takes the interface controller, and its config
         // takes the registry.
         nfcController2.bluetoothState = authenticationController2;
         nfcController2.serviceState = eventManager1;
         nfcController2.config = configManager1;
      } catch (Exception error) {
         String detail = error.getLocalizedMessage();
         SdkStatus2 status2 = ByteUtil.statusFromException(ResultCode.GENERAL_ERROR.getValue(), error, detail);
         throw new StatusException(status2);
      }
   }

   /**
    * Starts the peripheral on the reader controller reached through the session manager, then
    * reports readiness: false when the peripheral did not start, otherwise its state's ready flag.
    */
   public final boolean isReady() throws StatusException {
      try {
         ReaderController nfcController = this.sessionManager.activationManager.interfaces;
         nfcController.startPeripheral();
         // If startPeripheral leaves peripheralStarted false, the peripheral field is never read.
         return !nfcController.peripheralStarted ? false : nfcController.peripheral.state.ready;
      } catch (InterfaceException interfaceError) {
         SdkStatus2 status1 = ByteUtil.statusFromError(interfaceError.getStatus(), interfaceError.getDetail());
         throw new StatusException(status1, interfaceError);
      } catch (Exception error) {
         String detail = error.getLocalizedMessage();
         SdkStatus2 status2 = ByteUtil.statusFromException(ResultCode.GENERAL_ERROR.getValue(), error, detail);
         throw new StatusException(status2);
      }
   }
}
