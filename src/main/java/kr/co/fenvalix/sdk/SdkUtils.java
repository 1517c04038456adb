/*
 * Shared helpers: a lazily built Gson that serializes only @Expose fields and converts Date
 * through DateSerializer, plus a reader that collects a UTF-8 stream into one string. An instance
 * records only the package name of the given Context, or null when the context is null.
 */
package kr.co.fenvalix.sdk;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;

import kr.co.fenvalix.doorlock.Logger2;

public final class SdkUtils
{
    public final String packageName;

    public SdkUtils(Context context)
    {
        packageName = context == null ? null : context.getPackageName();
    }

    public static Gson gson;
    /**
     * Built on the first call and cached in the public static field, so any value placed there
     * directly is returned as is.
     */
    public static Gson getGson()
    {
        if (SdkUtils.gson == null)
        {
            SdkUtils.gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .registerTypeAdapter(Date.class, new DateSerializer())
                    .create();
        }
        return SdkUtils.gson;
    }

    public static String readStream(InputStream stream)
    {
        StringBuffer buffer = new StringBuffer();

        try
        {
            InputStreamReader reader = new InputStreamReader(stream, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(reader);

            String line;
            // readLine strips line terminators, so lines are joined with no separator. On an
            // IOException, the text read so far is returned.
            while ((line = bufferedReader.readLine()) != null)
            {
                buffer.append(line);
            }
            bufferedReader.close();
            reader.close();
        }
        catch (IOException e)
        {
            Logger2.Companion.error(Logger2.LogLevel2.S, "readResponseStream : ", e);
        }

        return buffer.toString();
    }
}
