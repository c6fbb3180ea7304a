/*
 * Builds Gson configurations whose booleans, integers, shorts, longs, strings and JsonArrays
 * accept only JSON of exactly the matching kind. The nested adapters enforce this on input and
 * write values unchanged on output. typeSafeGsonBuilder registers all of them, and GsonBuilder
 * adds NullCheckCollectionAdapterFactory on top. The numeric deserializers share outOfRange, which
 * checks the bounds on the exact decimal value before any narrowing.
 */
package com.dorrotro.android.client.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Iterator;

public class StrictTypeAdapter {
    /** True when the JSON number lies outside min..max, compared exactly so that no value wraps first. */
    static boolean outOfRange(JsonPrimitive number, long min, long max) {
        // getAsBigDecimal keeps the full precision of the JSON text, so even values beyond the
        // long range, such as 1e30, compare correctly against the bounds.
        BigDecimal value = number.getAsBigDecimal();
        return value.compareTo(BigDecimal.valueOf(max)) > 0 || value.compareTo(BigDecimal.valueOf(min)) < 0;
    }


    /**
     * Reads a JsonArray only when the next token opens an array: an object fails with "found
     * BEGIN_OBJECT" and a JSON null fails with "found NULL".
     */
    public static class JsonArrayAdapter extends TypeAdapter<JsonArray> {
        private JsonArrayAdapter() {
        }

        @Override // com.google.gson.TypeAdapter
        public JsonArray read(JsonReader jsonReader) throws IOException {
            // peek looks at the next token without consuming it, so the error message can report
            // that token.
            if (jsonReader.peek() != JsonToken.BEGIN_ARRAY) {
                throw new JsonParseException("Expected JsonArray but found " + jsonReader.peek());
            }
            JsonArray jsonArray = new JsonArray();
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                // Each element is parsed as a full tree, so nested arrays and objects are accepted
                // as they are. Only the outer value has to be an array.
                jsonArray.add(JsonParser.parseReader(jsonReader));
            }
            jsonReader.endArray();
            return jsonArray;
        }

        @Override // com.google.gson.TypeAdapter
        public void write(JsonWriter jsonWriter, JsonArray jsonArray) throws IOException {
            if (jsonArray == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginArray();
            Iterator<JsonElement> it = jsonArray.iterator();
            while (it.hasNext()) {
                // jsonValue writes the compact JSON text from each element's toString as raw
                // output, with no further conversion.
                jsonWriter.jsonValue(it.next().toString());
            }
            jsonWriter.endArray();
        }
    }

    public static class JsonArrayTypeAdapterFactory implements TypeAdapterFactory {
        private JsonArrayTypeAdapterFactory() {
        }

