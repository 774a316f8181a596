/*
 * Converts between a JSON object carrying access_token, refresh_token and a nested user object and
 * a SignInResponse value. fromJson reads keys in any order. It sends the token values through one
 * String adapter and the user value through the UserDto adapter obtained from the Moshi instance.
 * toJson writes the same three keys in table order. Every property is mandatory, with two separate
 * failures: a JSON null is rejected as soon as it is read, and a key that never appears is
 * rejected once the object is closed.
 */
package com.rendania.vpn.data.remote.dto;

import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

/**
 * A {@link JsonAdapter} for {@link SignInResponse} with Moshi Codegen.
 */
public final class SignInResponseJsonAdapter extends com.squareup.moshi.JsonAdapter<com.rendania.vpn.data.remote.dto.SignInResponse> {
    @org.jetbrains.annotations.NotNull()
    private final JsonReader.Options options = JsonReader.Options.of("access_token", "refresh_token", "user");
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.String> stringAdapter;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<com.rendania.vpn.data.remote.dto.UserDto> userDtoAdapter;
    
    public SignInResponseJsonAdapter(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.Moshi moshi) {
        super();
        EmptySet annotations = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(String.class, annotations, "accessToken");
        // Nested user objects go through the adapter Moshi returns for UserDto, so any exception
        // thrown inside it propagates out of this fromJson.
        userDtoAdapter = moshi.adapter(UserDto.class, annotations, "user");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.rendania.vpn.data.remote.dto.SignInResponse fromJson(@org.jetbrains.annotations.NotNull()
    JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String accessToken = null;
        String refreshToken = null;
        UserDto user = null;
        // A repeated key replaces the value read before it.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unrecognised keys are skipped with their values, however deeply nested.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    accessToken = stringAdapter.fromJson(reader);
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
        // Each check names both the property and its JSON key in the exception. For example, a
        // body lacking refresh_token passes the first check and fails on the second.
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "access_token", reader);
        }
        if (refreshToken == null) {
            throw Util.missingProperty("refreshToken", "refresh_token", reader);
        }
        if (user == null) {
            throw Util.missingProperty("user", "user", reader);
        }
        return new SignInResponse(accessToken, refreshToken, user);
    }
    
    @java.lang.Override()
    public void toJson(@org.jetbrains.annotations.NotNull()
    JsonWriter writer, @org.jetbrains.annotations.Nullable()
    com.rendania.vpn.data.remote.dto.SignInResponse value_) throws java.io.IOException {
        // A null response is refused rather than serialized.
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
        return "GeneratedJsonAdapter(SignInResponse)";
    }
}
