/*
 * Keeps an in-memory list of SdkFile entries guarded by one lock object, and finds entries by pid
 * plus file id bytes or by pid plus definition name. updateFile merges an incoming FileRecord into
 * that list, persists it through the SdkCore service and reacts to its status by clearing missing
 * data, deactivating or dropping the entry. Activation, deactivation and default selection change
 * the registry's own copy of an entry and set readOnly on it as a pending mark. flushPending then
 * pushes each marked entry to the plugin and clears the mark only when the push succeeds. Status
 * checks decide which files these operations accept.
 */
package com.telmerex.mobile.sdk.files;

import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.device.FileDefaultMode;
import com.telmerex.mobile.sdk.exception3.SdkException2;
import com.telmerex.mobile.sdk.file2.FileDefinitionIdentifier;
import com.telmerex.mobile.sdk.file2.FileName;
import com.telmerex.mobile.sdk.file2.FileStatus;
import com.telmerex.mobile.sdk.file2.SdkFile;
import com.telmerex.mobile.sdk.file2.SdkFileException;
import com.telmerex.mobile.sdk.model.FileRecord;
import com.telmerex.mobile.sdk.registration.DescriptiveSdkException;
import com.telmerex.mobile.sdk.registration.ErrorCode2;
import com.telmerex.mobile.sdk.registration.SdkCore;
import com.telmerex.mobile.sdk.registration.SdkUtils;
import com.telmerex.mobile.sdk.status.NeonFileMapper;

import java.util.ArrayList;
import java.util.Arrays;

public class FileRegistry {

    public final SdkCore service;
    /**
     * Every read and change of this list in the class happens under lock; lookup and flushPending
     * take it themselves, so activateFile, deactivateFile and markMissingSeData hold it only
     * during those calls.
     */
    public ArrayList<SdkFile> files;
    public final Object lock;

    public FileRegistry(SdkCore service) {
        this.service = service;
        this.files = new ArrayList<SdkFile>();
        this.lock = new Object();
    }
    
    /**
     * Accepts only deployed and request_remove; any other status throws WRONG_FILE_STATE with the
     * status in the message. Only the passed object's status is read, not the registry's copy.
     */
    public static void requireActiveState(final SdkFile file) throws RegistryException {
        if (file.fileStatus == FileStatus.deployed || file.fileStatus == FileStatus.request_remove) {
            return;
        }
        throw new RegistryException(SdkUtils.createError(ErrorCode2.WRONG_FILE_STATE, "Wrong state " + file.fileStatus, null));
    }
    
    /**
     * Like requireActiveState, but also accepts deploy_in_progress, so deactivateFile can act on a
     * file whose deployment is still running.
     */
    public static void requireActiveOrDeployingState(final SdkFile file) throws RegistryException {
        if (file.fileStatus == FileStatus.deployed || file.fileStatus == FileStatus.deploy_in_progress || file.fileStatus == FileStatus.request_remove) {
            return;
        }
        throw new RegistryException(SdkUtils.createError(ErrorCode2.WRONG_FILE_STATE, "Wrong state " + file.fileStatus, null));
    }

    /**
     * Linear scan where the first entry with an equal pid and equal file id contents
     * (Arrays.equals compares bytes, not references) wins. Entries without a fileIdentifier are
     * skipped, and no match throws FILE_NOT_FOUND naming the filename.
     */
    public final SdkFile getFileByShtFilename(final ShtFilename filename) throws RegistryException {
        synchronized (this.lock) {
            for (final SdkFile file : this.files) {
                if (file.fileIdentifier != null) {
                    if (file.fileIdentifier == null) {
                        throw new RegistryException(SdkUtils.createError(ErrorCode2.FILE_NOT_FOUND, "File not found", null));
                    }
                    if (filename.pid != file.fileIdentifier.pid || !Arrays.equals(filename.getFileId(), file.fileIdentifier.getFileId())) {
                        continue;
                    }
                    return file;
                }
            }
            throw new RegistryException(SdkUtils.createError(ErrorCode2.FILE_NOT_FOUND, "File for filename " + filename + " not found.", null));
        }
    }

    /**
     * A match needs an equal pid and an equal definitionName; entries without a definition
     * identifier are never candidates.
     */
    public final SdkFile getFileByDefinitionIdentifier(final FileDefinitionIdentifier fileDefinitionIdentifier) throws RegistryException {
        synchronized (this.lock) {
            for (final SdkFile file : this.files) {
                if (file.fileDefinitionIdentifier != null) {
                    if (fileDefinitionIdentifier.pid != file.fileDefinitionIdentifier.pid || !fileDefinitionIdentifier.definitionName.equals(file.fileDefinitionIdentifier.definitionName)) {
                        continue;
                    }
                    return file;
                }
            }
            throw new RegistryException(SdkUtils.createError(ErrorCode2.FILE_NOT_FOUND, "File for file definition identifier " + fileDefinitionIdentifier + " not found.", null));
        }
    }

