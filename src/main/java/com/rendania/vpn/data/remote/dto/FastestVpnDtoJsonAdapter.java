/*
 * Reads and writes FastestVpnDto as a JSON object with four keys, each optional and each allowed
 * to be null. While reading, fromJson records the keys it has seen in a bit mask. When all four
 * are present it calls the four-argument constructor. Otherwise it passes the mask to a
 * constructor that also takes an int and a marker, and that constructor supplies defaults for the
 * absent keys. That constructor is found by reflection once and then kept in constructorRef.
 */
package com.rendania.vpn.data.remote.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class FastestVpnDtoJsonAdapter extends JsonAdapter<FastestVpnDto> {
    /**
     * The index selectName returns picks both the switch case and the mask bit that case clears,
     * so the order of these names matters.
     */
    private final JsonReader.Options options = JsonReader.Options.of("country_code", "reason", "detected_country", "config");
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<ServerDto> nullableServerDtoAdapter;

    public FastestVpnDtoJsonAdapter(Moshi moshi) {
        Set<? extends Annotation> emptySet = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "countryCode");
        this.nullableServerDtoAdapter = moshi.adapter(ServerDto.class, emptySet, "config");
    }

    @Override
    public FastestVpnDto fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            String countryCode = null;
            String reason = null;
            String detectedCountry = null;
            ServerDto config = null;
            // The mask starts with every bit set, and each key clears its own bit: country_code 1,
            // reason 2, detected_country 4, config 8. A bit still set afterwards means that key
            // was absent.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case 0 -> { countryCode = nullableStringAdapter.fromJson(reader); mask &= ~1; }
                    case 1 -> { reason = nullableStringAdapter.fromJson(reader); mask &= ~2; }
                    case 2 -> { detectedCountry = nullableStringAdapter.fromJson(reader); mask &= ~4; }
                    case 3 -> { config = nullableServerDtoAdapter.fromJson(reader); mask &= ~8; }
                    case -1 -> { reader.skipName(); reader.skipValue(); }
                    default -> { }
                }
            }
            reader.endObject();
            // -16 is -1 with the low four bits cleared, meaning all four keys were seen. For
            // {"config": {...}} only bit 8 clears, giving -9, so the reflective path runs with
            // bits 1, 2 and 4 still set.
            if (mask == -16) {
                return new FastestVpnDto(countryCode, reason, detectedCountry, config);
            }
            Constructor<FastestVpnDto> ctor = this.constructorRef;
            if (ctor == null) {
                ctor = FastestVpnDto.class.getDeclaredConstructor(
                        String.class, String.class, String.class, ServerDto.class,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = ctor;
            }
            return ctor.newInstance(countryCode, reason, detectedCountry, config, mask, null);
        } catch (Throwable thrown) {
            // Catching Throwable also catches IOException and JsonDataException from the reader,
            // and sneakyThrow rethrows each one unchanged. Exceptions raised inside the
            // constructor reach this point wrapped in InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The field is volatile so a constructor cached by one thread is visible to other threads. Two
     * threads on their first call may both perform the lookup, which only repeats work.
     */
    private volatile Constructor<FastestVpnDto> constructorRef;

    @Override
    public void toJson(JsonWriter writer, FastestVpnDto value) throws java.io.IOException {
        if (value == null) {
            Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("country_code");
        nullableStringAdapter.toJson(writer, value.getCountryCode());
        writer.name("reason");
        nullableStringAdapter.toJson(writer, value.getReason());
        writer.name("detected_country");
        nullableStringAdapter.toJson(writer, value.getDetectedCountry());
        writer.name("config");
        nullableServerDtoAdapter.toJson(writer, value.getConfig());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FastestVpnDto)";
    }

    // Rethrows checked reflective exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
