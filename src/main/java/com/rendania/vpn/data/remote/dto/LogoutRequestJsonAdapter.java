/*
 * Converts LogoutRequest to and from a JSON object holding one required string under
 * "refresh_token", mapped to the refreshToken property. Reading rejects both a missing key and a
 * null value, and skips any other key.
 */
package com.rendania.vpn.data.remote.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class LogoutRequestJsonAdapter extends JsonAdapter<LogoutRequest> {
    /**
     * selectName returns 0 for "refresh_token" and -1 for any other key.
     */
    private final JsonReader.Options options = JsonReader.Options.of("refresh_token");
    private final JsonAdapter<String> stringAdapter;

    public LogoutRequestJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "refreshToken");
    }

    @Override
    public LogoutRequest fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String refreshToken = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0 -> {
                    refreshToken = stringAdapter.fromJson(reader);
                    // A null result, as from {"refresh_token": null}, becomes a JsonDataException
                    // that names both the property and the JSON key.
                    if (refreshToken == null) throw Util.unexpectedNull("refreshToken", "refresh_token", reader);
                }
                // The unmatched name is still pending after selectName, so it must be skipped
                // before its value.
                case -1 -> { reader.skipName(); reader.skipValue(); }
                default -> { }
            }
        }
        reader.endObject();
        // This check is reached by an object with no "refresh_token" key, after the whole object
        // has been read.
        if (refreshToken == null) throw Util.missingProperty("refreshToken", "refresh_token", reader);
        return new LogoutRequest(refreshToken);
    }

    @Override
    public void toJson(JsonWriter writer, LogoutRequest value) throws java.io.IOException {
        if (value == null) {
            Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("refresh_token");
        // Only the one key is written, so reading this output back through fromJson yields an
        // equal token.
        stringAdapter.toJson(writer, value.getRefreshToken());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LogoutRequest)";
    }
}