    /**
     * Same pid and file id byte match as getFileByShtFilename, taking a FileName instead.
     */
    public final SdkFile getFileByFileName(final FileName fileName) throws RegistryException {
        synchronized (this.lock) {
            for (final SdkFile file : this.files) {
                if (file.fileIdentifier != null) {
                    if (fileName.pid != file.fileIdentifier.pid || !Arrays.equals(fileName.getFileId(), file.fileIdentifier.getFileId())) {
                        continue;
                    }
                    return file;
                }
            }
            throw new RegistryException(SdkUtils.createError(ErrorCode2.FILE_NOT_FOUND, "File for file name " + fileName + " not found.", null));
        }
    }

    /**
     * Reads the files from the service rather than the in-memory list, and returns NeonFile forms
     * of those whose status is exactly the one given. The result is empty when none match, and
     * service errors keep their status inside RegistryException.
     */
    public final ArrayList getFilesWithStatus(final FileStatus fileStatus) throws RegistryException {
        synchronized (this.lock) {
            try {
                final ArrayList<SdkFile> files = this.service.getFiles();
                final ArrayList list = new ArrayList<>(files.size());
                for (final SdkFile file : files) {
                    if (file.fileStatus != fileStatus) {
                        continue;
                    }
                    list.add(NeonFileMapper.toNeonFile(file));
                }
                return list;
            } catch (DescriptiveSdkException e) {
                throw new RegistryException(e.getStatus());
            }
        }
    }

    public final void updateFile(final FileRecord fileRecord) throws RegistryException {
        synchronized (this.lock) {
            try {
                // The list is searched with equals, so a record whose entry already exists updates
                // that entry in place instead of adding a second one.
                final SdkFile fromDeployedFile = SdkFile.fromDeployedFile(fileRecord);
                SdkFile lookup;
                // A new entry is stored, added and marked changed, so the store and change event
                // further down also run for it.
                if (!this.files.contains(fromDeployedFile)) {
                    this.service.storeFile(fromDeployedFile);
                    this.files.add(fromDeployedFile);
                    fromDeployedFile.changed = true;
                    lookup = fromDeployedFile;
                } else {
                    // The registry's own instance receives the new values, so references obtained
                    // earlier through lookup see them too.
                    lookup = this.lookup(fromDeployedFile);
                    lookup.updateFrom(fromDeployedFile);
                }
                switch (lookup.fileStatus) {
                    case deployed: {
                        // A deployed record clears the flag set by markMissingSeData, without
                        // setting changed by itself.
                        if (lookup.missingSeData) {
                            lookup.missingSeData = false;
                            break;
                        }
                        break;
                    }
                    case request_remove: {
                        // deactivateFile is called with the state check skipped and re-enters
                        // lock; Java monitors are reentrant, so the thread holding lock here does
                        // not block itself.
                        this.service.resetFileState(lookup);
                        if (lookup.syncPending) {
                            this.service.deactivateFile(lookup, true);
                            break;
                        }
                        break;
                    }
                    // A removed record deactivates a pending entry, deletes it through the service
                    // and then drops it from the list.
                    case removed: {
                        if (lookup.syncPending) {
                            this.service.deactivateFile(lookup, true);
                        }
                        this.service.removeFile(lookup);
                        final int index = this.files.indexOf(fromDeployedFile);
                        this.files.remove(index);
                        break;
                    }
                    default:
                        break;
                }
                // A removed entry is not stored again, because removeFile has just deleted it.
                if (lookup.fileStatus != FileStatus.removed && lookup.changed) {
                    this.service.storeFile(lookup);
                }
                // The flag is cleared before the event fires; an update that changed nothing
                // raises no event.
                if (lookup.changed) {
                    lookup.changed = false;
                    this.service.eventDispatcher.onFileChanged(lookup);
                    return;
                }
            } catch (SdkFileException e) {
                throw new RegistryException(e.getStatus());
            } catch (DescriptiveSdkException e2) {
                throw new RegistryException(e2.getStatus());
            }
        }
    }

    /**
     * Checks the passed object's state, then flags the registry's copy as syncPending and marks it
     * for push; if it is already pending, nothing new is marked. flushPending pushes every marked
     * entry, not just this one, and interfaces are restored only when the interface manager is
     * enabled.
     */
    public final void activateFile(final SdkFile file) throws RegistryException {
        try {
            // keeps the catch clause valid for the compiler
            if (false) {
                throw (DescriptiveSdkException) null;
            }
            requireActiveState(file);
            final SdkFile lookup = this.lookup(file);
            if (true != lookup.syncPending) {
                lookup.syncPending = true;
                lookup.readOnly = true;
            }
            this.flushPending();
            final SdkCore service = this.service;
            if (service.interfaceManager.enabled) {
                service.restoreInterfaces(lookup);
            }
        } catch (DescriptiveSdkException e) {
            throw new RegistryException(e.getStatus());
        }
    }

