/*
 * Converts between a JSON object with the keys access_token, refresh_token and user and a
 * RefreshResponse value, in both directions. fromJson walks the object key by key and matches each
 * name against the options table. Token values go to a shared String adapter and the user value
 * goes to the UserDto adapter, both taken from the Moshi instance at construction. toJson writes
 * the three keys back in a fixed order through the same adapters. All three properties are
 * required, so a JSON null or an absent key ends parsing with an exception instead of a partial
 * object.
 */
package com.rendania.vpn.data.remote.dto;

import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

/**
 * A {@link JsonAdapter} for {@link RefreshResponse} with Moshi Codegen.
 */
public final class RefreshResponseJsonAdapter extends com.squareup.moshi.JsonAdapter<com.rendania.vpn.data.remote.dto.RefreshResponse> {
    @org.jetbrains.annotations.NotNull()
    private final JsonReader.Options options = JsonReader.Options.of("access_token", "refresh_token", "user");
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.String> stringAdapter;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<com.rendania.vpn.data.remote.dto.UserDto> userDtoAdapter;
    
    public RefreshResponseJsonAdapter(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.Moshi moshi) {
        super();
        EmptySet annotations = EmptySet.INSTANCE;
        // One String adapter serves both token fields.
        stringAdapter = moshi.adapter(String.class, annotations, "accessToken");
        userDtoAdapter = moshi.adapter(UserDto.class, annotations, "user");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.rendania.vpn.data.remote.dto.RefreshResponse fromJson(@org.jetbrains.annotations.NotNull()
    JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String accessToken = null;
        String refreshToken = null;
        UserDto user = null;
        // Keys may arrive in any order, and a repeated key overwrites the value read before it.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // selectName returns -1 for a key outside the options table. Both that name and
                // its whole value, nested or not, are skipped, so extra server fields do not break
                // parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    accessToken = stringAdapter.fromJson(reader);
                    // A key that is present with a JSON null value fails here, apart from the
                    // missing-key checks after the loop.
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "access_token", reader);
                    }
                    break;
                case 1:
                    refreshToken = stringAdapter.fromJson(reader);
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken", "refresh_token", reader);
                    }
                    break;
                case 2:
                    user = userDtoAdapter.fromJson(reader);
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // These checks run only after the closing brace. For example,
        // {"access_token":"a","user":{...}} passes the first check and fails on refresh_token.
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "access_token", reader);
        }
        if (refreshToken == null) {
            throw Util.missingProperty("refreshToken", "refresh_token", reader);
        }
        if (user == null) {
            throw Util.missingProperty("user", "user", reader);
        }
        return new RefreshResponse(accessToken, refreshToken, user);
    }
    
    @java.lang.Override()
    public void toJson(@org.jetbrains.annotations.NotNull()
    JsonWriter writer, @org.jetbrains.annotations.Nullable()
    com.rendania.vpn.data.remote.dto.RefreshResponse value_) throws java.io.IOException {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("access_token");
        stringAdapter.toJson(writer, value_.getAccessToken());
        writer.name("refresh_token");
        stringAdapter.toJson(writer, value_.getRefreshToken());
        writer.name("user");
        userDtoAdapter.toJson(writer, value_.getUser());
        writer.endObject();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        // Returns a fixed label naming the adapted type.
        return "GeneratedJsonAdapter(RefreshResponse)";
    }
}
