/*
 * Deletes a main file together with the subfiles listed in a JSON request and returns a JSON
 * result labelled "LC_DELETE_2". deleteFiles parses the request, reserves every listed file name
 * through the connection context and the interface manager, and checks that the main file exists
 * and its identity matches. It then loops on deleteSubfiles, which deletes each entry through
 * deleteFile and then clears the plugin file records. A StorageDetailException makes the loop
 * sleep and retry, and any other failure becomes an error response instead of an exception.
 */
package com.telmerex.mobile.sdk.file;

import com.telmerex.mobile.sdk.control.ConnectionContext;
import com.telmerex.mobile.sdk.control.FileRequest;
import com.telmerex.mobile.sdk.control.InterfaceManager;
import com.telmerex.mobile.sdk.control.ResponseJson;
import com.telmerex.mobile.sdk.control.ResultCode;
import com.telmerex.mobile.sdk.api.SdkException2;
import com.telmerex.mobile.sdk.core.FileNameException;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.interfaces.InterfaceDispatcher;
import com.telmerex.mobile.sdk.plugin.PluginException;
import com.telmerex.mobile.sdk.plugin.PluginSchema;
import com.telmerex.mobile.sdk.plugin.PluginStore;
import com.telmerex.mobile.sdk.storage.StorageDetailException;
import com.telmerex.mobile.sdk.storage.StorageException;
import com.telmerex.mobile.sdk.storage.StorageFile;
import com.telmerex.mobile.sdk.storage.StorageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FileDeleter extends FileSupport {
    /**
     * Every failure, including the JSONException mapped to INVALID_PARAMETER below, is caught by
     * the outer handler and returned as an error response, so callers always get a JSONObject.
     */
    static public JSONObject deleteFiles(JSONObject jsonObject, StorageManager storageManager, InterfaceManager interfaceManager, ConnectionContext context)
    {
        ResultCode status = ResultCode.INVALID_PARAMETER;
        try {
            try {
                ShtFilename mainFileName = ShtFilename.fromJson(jsonObject.getJSONObject("mainFileName"));
                ArrayList<FileRequest> fileList = parseFileList(jsonObject);
                // parseFileList already throws when the list is empty, so this only guards a list
                // it returned with no entries.
                if(fileList.size() < 1){
                    throw new SdkException2(status, "empty fileList");
                }
                LinkedList<ShtFilename> fileNames = new LinkedList<ShtFilename>();
                for(FileRequest req: fileList)
                {
                    fileNames.add(req.fileName);
                }
                // All requested names are registered as the context's commands before the
                // read/write priority wait, so the wait covers exactly the files about to be
                // deleted.
                context.setCommands(fileNames);
                context.setCallback(InterfaceDispatcher.KeyType.eLC_KeyType_RW);
                if (!interfaceManager.waitForPriority(context, 0.0)) {
                    throw new SdkException2(ResultCode.GENERAL_ERROR, "File not accessible");
                }

                StorageFile mainFile = readFile(mainFileName, storageManager);
                // The main file must already exist (readFile throws FILE_NOT_FOUND otherwise) and
                // must report a matching identity; otherwise the request is refused with the
                // stored file id.
                if(!mainFile.idMatches){
                    throw new SdkException2(ResultCode.INVALID_MAIN_OR_SUBFILE_USAGE, mainFile.fileId.toBytes());
                }
                // Only a StorageDetailException leads to a retry; deleteSubfiles rethrows it
                // unchanged for this purpose. Each retry starts again from the first list entry,
                // and every other exception leaves the loop and reaches the outer handler.
                while(true) {
                    try {
                        deleteSubfiles(mainFileName, fileList, storageManager, interfaceManager);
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

                JSONObject jsonResultObject = ResponseJson.buildSuccess("LC_DELETE_2");
                return jsonResultObject;
            }
            catch (JSONException e)
            {
                throw new SdkException2(status, e.getLocalizedMessage());
            }
        }
        catch (Exception e)
        {
            return ResponseJson.buildResponse(e, "LC_DELETE_2");
        }
    }

    /**
     * Deletes one file, but only if storage records expectedOwnerFileName as its expected owner
     * and, when precondition is non-null, its stored precondition bytes are equal to it. Storage
     * errors are reported as FILE_NOT_FOUND carrying the file name bytes.
     */
    public static void deleteFile(ShtFilename fileName, ShtFilename expectedOwnerFileName, StorageManager storageManager, byte[] precondition) throws SdkException2
    {
        ResultCode status  = ResultCode.GENERAL_ERROR;
        try {
            StorageFile file = readFile(fileName, storageManager);
            if ( !file.expectedFileId.equals(expectedOwnerFileName))
            {
                throw new SdkException2(ResultCode.INVALID_MAIN_OR_SUBFILE_USAGE, file.fileId.toBytes());
            }
            // A null precondition skips the byte comparison entirely, while an empty array still
            // has to equal the stored value.
            if ( precondition != null)
            {
                if (!Arrays.equals(file.getPrecondition(), precondition))
                {
                    throw new SdkException2(ResultCode.FILE_WRONG_PRECONDITION, file.getPrecondition());
                }
            }

            storageManager.deleteFile(fileName);
        }
        catch (StorageException e)
        {
            // If the file name cannot be turned into bytes for the FILE_NOT_FOUND payload, the
            // failure is reported as GENERAL_ERROR with that message instead.
            try {
                throw new SdkException2(ResultCode.FILE_NOT_FOUND, fileName.toBytes());
            }
            catch (FileNameException e1)
            {
                throw new SdkException2(status, e1.getLocalizedMessage());
            }
        }
        catch (SdkException2 e)
        {
            // SdkException2 is passed through unchanged so that statuses from readFile and the
            // checks above, such as FILE_WRONG_PRECONDITION, reach the caller intact.
            throw e;
        }
        catch (Exception e)
        {
            throw new SdkException2(status, e.getLocalizedMessage());
        }
    }

    /**
     * Marks the interface busy, deletes each requested file with mainFileName as the expected
     * owner, then empties the plugin files table. On failure it flushes storage and clears the
     * busy flag before rethrowing.
     */
    public static void deleteSubfiles(ShtFilename mainFileName, ArrayList<FileRequest> fileList, StorageManager storageManager, InterfaceManager interfaceManager) throws SdkException2, StorageException {
        Exception ex = null;
        try {
            interfaceManager.setBusy(true);

            storageManager.clearFiles();

            for (FileRequest req: fileList)
            {
                ShtFilename currentFileId = req.fileName;
                // The lock check runs before each deletion, so a lock taken mid-list stops the
                // loop at the next entry.
                interfaceManager.checkNotLocked();
                // Entries without a precondition pass null, which makes deleteFile skip the
                // comparison; entries with one pass their bytes.
                byte[] precondition  = req.hasPrecondition ? (req.hasPrecondition ? req.precondition : new byte[0]) : null;
                deleteFile(currentFileId, mainFileName, storageManager, precondition);
                // The main file's name is also removed from the interface manager's file map,
                // since the main file itself is one of the deleted entries.
                if (currentFileId.equals(mainFileName))
                {
                    interfaceManager.files.remove(currentFileId);
                }
            }

            // remove the plugin file records as well
            PluginStore pluginStore = storageManager.services.pluginStore;
            try {
                String sql = pluginStore.queryBuilder.buildDeleteAll(PluginSchema.Table.TABLE_PLUGIN_FILES);
                pluginStore.database.execute(sql);
            }
            catch (Exception e)
            {
                // A failure here is wrapped as a plain StorageException, so the handler below
                // reports it as GENERAL_ERROR rather than retrying.
                throw new StorageException(new PluginException(e));
            }

            storageManager.clearState();
            interfaceManager.setBusy(false);
            return;
        }
        catch (Exception e)
        {
            ex = e;
            try {
                // Flush errors are ignored so the original exception is the one reported.
                storageManager.flush();
            } catch (StorageException e1) {
                // ignore flush errors
            }
        }
        interfaceManager.setBusy(false);
        // StorageDetailException is rethrown as is so that deleteFiles' retry loop recognises it.
        // SdkException2 keeps its status, and anything else becomes GENERAL_ERROR.
        if ( ex instanceof StorageDetailException )
        {
            throw (StorageDetailException)ex;
        }
        if(ex instanceof SdkException2)
        {
            throw (SdkException2)ex;
        }
        throw new SdkException2(ResultCode.GENERAL_ERROR, ex.getLocalizedMessage());
    }
}