    /**
     * With dirty, the given file gets dirty set and every other dirty entry loses it, so
     * afterwards only entries equal to file keep dirty. With locked, only entries sharing the
     * file's pid are cleared, which leaves one locked file per pid. Each change marks the entry
     * for push, and the flush at the end runs for every mode.
     */
    public final void setDefaultFile(final SdkFile file, final FileDefaultMode fileDefaultMode) throws RegistryException {
        synchronized (this.lock) {
            requireActiveState(file);
            switch (fileDefaultMode) {
                case dirty: {
                    for (final SdkFile file2 : this.files) {
                        if (file2.equals(file)) {
                            if (true != file2.dirty) {
                                file2.dirty = true;
                                file2.readOnly = true;
                            }
                        } else {
                            final boolean dirty = file2.dirty;
                            if (dirty && dirty) {
                                file2.dirty = false;
                                file2.readOnly = true;
                            }
                        }
                    }
                    break;
                }
                case locked: {
                    for (final SdkFile file3 : this.files) {
                        if (file3.equals(file)) {
                            if (true != file3.locked) {
                                file3.locked = true;
                                file3.readOnly = true;
                            }
                        } else if (file3.getPid() == file.getPid() && file3.locked) {
                            file3.locked = false;
                            file3.readOnly = true;
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            this.flushPending();
        }
    }

    /**
     * skipStateCheck lets updateFile deactivate entries in request_remove or removed state. The
     * rest mirrors activateFile with syncPending cleared instead of set.
     */
    public final void deactivateFile(final SdkFile file, final boolean skipStateCheck) throws RegistryException {
        try {
            // keeps the catch clause valid for the compiler
            if (false) {
                throw (DescriptiveSdkException) null;
            }
            if (!skipStateCheck) {
                requireActiveOrDeployingState(file);
            }
            final SdkFile lookup = this.lookup(file);
            if (lookup.syncPending) {
                lookup.syncPending = false;
                lookup.readOnly = true;
            }
            this.flushPending();
            final SdkCore service = this.service;
            if (service.interfaceManager.enabled) {
                service.restoreInterfaces(lookup);
            }
        } catch (DescriptiveSdkException e) {
            throw new RegistryException(e.getStatus());
        }
    }

    /**
     * Returns the registry's own instance equal to the argument, which callers then change. No
     * match throws FILE_NOT_FOUND after the lock is released, and an IndexOutOfBoundsException
     * becomes GENERAL_ERROR.
     */
    public final SdkFile lookup(final SdkFile sdkFile) throws RegistryException {
        try {
            synchronized (this.lock) {
            final int index = this.files.indexOf(sdkFile);
            if (index != -1) {
                return this.files.get(index);
            }
            }
            throw new RegistryException(SdkUtils.createError(ErrorCode2.FILE_NOT_FOUND, "File not found " + sdkFile, null));
        } catch (IndexOutOfBoundsException ex) {
            throw new RegistryException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error", ex));
        }
    }

    /**
     * Returns a new list holding the same instances that are valid and not missing data.
     */
    public final ArrayList getValidFiles() {
        synchronized (this.lock) {
            final ArrayList list = new ArrayList(this.files.size());
            for (final SdkFile file : this.files) {
                if (file.fileValid) {
                    if (file.missingSeData) {
                        continue;
                    }
                    list.add(file);
                }
            }
            return list;
        }
    }

    /**
     * Null entries are skipped; one failed conversion aborts the whole call with that conversion's
     * status.
     */
    public final ArrayList getFileInfos() throws RegistryException {
        try {
            final ArrayList list = new ArrayList();
            synchronized (this.lock) {
                for (final SdkFile file : this.files) {
                    if (file == null) {
                        continue;
                    }
                    list.add(SdkFile.toSdkFileInfo(file));
                }
                return list;
            }
        } catch (SdkFileException ex) {
            throw new RegistryException(ex.getStatus());
        }
    }

    /**
     * Sets the flag on the registry's copy and persists it; updateFile clears it again when a
     * deployed record for that file arrives.
     */
    public final void markMissingSeData(final SdkFile sdkFile) throws RegistryException {
        try {
            final SdkFile lookup = this.lookup(sdkFile);
            lookup.missingSeData = true;
            this.service.storeFile(lookup);
        } catch (DescriptiveSdkException ex) {
            throw new RegistryException(ex.getStatus());
        }
    }
    
    /**
     * Each marked entry is pushed separately, so one failing push does not stop the ones after it.
     */
    public final void flushPending() {
        synchronized (this.lock) {
        for (final SdkFile file : this.files) {
            if (file.readOnly) {
                // The mark is cleared after a successful push, so a failed push is retried on the
                // next flush.
                try {
                    final SdkCore service = this.service;
                    try {
                        service.plugin.setFileState(file);
                        file.readOnly = false;
                    }
                    catch (SdkException2 ex) {
                        // The message gains the file, but this exception is caught just below and
                        // dropped, so the caller never sees it.
                        throw new DescriptiveSdkException(ex.getStatus(), "Error while setting file state " + file, ex);
                    }
                }
                // a failed push keeps the mark so the next flush tries again
                catch (DescriptiveSdkException ex2) {}
            }
        }
        }
    }
}
