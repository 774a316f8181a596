/*
 * Converts LocationsDto to and from a JSON object whose "locations" key holds an array of strings.
 * When the key is read, the one-argument constructor builds the result. When the key is absent, a
 * constructor taking a mask and a marker is used instead, so the property's default applies. That
 * constructor is looked up by reflection on first need and cached in constructorRef.
 */
package com.rendania.vpn.data.remote.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

public final class LocationsDtoJsonAdapter extends JsonAdapter<LocationsDto> {
    private final JsonReader.Options options = JsonReader.Options.of("locations");
    private final JsonAdapter<List<String>> listOfStringAdapter;

    public LocationsDtoJsonAdapter(Moshi moshi) {
        Type listOfString = Types.newParameterizedType(List.class, String.class);
        Set<? extends Annotation> emptySet = EmptySet.INSTANCE;
        this.listOfStringAdapter = moshi.adapter(listOfString, emptySet, "locations");
    }

    @Override
    public LocationsDto fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            List<String> locations = null;
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case 0 -> {
                        locations = listOfStringAdapter.fromJson(reader);
                        // A key that is present with a null value is an error, unlike an absent
                        // key, which falls back to the default.
                        if (locations == null) throw Util.unexpectedNull("locations", "locations", reader);
                        mask &= ~1;
                    }
                    case -1 -> { reader.skipName(); reader.skipValue(); }
                    default -> { }
                }
            }
            reader.endObject();
            // -2 is -1 with bit 1 cleared, meaning a non-null list was read. Input such as {}
            // leaves the mask at -1 and takes the reflective path with locations still null.
            if (mask == -2) {
                // requireNonNull cannot fail here, because bit 1 is cleared only after the null
                // check above.
                return new LocationsDto(Objects.requireNonNull(locations));
            }
            Constructor<LocationsDto> ctor = this.constructorRef;
            if (ctor == null) {
                ctor = LocationsDto.class.getDeclaredConstructor(
                        List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = ctor;
            }
            // With mask -1, bit 1 marks the locations parameter for defaulting, so the null passed
            // for it is not used.
            return ctor.newInstance(locations, mask, null);
        } catch (Throwable thrown) {
            // Reader errors and reflection failures are rethrown without wrapping. Exceptions from
            // the constructor itself arrive inside InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The field is volatile so a constructor cached by one thread is visible to others. Concurrent
     * first calls may each look it up, which only duplicates work.
     */
    private volatile Constructor<LocationsDto> constructorRef;

    @Override
    public void toJson(JsonWriter writer, LocationsDto value) throws java.io.IOException {
        if (value == null) {
            Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("locations");
        listOfStringAdapter.toJson(writer, value.getLocations());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LocationsDto)";
    }

    // Rethrows checked reflective exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
