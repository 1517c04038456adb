/*
 * Deploys a main file and its subfiles described in a JSON request, and answers with a JSON result
 * labelled "LC_DEPLOY_2" that lists the deployed file names and preconditions. parseRequest fills
 * the static fields mainFileName, mainFile, subFiles and fileNames, and deployFiles reads them
 * afterwards, so the two must run in that order. The static fields are shared by all callers of
 * this class. deployFiles reserves the names, validates each file's existing stored version
 * against the request through checkPrecondition, then loops on writeFiles, retrying after a
 * StorageDetailException.
 */
package com.telmerex.mobile.sdk.file;

import com.telmerex.mobile.sdk.control.ConnectionContext;
import com.telmerex.mobile.sdk.control.InterfaceManager;
import com.telmerex.mobile.sdk.control.ResponseJson;
import com.telmerex.mobile.sdk.control.ResultCode;
import com.telmerex.mobile.sdk.api.SdkException2;
import com.telmerex.mobile.sdk.core.FileNameException;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.interfaces.InterfaceDispatcher;
import com.telmerex.mobile.sdk.storage.StorageDetailException;
import com.telmerex.mobile.sdk.storage.StorageException;
import com.telmerex.mobile.sdk.storage.StorageFile;
import com.telmerex.mobile.sdk.storage.StorageManager;
import com.telmerex.mobile.sdk.M.ByteUtil;
import com.telmerex.mobile.sdk.util.EncodingException;

