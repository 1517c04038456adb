/*
 * Converts a TRError to and from a JSONObject, keyed by the names of TRError.ErrorKey. TRError's
 * parcel code goes through a shared instance of this class. The kind travels as its integer code,
 * with -1 written for a null kind and used as the default when the key is missing. The caught
 * exception is Java-serialized into bytes and kept as a hex string, and on reading it is rebuilt
 * through ExceptionInputStream, which accepts only exception-related classes. Failures while
 * converting the exception or the detail map are swallowed and leave that value null.
 */
package com.brivono.fs.trframework;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

class TRErrorSerializer extends JsonSerializer2<TRError>
{
    @Override
    public final Object fromJson(JSONObject json)
    {
        // The no-argument constructor derives no message or suggestion, so every field comes only
        // from the JSON.
        TRError error = new TRError();

        error.currentError = TRFrameworkError.fromCode(JsonHelper.optIntWithDefault(json, -1, TRError.ErrorKey.error.name()));

        // When this yields null, no exception is read and caughtException stays null.
        byte[] bytes = IdGenerator.hexToBytes(JsonHelper.optString(TRError.ErrorKey.caughtException.name(), null, json));
        Object caughtException = null;
        ByteArrayInputStream byteArrayInputStream = null;
        ObjectInputStream objectInputStream = null;
        try
        {
            if (bytes != null)
            {
                byteArrayInputStream = new ByteArrayInputStream(bytes);
                objectInputStream = new ExceptionInputStream(byteArrayInputStream);
                // A class rejected by ExceptionInputStream, a truncated stream or any other read
                // failure lands in the empty catch, leaving caughtException null.
                caughtException = objectInputStream.readObject();
            }
        }
        catch (Exception ignored) { }
        finally
        {
            IoUtils.closeQuietly(objectInputStream);
            IoUtils.closeQuietly(byteArrayInputStream);
        }

        // A Throwable that is not an Exception, such as an Error, passes the stream filter but is
        // dropped here.
        if (caughtException instanceof Exception)
        {
            error.caughtException = (Exception) caughtException;
        }
        error.message = JsonHelper.optString(TRError.ErrorKey.errorMessage.name(), null, json);
        error.recoverySuggestion = JsonHelper.optString(TRError.ErrorKey.recoverySuggestion.name(), null, json);
        error.additionalInfo = JsonHelper.toStringMap(JsonHelper.optJsonObject(TRError.ErrorKey.additionalInfo.name(), json));

        return error;
    }

    @Override
    public final JSONObject toJson(Object object)
    {
        TRError error = (TRError) object;
        JSONObject json = new JSONObject();

        TRFrameworkError trError = error.currentError;
        // A null kind is written as -1, the same value fromJson assumes when the key is missing.
        int errorCode = (trError == null) ? -1 : trError.getCode();
        JsonHelper.putSerializable(json, TRError.ErrorKey.error, errorCode);

        Exception ex = error.caughtException;
        byte[] bytes = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        ObjectOutputStream objectInputStream = null;
        try
        {
            if (ex != null)
            {
                byteArrayOutputStream = new ByteArrayOutputStream();
                objectInputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectInputStream.writeObject(ex);
                objectInputStream.flush();
                // bytes is set only after writeObject and flush succeed. If the exception holds a
                // non-serializable field, the write fails and bytes stays null rather than
                // partial.
                bytes = byteArrayOutputStream.toByteArray();
            }
        }
        catch (Exception ignored) { }
        finally
        {
            IoUtils.closeQuietly(objectInputStream);
            IoUtils.closeQuietly(byteArrayOutputStream);
        }

        String exceptionToJson = IdGenerator.toHexString(bytes);

        JsonHelper.putSerializable(json, TRError.ErrorKey.caughtException, exceptionToJson);
        JsonHelper.putSerializable(json, TRError.ErrorKey.errorMessage, error.message);
        JsonHelper.putSerializable(json, TRError.ErrorKey.recoverySuggestion, error.recoverySuggestion);

        HashMap map = error.additionalInfo;
        if (map != null)
        {
            Object value = null;
            try
            {
                // Copies the map's entries into a JSON object. If that throws, the key is still
                // written, with a null value.
                value = new JSONObject(map);
            }
            catch (Exception ignored) { }
            JsonHelper.putSerializable(json, TRError.ErrorKey.additionalInfo, value);
        }

        return json;
    }

    /**
     * Reads back only what toJson writes for an exception: Throwable subclasses, their stack trace
     * and the list of suppressed exceptions. Any other class in the stream fails the read.
     */
    private static final class ExceptionInputStream extends ObjectInputStream
    {
        /**
         * Names are matched exactly, using binary names with $ for nested classes and the JVM
         * descriptor form for the array, so subclasses of these collections are not accepted
         * through this set.
         */
        private static final Set<String> ALLOWED_CLASSES = new HashSet<String>(Arrays.asList(
                "java.lang.StackTraceElement",
                "[Ljava.lang.StackTraceElement;",
                "java.util.ArrayList",
                "java.util.Collections$EmptyList",
                "java.util.Collections$UnmodifiableCollection",
                "java.util.Collections$UnmodifiableList",
                "java.util.Collections$UnmodifiableRandomAccessList"));

        ExceptionInputStream(InputStream in) throws IOException
        {
            super(in);
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
        {
            // The class is loaded first, so an unknown class fails with ClassNotFoundException
            // before the check. A loaded class passes only if it is listed or is a Throwable
            // subtype.
            Class<?> type = super.resolveClass(desc);
            if (!ALLOWED_CLASSES.contains(desc.getName()) && !Throwable.class.isAssignableFrom(type))
            {
                throw new InvalidClassException(desc.getName(), "not allowed in a serialized exception");
            }
            return type;
        }
    }
}
