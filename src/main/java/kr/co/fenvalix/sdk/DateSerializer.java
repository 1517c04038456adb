/*
 * Converts Date values to and from JSON strings for Gson in ISO 8601 form, using UTC. Writing
 * always uses a millisecond pattern, while reading picks the millisecond or whole-second pattern
 * by string length. Both formats are static, created on first use and shared by getDateString,
 * serialize and deserialize. Every use holds the DateSerializer class lock, because
 * SimpleDateFormat keeps mutable state and must not be used by two threads at once.
 */
package kr.co.fenvalix.sdk;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateSerializer implements JsonSerializer,JsonDeserializer {

    public static SimpleDateFormat isoMillisFormat;
    public static SimpleDateFormat isoFormat;

    /**
     * The date as serialize writes it, or null for none.
     */
    public static synchronized String getDateString(Date date) {
        if (date == null) {
            return null;
        }
        // Creation happens under the same class lock that the static synchronized method holds, so
        // no thread sees a half-configured format.
        if (isoMillisFormat==null) {
            isoMillisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US);
            isoMillisFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        // In UTC the X field prints Z, so the output has the shape yyyy-MM-ddTHH:mm:ss.SSSZ.
        return isoMillisFormat.format(date);
    }

    @Override
    public final JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        String dateText = null;
        if (src!=null) {
            synchronized (DateSerializer.class) {
                if (isoMillisFormat==null) {
                    isoMillisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US);
                    isoMillisFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                }
                dateText = isoMillisFormat.format((Date) src);
            }
        }
        return new JsonPrimitive(dateText);
    }

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        DateFormat format;
        // getAsJsonPrimitive throws when the element is an object or an array.
        String jsonValue = json.getAsJsonPrimitive().getAsString();
        Date date = null;
        synchronized (DateSerializer.class) {
            // A whole-second UTC value in the form yyyy-MM-ddTHH:mm:ssZ is exactly 20 characters,
            // and adding .SSS makes it 24. Anything longer than 20 is therefore parsed with the
            // millisecond pattern, and the rest with the whole-second pattern.
            if (jsonValue.length()>20) {
                if (isoMillisFormat==null) {
                    isoMillisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US);
                    isoMillisFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                }
                format = isoMillisFormat;
            } else {
                if (isoFormat == null) {
                    isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US);
                    isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                }
                format = isoFormat;
            }
            try {
                date = format.parse(jsonValue);
            } catch (ParseException e) {
                // unparseable dates deserialize to null
            }
        }
        return date;
    }
}
