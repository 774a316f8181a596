/*
 * Converts between a JSON object with four string fields (status, plan, started_at and expires_at)
 * and a SubscriptionDto value. All four go through one String adapter, and all four are required.
 * fromJson rejects a JSON null when it reads the value and rejects an absent key after the object
 * closes. toJson writes the four keys in table order. The date-like fields stay strings here, and
 * this adapter does no parsing or format check on them.
 */
package com.rendania.vpn.data.remote.dto;

import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

/**
 * A {@link JsonAdapter} for {@link SubscriptionDto} with Moshi Codegen.
 */
public final class SubscriptionDtoJsonAdapter extends com.squareup.moshi.JsonAdapter<com.rendania.vpn.data.remote.dto.SubscriptionDto> {
    @org.jetbrains.annotations.NotNull()
    private final JsonReader.Options options = JsonReader.Options.of("status", "plan", "started_at", "expires_at");
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.String> stringAdapter;
    
    public SubscriptionDtoJsonAdapter(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.Moshi moshi) {
        super();
        // This single adapter reads and writes all four fields, so its handling of null governs
        // each of them.
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "status");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.rendania.vpn.data.remote.dto.SubscriptionDto fromJson(@org.jetbrains.annotations.NotNull()
    JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String status = null;
        String plan = null;
        String startedAt = null;
        String expiresAt = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Names outside the table are dropped along with their values.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    status = stringAdapter.fromJson(reader);
                    // Each case checks its value immediately, so the exception points at the key
                    // that held null rather than reporting the field as missing later.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                    break;
                case 1:
                    plan = stringAdapter.fromJson(reader);
                    if (plan == null) {
                        throw Util.unexpectedNull("plan", "plan", reader);
                    }
                    break;
                case 2:
                    startedAt = stringAdapter.fromJson(reader);
                    if (startedAt == null) {
                        throw Util.unexpectedNull("startedAt", "started_at", reader);
                    }
                    break;
                case 3:
                    expiresAt = stringAdapter.fromJson(reader);
                    if (expiresAt == null) {
                        throw Util.unexpectedNull("expiresAt", "expires_at", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // The checks run in field order, so a body lacking both plan and expires_at reports plan
        // first.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        }
        if (plan == null) {
            throw Util.missingProperty("plan", "plan", reader);
        }
        if (startedAt == null) {
            throw Util.missingProperty("startedAt", "started_at", reader);
        }
        if (expiresAt == null) {
            throw Util.missingProperty("expiresAt", "expires_at", reader);
        }
        return new SubscriptionDto(status, plan, startedAt, expiresAt);
    }
    
    @java.lang.Override()
    public void toJson(@org.jetbrains.annotations.NotNull()
    JsonWriter writer, @org.jetbrains.annotations.Nullable()
    com.rendania.vpn.data.remote.dto.SubscriptionDto value_) throws java.io.IOException {
        // A null subscription is refused rather than written as JSON null.
        if (value_ == null) {
            Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("status");
        stringAdapter.toJson(writer, value_.getStatus());
        writer.name("plan");
        stringAdapter.toJson(writer, value_.getPlan());
        writer.name("started_at");
        stringAdapter.toJson(writer, value_.getStartedAt());
        writer.name("expires_at");
        stringAdapter.toJson(writer, value_.getExpiresAt());
        writer.endObject();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        // Returns a fixed label naming the adapted type.
        return "GeneratedJsonAdapter(SubscriptionDto)";
    }
}