import java.util.Arrays;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class FileDeployer extends FileSupport
{
    /**
     * Set from the request's "mainFileName" by parseRequest; it is also the expected owner that
     * every subfile must report.
     */
    public static ShtFilename mainFileName;
    /**
     * Set only when the request's list contains an entry whose id equals mainFileName; null means
     * the main file is not rewritten.
     */
    public static StorageFile mainFile;
    /**
     * Every listed entry other than the main file, in request order; replaced only after a whole
     * request parses successfully.
     */
    public static LinkedList<StorageFile> subFiles;
    /**
     * Every listed file id, including the main file's, in request order; used as the context's
     * commands for the priority wait.
     */
    public static LinkedList<ShtFilename> fileNames;


    /**
     * Builds one response entry with the file's name in ShtFilename JSON form and its precondition
     * encoded by ByteUtil; any failure becomes GENERAL_ERROR.
     */
    static public JSONObject fileToJson(StorageFile file) throws SdkException2{
        ResultCode status = ResultCode.GENERAL_ERROR;
        JSONObject object = new JSONObject();
        try
        {
            object.put("fileName", ShtFilename.toJson(file.fileId));
            try
            {
                object.put("precondition", ByteUtil.encode(file.getPrecondition()));
            }
            catch(EncodingException e)
            {
                throw new SdkException2(status, e.getLocalizedMessage());
            }

        }
        catch(Exception e)
        {
            throw new SdkException2(status, e.getLocalizedMessage());
        }
        return object;
    }

    static public JSONObject deployFiles(JSONObject jsonObject, StorageManager storageManager, InterfaceManager interfaceManager, ConnectionContext context)
    {
        try{
            // The main fields are cleared before parsing because parseRequest rejects a second
            // main entry whenever mainFile is already non-null.
            FileDeployer.mainFileName = null;
            FileDeployer.mainFile = null;
            JSONArray fileListJson = new JSONArray();

            parseRequest(jsonObject, storageManager);

            ResultCode status = ResultCode.GENERAL_ERROR;

            if(subFiles == null)
            {
                throw new SdkException2(status, "subfile list not valid");
            }
            if(fileNames == null)
            {
                throw new SdkException2(status, "filename list not valid");
            }

            context.setCommands(fileNames);
            context.setCallback(InterfaceDispatcher.KeyType.eLC_KeyType_RW);
            if(!interfaceManager.waitForPriority(context, 0.0)){
                throw new SdkException2(status, "File not accessible");
            }

            // Without a main entry in the list, the main file is not written and must already
            // exist with a matching identity. With one, it is written and may be new.
            boolean writeMain = true;
            if(mainFile == null)
            {
                writeMain = false;
                if(mainFileName == null)
                {
                    throw new SdkException2(status, "mainfilename not valid");
                }
                StorageFile file = readFile(mainFileName, storageManager);
                if(!file.idMatches)
                {
                    throw new SdkException2(ResultCode.INVALID_MAIN_OR_SUBFILE_USAGE, file.fileId.toBytes());
                }

            }
            else
            {
                StorageFile file = null;
                try
                {
                    // the main file may not exist yet
                    file = readFile(mainFileName, storageManager);
                    if(!file.idMatches) {
                        throw new SdkException2(ResultCode.INVALID_MAIN_OR_SUBFILE_USAGE, file.fileId.toBytes());
                    }
                }
                catch (SdkException2 e)
                {
                    // A missing main file is accepted here and leaves file null, so
                    // checkPrecondition fails only if the request also demands a precondition.
                    if ( e.getStatus() != ResultCode.FILE_NOT_FOUND )
                    {
                        throw e;
                    }
                }
                catch (Exception e)
                {
                    throw new SdkException2(status, e.getLocalizedMessage());
                }

                checkPrecondition(mainFile, file, storageManager);
            }
            // An existing subfile must not be a main file itself (idMatches false) and must name
            // mainFileName as its expected owner. A missing subfile is allowed, as with the main
            // file.
            for (StorageFile nextFile : subFiles)
            {
                StorageFile file = null;
                try{
                    file = readFile(nextFile.fileId, storageManager);
                    if(file.idMatches)
                    {
                        throw new SdkException2(ResultCode.INVALID_MAIN_OR_SUBFILE_USAGE, file.fileId.toBytes());
                    }
                    if(!mainFileName.equals(file.expectedFileId)){
                        throw new SdkException2(ResultCode.INVALID_MAIN_OR_SUBFILE_USAGE, file.fileId.toBytes());
                    }
                } catch (SdkException2 e){
                    if(e.getStatus() != ResultCode.FILE_NOT_FOUND){
                        throw e;
                    }
                } catch (Exception e) {
                    throw new SdkException2(status, e.getLocalizedMessage());
                }
                checkPrecondition(nextFile, file, storageManager);
            }
            // Only a StorageDetailException triggers the wait and retry; writeFiles converts every
            // other failure into an SdkException2, which ends the request with an error response.
            while(true) {
                try {
                    writeFiles(writeMain, mainFileName, mainFile, subFiles, storageManager, interfaceManager);
                } catch (StorageDetailException e) {
                    // storage busy: wait and retry
                    try {
                        Thread.sleep(5000L);
                    }catch(InterruptedException i){
                        // retry anyway
                    }
                    continue;
                }
                // reset pending and active file state
                storageManager.pendingFile = null;
                storageManager.activeFile = null;
                break;
            }

            JSONObject jsonArray = ResponseJson.buildSuccess("LC_DEPLOY_2");

            // The response lists the main file first, when it was written, followed by the
            // subfiles in request order.
            if ( mainFile != null )
            {
                fileListJson.put(fileToJson(mainFile));
            }
            for(StorageFile nextFile : subFiles) {
                fileListJson.put(fileToJson(nextFile));
            }
            jsonArray.put("fileList", fileListJson);

            return jsonArray;
        }
        catch (Exception e)
        {
            return ResponseJson.buildResponse(e, "LC_DEPLOY_2");
        }

    }

    /**
     * Requires the new file's physicalSize to be a multiple of 16 (48 passes, 50 fails). When the
     * new file carries a precondition, the previously stored file (prev) must exist and hold
     * identical precondition bytes.
     */
    public static void checkPrecondition(StorageFile source, StorageFile prev, StorageManager storageManager) throws SdkException2 {
        if(source.physicalSize % 16L != 0){
            throw new SdkException2( ResultCode.INVALID_PARAMETER, "dataLength is not page aligned");
        }
        if (source.hasPrecondition)
        {
            byte[] precondition = source.getPrecondition();
            if(prev == null) {
                throw new SdkException2(ResultCode.FILE_NOT_FOUND, "file not deployed, precondition can not be checked");
            }
            else if (!Arrays.equals(prev.getPrecondition(), precondition))
            {
                // The error carries the stored precondition, not the requested one.
                throw new SdkException2(ResultCode.FILE_WRONG_PRECONDITION, prev.getPrecondition());
            }
        }
    }

    /**
     * Parses "mainFileName" and the non-empty "fileList" into the static fields. Each entry is
     * built with StorageFile.fromJson against the main name, and the entry whose id equals the
     * main name becomes mainFile. An entry equal to an earlier subfile is rejected with
     * INVALID_PARAMETER, and a second main entry with GENERAL_ERROR.
     */
    public static void parseRequest(JSONObject jsonObject, StorageManager storageManager) throws SdkException2 {
        ResultCode status = ResultCode.INVALID_PARAMETER;

        try {
            // mainFileName is assigned before the loop because each entry is parsed and classified
            // against it.
            mainFileName  = ShtFilename.fromJson(jsonObject.getJSONObject("mainFileName"));
            JSONArray fileListJson = jsonObject.getJSONArray("fileList");

            int listSize = fileListJson.length();
            if ( listSize == 0)
            {
                throw new SdkException2(status, "subfile list must not be empty");
            }

            LinkedList<StorageFile> auxSubFileList = new LinkedList<StorageFile>();
            LinkedList<ShtFilename> auxFileNameList = new LinkedList<ShtFilename>();
            for ( int i = 0; i < listSize; i++ )
            {
                JSONObject entry = fileListJson.getJSONObject(i);
                try {
                    StorageFile nextFileEntry;
                    try {
                        nextFileEntry = StorageFile.fromJson(entry, mainFileName);
                    }
                    catch (FileNameException | EncodingException e)
                    {
                        // Name and encoding errors are wrapped so the single StorageException
                        // handler below maps them to INVALID_PARAMETER. SdkException2 thrown
                        // inside this block is not caught there and keeps its own status.
                        throw new StorageException(e);
                    }
                    if (auxSubFileList.contains(nextFileEntry)) {
                        throw new SdkException2(status, "subfile is only allowed once in file list");
                    }
                    if(nextFileEntry.fileId.equals(mainFileName)) {
                        if(mainFile != null)
                        {
                            throw new SdkException2(ResultCode.GENERAL_ERROR, "mainfile object not valid");
                        }
                        mainFile = nextFileEntry;
                    }
                    else {
                        auxSubFileList.add(nextFileEntry);
                    }
                    // The main entry's id is recorded here as well, so the priority wait also
                    // covers the main file.
                    auxFileNameList.add(nextFileEntry.fileId);
                }
                catch (StorageException e)
                {
                    throw new SdkException2(status, e.getLocalizedMessage());
                }
            }
            // The lists are published only after every entry has parsed, so a failed parse leaves
            // the previous lists in place.
            subFiles = auxSubFileList;
            fileNames = auxFileNameList;
        } catch (JSONException | FileNameException e){
            throw new SdkException2(status, e.getLocalizedMessage());
        }
    }

    /**
     * Writes the main file when writeMain is set, then each subfile, then notifies the interface
     * manager of a change to the main name and to each subfile. The lock is checked before every
     * write and around the notifications.
     */
    public static void writeFiles(boolean writeMain, ShtFilename mainFileName, StorageFile mainFile, LinkedList<StorageFile> subFiles, StorageManager storageManager, InterfaceManager interfaceManager) throws SdkException2, StorageDetailException {
        try {
            interfaceManager.checkNotLocked();
            interfaceManager.setBusy(true);

            storageManager.clearFiles();
            if ( writeMain )
            {
                interfaceManager.checkNotLocked();
                storageManager.writeFile(mainFile);
            }
            for (StorageFile file: subFiles)
            {
                interfaceManager.checkNotLocked();
                storageManager.writeFile(file);
            }
            interfaceManager.notifyFileChange(mainFileName);
            // The notifications iterate the static subFiles field, which deployFiles also passes
            // in as the subFiles argument.
            for (StorageFile file: FileDeployer.subFiles)
            {
                interfaceManager.notifyFileChange(file.fileId);
                interfaceManager.checkNotLocked();
            }
            interfaceManager.checkNotLocked();
            storageManager.clearState();
            interfaceManager.setBusy(false);
            return;
        }
        catch (Exception e)
        {
            try {
                storageManager.flush();
            } catch (StorageException e1) {
                // ignore flush errors
            }
            interfaceManager.setBusy(false);
            // A StorageDetailException is rewrapped in a new StorageDetailException so deployFiles
            // still retries. Every other failure, including a lock check, becomes FILE_SAVE_ERROR
            // after the flush and the busy reset.
            if ( e instanceof StorageDetailException )
            {
                throw new StorageDetailException(e);
            }
            throw new SdkException2(ResultCode.FILE_SAVE_ERROR, e.getLocalizedMessage());
        }
    }
}
