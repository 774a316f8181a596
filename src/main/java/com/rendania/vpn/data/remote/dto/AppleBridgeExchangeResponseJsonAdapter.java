/*
 * Converts between JSON objects and AppleBridgeExchangeResponse using Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed name table, keeps the last value seen per
 * property and tracks which optional properties appeared in an int bit mask. After the object
 * closes, it checks that "status" is present. It uses the plain constructor when all three
 * optional properties appeared, and otherwise a cached reflective constructor that fills in
 * defaults. toJson writes the same four names in table order.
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

public final class AppleBridgeExchangeResponseJsonAdapter extends JsonAdapter<AppleBridgeExchangeResponse> {
    public static final int $stable = 8;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<UserDto> nullableUserDtoAdapter;
    /**
     * The order of these names fixes the index selectName returns (0 status, 1 access_token, 2
     * refresh_token, 3 user), and the nested branches in fromJson depend on that order.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Looked up on the first read that lacks an optional property and then reused; volatile so
     * other threads see the cached reference, and a race only repeats the lookup.
     */
    private volatile Constructor<AppleBridgeExchangeResponse> constructorRef;
    
    public AppleBridgeExchangeResponseJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("status", "access_token", "refresh_token", "user");
        // Status goes through stringAdapter and fromJson rejects a null result explicitly; both
        // token fields share nullableStringAdapter and accept JSON null.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "status");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accessToken");
        this.nullableUserDtoAdapter = moshi.adapter(UserDto.class, EmptySet.INSTANCE, "user");
    }
    
    @Override
    public AppleBridgeExchangeResponse fromJson(JsonReader jsonReader) {
        // The catch passes every throwable, including checked reflection exceptions, through
        // sneakyThrow unchanged.
        try {
            jsonReader.beginObject();
            // Each bit cleared here marks an optional property that was present in the JSON.
            int mask = -1;
            String status = null;
            String accessToken = null;
            String refreshToken = null;
            UserDto user = null;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                // -1 means a key not in options; skipping both name and value lets unknown keys
                // pass without aborting the read.
                if (index == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
                else {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    user = this.nullableUserDtoAdapter.fromJson(jsonReader);
                                    // Bit 3 matches user's place as the fourth constructor
                                    // parameter, as bits 1 and 2 match the tokens; a repeated key
                                    // overwrites the value and clearing the bit again changes
                                    // nothing.
                                    mask &= 0xFFFFFFF7;
                                }
                                continue;
                            }
                            refreshToken = this.nullableStringAdapter.fromJson(jsonReader);
                            mask &= 0xFFFFFFFB;
                            continue;
                        }
                        else {
                            accessToken = this.nullableStringAdapter.fromJson(jsonReader);
                            mask &= 0xFFFFFFFD;
                            continue;
                        }
                    }
                    else {
                        status = this.stringAdapter.fromJson(jsonReader);
                        if (status != null) {
                            continue;
                        }
                        // An explicit JSON null for status fails here, which is reported
                        // differently from an absent status, checked after the loop.
                        throw Util.unexpectedNull("status", "status", jsonReader);
                    }
                }
            }
            jsonReader.endObject();
            // -15 is -1 & ~2 & ~4 & ~8, so it holds only when access_token, refresh_token and user
            // all appeared, and the ordinary constructor can be called.
            if (mask == -15) {
                if (status != null) {
                    return new AppleBridgeExchangeResponse(status, accessToken, refreshToken, user);
                }
                throw Util.missingProperty("status", "status", jsonReader);
            }
            // Some optional properties are missing: use the synthetic constructor that applies defaults.
            Constructor<AppleBridgeExchangeResponse> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                constructorRef = AppleBridgeExchangeResponse.class.getDeclaredConstructor(new Class[] { String.class, String.class, String.class, UserDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER });
                this.constructorRef = constructorRef;
            }
            if (status != null) {
                // The bits still set in mask tell the constructor which arguments to replace with
                // defaults; the trailing null fills the marker parameter.
                return constructorRef.newInstance(status, accessToken, refreshToken, user, mask, null);
            }
            throw Util.missingProperty("status", "status", jsonReader);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void toJson(JsonWriter jsonWriter, AppleBridgeExchangeResponse appleBridgeExchangeResponse) throws java.io.IOException {
        if (appleBridgeExchangeResponse != null) {
            jsonWriter.beginObject();
            jsonWriter.name("status");
            this.stringAdapter.toJson(jsonWriter, appleBridgeExchangeResponse.getStatus());
            jsonWriter.name("access_token");
            this.nullableStringAdapter.toJson(jsonWriter, appleBridgeExchangeResponse.getAccessToken());
            jsonWriter.name("refresh_token");
            this.nullableStringAdapter.toJson(jsonWriter, appleBridgeExchangeResponse.getRefreshToken());
            jsonWriter.name("user");
            this.nullableUserDtoAdapter.toJson(jsonWriter, appleBridgeExchangeResponse.getUser());
            jsonWriter.endObject();
            return;
        }
        Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AppleBridgeExchangeResponse)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
