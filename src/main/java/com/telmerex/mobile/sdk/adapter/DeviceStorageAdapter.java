/*
 * Forwards storage and file-manager requests from the backend client to the SdkCore. In each
 * method, the low-level exception (ProtocolException or RegistryException) is first turned into a
 * DescriptiveSdkException with a message, then into an SdkException2 carrying the same status.
 * Callers therefore see only SdkException2.
 */
package com.telmerex.mobile.sdk.adapter;

import com.telmerex.mobile.sdk.core.SdkException2;
import com.telmerex.mobile.sdk.model.FileRecord;
import com.telmerex.mobile.sdk.registration.DescriptiveSdkException;
import com.telmerex.mobile.sdk.registration.ErrorMarker;
import com.telmerex.mobile.sdk.registration.SdkCore;
import com.telmerex.mobile.sdk.callback3.CommandHandler;
import com.telmerex.mobile.sdk.setup.ProtocolException;
import com.telmerex.mobile.sdk.files.RegistryException;

import java.util.ArrayList;

public class DeviceStorageAdapter implements CommandHandler
{
	public final ErrorMarker device;

	public DeviceStorageAdapter(SdkCore sdkCore)
	{
		this.device = sdkCore;
	}

	/**
	 * The timestamp is persisted first. The in-memory storedCounter is updated only if storing
	 * succeeded, so the two never disagree after a persistence failure.
	 */
	public final void saveTimestamp(long timestamp) throws SdkException2
	{
		try
		{
			SdkCore sdkCore = (SdkCore) this.device;
			try {
				sdkCore.storage.persistence.store(timestamp);
				sdkCore.storedCounter = timestamp;
			}
			catch (ProtocolException e) {
				DescriptiveSdkException descriptiveSdkException = new DescriptiveSdkException(e.getStatus(), "Error while store data", e);
				throw descriptiveSdkException;
			}
		}
		catch (DescriptiveSdkException descriptiveSdkException2) {
			throw new SdkException2(descriptiveSdkException2.getStatus(), descriptiveSdkException2);
		}
	}
	
	public final void handleFileUpdate(FileRecord fileRecord) throws SdkException2
	{
		try
		{
			SdkCore sdkCore = (SdkCore) this.device;
			try {
				sdkCore.fileManager.handleFileUpdate(fileRecord);
			}
			catch (RegistryException e) {
				// Only the status of the RegistryException carries over; it is not attached as the
				// cause.
				throw new DescriptiveSdkException(e.getStatus(), "Error while handling file update from server");
			}
		}
		catch (DescriptiveSdkException descriptiveSdkException) {
			throw new SdkException2(descriptiveSdkException.getStatus(), descriptiveSdkException);
		}
	}
	
	/**
	 * Returns the file manager's raw ArrayList unchanged.
	 */
	public final ArrayList getMigrationInfo() throws SdkException2
	{
		try
		{
			SdkCore sdkCore = (SdkCore) this.device;
			try {
				return sdkCore.fileManager.getMigrationInfo();
			}
			catch (RegistryException e) {
				throw new DescriptiveSdkException(e.getStatus(), "Error while getting the migration info");
			}
		}
		catch (DescriptiveSdkException descriptiveSdkException) {
			throw new SdkException2(descriptiveSdkException.getStatus(), descriptiveSdkException);
		}
	}
}
