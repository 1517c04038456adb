package com.obvavan.mobile.datamodule.utilities.deserializers;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adapts values whose runtime type may differ from their declaration type. This
 * is necessary when a field's type is not the same type that GSON should create
 * when deserializing that field. For example, consider these types:
 * <pre>   {@code
 *   abstract class Shape {
 *     int x;
 *     int y;
 *   }
 *   class Circle extends Shape {
 *     int radius;
 *   }
 *   class Rectangle extends Shape {
 *     int width;
 *     int height;
 *   }
 *   class Diamond extends Shape {
 *     int width;
 *     int height;
 *   }
 *   class Drawing {
 *     Shape bottomShape;
 *     Shape topShape;
 *   }
 * }</pre>
 * <p>Without additional type information, the serialized JSON is ambiguous. Is
 * the bottom shape in this drawing a rectangle or a diamond? <pre>   {@code
 *   {
 *     "bottomShape": {
 *       "width": 10,
 *       "height": 5,
 *       "x": 0,
 *       "y": 0
 *     },
 *     "topShape": {
 *       "radius": 2,
 *       "x": 4,
 *       "y": 1
 *     }
 *   }}</pre>
 * This class reads the {@code "type"} field of the JSON and delegates to the
 * adapter of the subtype registered under that label: <pre>   {@code
 *   {
 *     "bottomShape": {
 *       "type": "Diamond",
 *       "width": 10,
 *       "height": 5,
 *       "x": 0,
 *       "y": 0
 *     },
 *     "topShape": {
 *       "type": "Circle",
 *       "radius": 2,
 *       "x": 4,
 *       "y": 1
 *     }
 *   }}</pre>
 * Every subtype must be registered with {@link #registerSubtype}. Values with a
 * missing or unknown label are read as {@code null}.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    public final Class<?> baseType;
    public final String typeFieldName;
    public final boolean maintainType;
    public final LinkedHashMap<String, Class<?>> labelToSubtype = new LinkedHashMap<String, Class<?>>();
    public final LinkedHashMap<Class<?>, String> subtypeToLabel = new LinkedHashMap<Class<?>, String>();

    /**
     * Creates a new runtime type adapter using for {@code baseType} using {@code
     * type "type"} as the type field name. Type field names are case sensitive.
     *
     * @param baseType the base type
     */
    public RuntimeTypeAdapterFactory(Class<?> baseType) {
        this.baseType = baseType;
        this.typeFieldName = "type";
        this.maintainType = true;
    }

    /**
     * Registers {@code type} identified by {@code typeName}. Labels are case
     * sensitive.
     *
     * @param type the subtype
     * @param typeName the label
     */
    public void registerSubtype(Class<?> type, String typeName) {
        if (typeName == null) {
            throw new NullPointerException();
        }
        labelToSubtype.put(typeName, type);
        subtypeToLabel.put(type, typeName);
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        if (type.getRawType() != baseType) {
            return null;
        }

        final LinkedHashMap<String, TypeAdapter<?>> nameToAdapter = new LinkedHashMap<String, TypeAdapter<?>>();
        final LinkedHashMap<Class<?>, TypeAdapter<?>> classToAdapter = new LinkedHashMap<Class<?>, TypeAdapter<?>>();

        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            TypeAdapter<?> adapter = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            nameToAdapter.put(entry.getKey(), adapter);
            classToAdapter.put(entry.getValue(), adapter);
        }

        TypeAdapter<R> adapter = new TypeAdapter<R>() {

            @Override
            public R read(JsonReader in) {
                JsonElement jsonElement = Streams.parse(in);
                final JsonElement labelElement = maintainType ? jsonElement.getAsJsonObject().get(typeFieldName) : jsonElement.getAsJsonObject().remove(typeFieldName);
                final String type = labelElement != null ? labelElement.getAsString() : null;
                @SuppressWarnings("unchecked") // registration requires that subtype extends T
                        TypeAdapter<R> delegate = type != null ? (TypeAdapter<R>) nameToAdapter.get(type) : null;
                return delegate != null ? delegate.fromJsonTree(jsonElement) : null;
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                Class<?> srcType = value.getClass();
                String label = subtypeToLabel.get(srcType);
                @SuppressWarnings("unchecked") // registration requires that subtype extends T
                        TypeAdapter<R> delegate = (TypeAdapter<R>) classToAdapter.get(srcType);
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + "; no subtype is registered for it");
                }
                JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();
                if (maintainType) {
                    Streams.write(jsonObject, out);
                } else {
                    JsonObject clone = new JsonObject();
                    if (jsonObject.has(typeFieldName)) {
                        throw new JsonParseException("cannot serialize " + srcType.getName()
                                + " because it already defines a field named " + typeFieldName);
                    }
                    clone.add(typeFieldName, new JsonPrimitive(label));
                    for (Map.Entry<String, JsonElement> e : jsonObject.entrySet()) {
                        clone.add(e.getKey(), e.getValue());
                    }
                    Streams.write(clone, out);
                }
            }
        };
        return adapter.nullSafe();
    }
}
