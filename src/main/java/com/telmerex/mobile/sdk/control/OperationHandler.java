/*
 * Runs one JSON request from the LC caller against file storage and returns a JSON reply. The
 * request is checked in order for apiVersion 3, caller LC and a non-empty operation name. It is
 * then routed to the deploy, write, read or delete handler, whose result becomes the reply. While
 * it runs, the LC context's pendingAnswer flag is set, which InterfaceManager.isPriorityClear and
 * InterfaceService.deactivate consult. Any failure, whether a validation error or an exception
 * from a handler, is caught and turned into an error reply labelled with the operation name.
 */
package com.telmerex.mobile.sdk.control;

import com.telmerex.mobile.sdk.file.FileDeleter;
import com.telmerex.mobile.sdk.file.FileDeployer;
import com.telmerex.mobile.sdk.file.FileReadCommands;
import com.telmerex.mobile.sdk.file.FileWriteCommands;
import com.telmerex.mobile.sdk.model2.PluginInterfaceSource;
import com.telmerex.mobile.sdk.storage.StorageManager;
import org.json.JSONObject;

public class OperationHandler {
    public StorageManager context;
    public InterfaceManager interfaceManager;

    public final JSONObject handleOperation(JSONObject data) {
        StorageManager storageManager = this.context;
        InterfaceManager interfaceManager = this.interfaceManager;

        ConnectionContext dispatcherContext = interfaceManager.getInterface(PluginInterfaceSource.LC);
        // Label used in error replies if no context exists; it is replaced by the requested name
        // once that is read.
        String operation = "Unknown Operation";

        try {
            if (dispatcherContext != null) {
                dispatcherContext.pendingAnswer = true;

                operation = data.optString("operation", "EMPTY");
                String caller = data.optString("caller");
                // A missing apiVersion reads as Long.MAX_VALUE and so yields WRONG_API_VERSION,
                // the same status as any version other than 3.
                long api = data.optLong("apiVersion", Long.MAX_VALUE);

                OperationStatus status = OperationStatus.WRONG_API_VERSION;
                if (api != Long.MAX_VALUE) {
                    if (api == 3) {
                        status = OperationStatus.INVALID_PARAMETER;
                        // optString returns an empty string for a missing caller, which fails the
                        // equality check; only the exact name LC passes.
                        if (caller == null || !caller.equals(CallerType.valueOf("LC").name()))
                            throw new SdkException2(status, "Invalid Caller");
                        else if (operation == null || operation.equals("EMPTY")) {
                            // An absent operation is relabelled LC_UNKNOWN for the error reply.
                            operation = "LC_UNKNOWN";
                            throw new SdkException2(status, "Invalid Operation");
                        } else {
                            int operationType;
                            // The name is mapped to an index for the second switch; LC_UNKNOWN
                            // maps to 4, which, like any unmatched name, reaches the default
                            // branch and fails with UNKNOWN_OPERATION.
                            switch (operation) {
                                case "LC_DELETE_2":
                                    operationType = 3;
                                    break;
                                case "LC_DEPLOY_2":
                                    operationType = 0;
                                    break;
                                case "LC_UNKNOWN":
                                    operationType = 4;
                                    break;
                                case "LC_WRITE":
                                    operationType = 1;
                                    break;
                                case "LC_READ_2":
                                    operationType = 2;
                                    break;
                                default:
                                    operationType = -1;
                                    break;
                            }

                            switch (operationType) {
                                case 0: {
                                    // execute deploy
                                    data = FileDeployer.deployFiles(data, storageManager, interfaceManager, dispatcherContext);
                                    break;
                                }
                                case 1: {
                                    data = FileWriteCommands.writeFile(data, storageManager, interfaceManager, dispatcherContext);
                                    break;
                                }
                                case 2: {
                                    // execute readfiles
                                    data = FileReadCommands.readFiles(data, storageManager, interfaceManager, dispatcherContext);
                                    break;
                                }
                                case 3: {
                                    // execute deletefiles
                                    data = FileDeleter.deleteFiles(data, storageManager, interfaceManager, dispatcherContext);
                                    break;
                                }
                                default: {
                                    throw new SdkException2(OperationStatus.UNKNOWN_OPERATION, operation);
                                }
                            }

                            // pendingAnswer is cleared here on success and in the catch block on
                            // failure, so both paths leave it cleared.
                            dispatcherContext.pendingAnswer = false;
                            return data;
                        }
                    } else {
                        // The error message comes from the stored fallback bytes, passed as a copy
                        // of the shared array.
                        throw new SdkException2(status, (byte[]) interfaceManager.fallbackResponse.clone());
                    }
                } else {
                    throw new SdkException2(status, (byte[]) interfaceManager.fallbackResponse.clone());
                }
            } else {
                throw new SdkException2(OperationStatus.GENERAL_ERROR, "No context found");
            }
        } catch (Exception e) {
            if (dispatcherContext != null) {
                dispatcherContext.pendingAnswer = false;
            }
            // Example: apiVersion 2 with no operation field gives a WRONG_API_VERSION reply
            // labelled EMPTY.
            return ResponseJson.buildResponse(e, operation);
        }
    }
}
