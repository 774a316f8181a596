/*
 * Converts between a JSON object holding a single id_token string and a SignInRequest value.
 * fromJson skips every other key and requires id_token to be present and non-null, throwing
 * otherwise. toJson writes the object back with that one key.
 */
package com.rendania.vpn.data.remote.dto;

import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

/**
 * A {@link JsonAdapter} for {@link SignInRequest} with Moshi Codegen.
 */
public final class SignInRequestJsonAdapter extends com.squareup.moshi.JsonAdapter<com.rendania.vpn.data.remote.dto.SignInRequest> {
    @org.jetbrains.annotations.NotNull()
    private final JsonReader.Options options = JsonReader.Options.of("id_token");
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.String> stringAdapter;
    
    public SignInRequestJsonAdapter(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.Moshi moshi) {
        super();
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "idToken");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.rendania.vpn.data.remote.dto.SignInRequest fromJson(@org.jetbrains.annotations.NotNull()
    JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String idToken = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown keys are skipped together with their full values.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    idToken = stringAdapter.fromJson(reader);
                    // An explicit "id_token": null fails here, while an absent key fails after the
                    // loop instead.
                    if (idToken == null) {
                        throw Util.unexpectedNull("idToken", "id_token", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // For example, {} or {"other":1} reaches this check with idToken still null and throws.
        if (idToken == null) {
            throw Util.missingProperty("idToken", "id_token", reader);
        }
        return new SignInRequest(idToken);
    }
    
    @java.lang.Override()
    public void toJson(@org.jetbrains.annotations.NotNull()
    JsonWriter writer, @org.jetbrains.annotations.Nullable()
    com.rendania.vpn.data.remote.dto.SignInRequest value_) throws java.io.IOException {
        // A null request is refused rather than written as JSON null.
        if (value_ == null) {
            Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("id_token");
        stringAdapter.toJson(writer, value_.getIdToken());
        writer.endObject();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        // Returns a fixed label naming the adapted type.
        return "GeneratedJsonAdapter(SignInRequest)";
    }
}