        @Override // com.google.gson.TypeAdapterFactory
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // The raw type must be JsonArray itself. Returning null for every other type leaves
            // those types to Gson's other adapters.
            if (typeToken.getRawType() == JsonArray.class) {
                return (TypeAdapter<T>) new JsonArrayAdapter();
            }
            return null;
        }
    }

    public static class JsonBooleanSerializer implements JsonSerializer<Boolean>, JsonDeserializer<Boolean> {
        private JsonBooleanSerializer() {
        }

        @Override // com.google.gson.JsonDeserializer
        public Boolean deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
            // Only JSON true and false pass. A string such as "true" or a number such as 1 throws.
            if (!jsonElement.isJsonPrimitive() || !jsonElement.getAsJsonPrimitive().isBoolean()) {
                throw new JsonParseException(jsonElement + " is not a boolean value");
            }
            return Boolean.valueOf(jsonElement.getAsBoolean());
        }

        @Override // com.google.gson.JsonSerializer
        public JsonElement serialize(Boolean bool, Type type, JsonSerializationContext jsonSerializationContext) {
            return new JsonPrimitive(bool);
        }
    }

    public static class JsonIntegerSerializer implements JsonSerializer<Integer>, JsonDeserializer<Integer> {
        private JsonIntegerSerializer() {
        }

        @Override // com.google.gson.JsonDeserializer
        public Integer deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
            // getAsJsonPrimitive itself throws IllegalStateException for objects and arrays,
            // before the check below runs. A quoted number such as "5" is a string primitive, so
            // it fails isNumber and throws.
            JsonPrimitive asJsonPrimitive = jsonElement.getAsJsonPrimitive();
            // The range is checked on the exact value before narrowing. For example, 2147483648
            // throws instead of wrapping to -2147483648.
            if (!asJsonPrimitive.isNumber() || outOfRange(asJsonPrimitive, Integer.MIN_VALUE, Integer.MAX_VALUE)) {
                throw new JsonParseException(jsonElement + " is not a valid integer value");
            }
            // The bounds were checked first, so getAsInt here always receives a value inside the
            // int range.
            return Integer.valueOf(asJsonPrimitive.getAsInt());
        }

        @Override // com.google.gson.JsonSerializer
        public JsonElement serialize(Integer num, Type type, JsonSerializationContext jsonSerializationContext) {
            return new JsonPrimitive(num);
        }
    }

    public static class JsonLongSerializer implements JsonSerializer<Long>, JsonDeserializer<Long> {
        private JsonLongSerializer() {
        }

        @Override // com.google.gson.JsonDeserializer
        public Long deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
            JsonPrimitive asJsonPrimitive = jsonElement.getAsJsonPrimitive();
            // The JSON type and the long range are checked here. A JSON number within range is
            // converted by getAsLong.
            if (!asJsonPrimitive.isNumber() || outOfRange(asJsonPrimitive, Long.MIN_VALUE, Long.MAX_VALUE)) {
                throw new JsonParseException(jsonElement + " is not a valid long value");
            }
            asJsonPrimitive.getAsLong();
            return Long.valueOf(asJsonPrimitive.getAsLong());
        }

        @Override // com.google.gson.JsonSerializer
        public JsonElement serialize(Long value, Type type, JsonSerializationContext jsonSerializationContext) {
            return new JsonPrimitive(value);
        }
    }

    public static class JsonShortSerializer implements JsonSerializer<Short>, JsonDeserializer<Short> {
        private JsonShortSerializer() {
        }

        @Override // com.google.gson.JsonDeserializer
        public Short deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
            JsonPrimitive asJsonPrimitive = jsonElement.getAsJsonPrimitive();
            // Example: 40000 exceeds Short.MAX_VALUE of 32767 and throws, rather than being
            // narrowed to a negative short.
            if (!asJsonPrimitive.isNumber() || outOfRange(asJsonPrimitive, Short.MIN_VALUE, Short.MAX_VALUE)) {
                throw new JsonParseException(jsonElement + " is not a valid short value");
            }
            return Short.valueOf(asJsonPrimitive.getAsShort());
        }

        @Override // com.google.gson.JsonSerializer
        public JsonElement serialize(Short value, Type type, JsonSerializationContext jsonSerializationContext) {
            return new JsonPrimitive(value);
        }
    }

    public static class JsonStringSerializer implements JsonSerializer<String>, JsonDeserializer<String> {
        private JsonStringSerializer() {
        }

        @Override // com.google.gson.JsonDeserializer
        public String deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
            // Only JSON strings pass. A number such as 5 or a boolean throws instead of being
            // turned into text.
            if (!jsonElement.isJsonPrimitive() || !jsonElement.getAsJsonPrimitive().isString()) {
                throw new JsonParseException(jsonElement + " is not a valid String value");
            }
            return jsonElement.getAsString();
        }

        @Override // com.google.gson.JsonSerializer
        public JsonElement serialize(String str, Type type, JsonSerializationContext jsonSerializationContext) {
            return new JsonPrimitive(str);
        }
    }

    /**
     * Applies the same checks as typeSafeGsonBuilder, plus NullCheckCollectionAdapterFactory
     * registered as a type adapter factory.
     */
    public static GsonBuilder GsonBuilder() {
        return typeSafeGsonBuilder().registerTypeAdapterFactory(new NullCheckCollectionAdapterFactory());
    }

    /**
     * Each call returns a fresh builder, so callers can add their own settings before create.
     * Primitive and boxed classes are registered separately because Gson looks up int and Integer
     * as different types, so fields of both kinds get the strict checks.
     */
    public static GsonBuilder typeSafeGsonBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Boolean.TYPE, new JsonBooleanSerializer());
        gsonBuilder.registerTypeAdapter(Boolean.class, new JsonBooleanSerializer());
        gsonBuilder.registerTypeAdapter(Integer.TYPE, new JsonIntegerSerializer());
        gsonBuilder.registerTypeAdapter(Integer.class, new JsonIntegerSerializer());
        gsonBuilder.registerTypeAdapter(Short.TYPE, new JsonShortSerializer());
        gsonBuilder.registerTypeAdapter(Short.class, new JsonShortSerializer());
        gsonBuilder.registerTypeAdapter(Long.TYPE, new JsonLongSerializer());
        gsonBuilder.registerTypeAdapter(Long.class, new JsonLongSerializer());
        gsonBuilder.registerTypeAdapter(String.class, new JsonStringSerializer());
        gsonBuilder.registerTypeAdapterFactory(new JsonArrayTypeAdapterFactory());
        return gsonBuilder;
    }
}
