/*
 * Converts a VPN config wrapper to and from a JSON object whose only known key, config, holds a
 * server entry handled by the ServerDto adapter. fromJson tracks in an int mask whether config
 * appeared. If it did, fromJson calls the plain constructor. If not, it calls a synthetic
 * constructor through reflection so the class applies its own default. The reflected constructor
 * is looked up on first need and kept in a volatile field for later calls.
 */
package com.rendania.vpn.data.remote.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class VpnConfigDtoJsonAdapter extends JsonAdapter<VpnConfigDto> {
    public static final int $stable = 8;

    private final JsonReader.Options options;

    private final JsonAdapter<ServerDto> nullableServerDtoAdapter;

    private volatile Constructor<VpnConfigDto> constructorRef;

    public VpnConfigDtoJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("config");
        this.nullableServerDtoAdapter = moshi.adapter(ServerDto.class, EmptySet.INSTANCE, "config");
    }

    public String toString() {
        return "GeneratedJsonAdapter(VpnConfigDto)";
    }

    @Override
    public VpnConfigDto fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // Bitmask of constructor parameters still left at their default values
            int mask = -1;
            ServerDto serverDto = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    serverDto = this.nullableServerDtoAdapter.fromJson(reader);
                    // Clearing bit 0 (-1 becomes -2) records that config was present; no null
                    // check follows, so a JSON null is passed on as null.
                    mask = -2;
                }
            }
            reader.endObject();
            // With config present, the direct constructor is enough, so the reflective path runs
            // only for an empty object or one holding only unknown keys.
            if (mask == -2) {
                return new VpnConfigDto(serverDto);
            }
            Constructor<VpnConfigDto> constructor = this.constructorRef;
            if (constructor == null) {
                // Signature is the declared ServerDto parameter, then an int mask and Moshi's
                // default-constructor marker type; a mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                Class[] parameterTypes = {ServerDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                constructor = VpnConfigDto.class.getDeclaredConstructor(parameterTypes);
                this.constructorRef = constructor;
            }
            // The mask here is still -1, so bit 0 stays set and config takes its default; the
            // trailing null fills the marker parameter.
            return constructor.newInstance(serverDto, Integer.valueOf(mask), null);
        } catch (Throwable thrown) {
            // Reader IOExceptions, reflection exceptions and JsonDataExceptions all leave
            // unchanged through the undeclared rethrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, VpnConfigDto vpnConfigDto) throws java.io.IOException {
        if (vpnConfigDto != null) {
            writer.beginObject();
            writer.name("config");
            this.nullableServerDtoAdapter.toJson(writer, vpnConfigDto.getConfig());
            writer.endObject();
            return;
        }
        Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
