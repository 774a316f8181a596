package com.rendania.vpn.data.remote.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import unnamed.EmptySet;
import unnamed.JsonOptions;
import unnamed.JsonReader;
import unnamed.JsonUtils;
import unnamed.JsonWriter;
import unnamed.MoshiUtil;
import unnamed.Strings;

/**
 * Serializes RefreshRequest as one "refresh_token" string that is required and may not be null.
 */
public final class RefreshRequestJsonAdapter extends JsonAdapter<RefreshRequest> {
    private final JsonOptions options = JsonOptions.of("refresh_token");
    private final JsonAdapter<String> stringAdapter;

    public RefreshRequestJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "refreshToken");
    }

    @Override
    public RefreshRequest fromJson(JsonReader reader) {
        reader.beginObject();
        String refreshToken = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0 -> {
                    refreshToken = stringAdapter.fromJson(reader);
                    // An explicit null is reported with both the property name and the JSON key.
                    if (refreshToken == null) throw MoshiUtil.unexpectedNull("refreshToken", "refresh_token", reader);
                }
                // Unknown keys are skipped along with their values.
                case -1 -> { reader.skipName(); reader.skipValue(); }
                default -> { }
            }
        }
        reader.endObject();
        // This means the key was never seen, since a null value already threw inside the loop.
        if (refreshToken == null) throw MoshiUtil.missingProperty("refreshToken", "refresh_token", reader);
        return new RefreshRequest(refreshToken);
    }

    @Override
    public void toJson(JsonWriter writer, RefreshRequest value) {
        if (value == null) {
            JsonUtils.nullValueError("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("refresh_token");
        stringAdapter.toJson(writer, value.getRefreshToken());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 36 is the length of the label text.
        return Strings.prefixed(36, "GeneratedJsonAdapter(RefreshRequest)");
    }
}
