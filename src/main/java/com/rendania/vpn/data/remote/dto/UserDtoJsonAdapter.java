/*
 * Converts between a JSON user object and a UserDto value with a mix of required and optional
 * properties. id, status and created_at are required and are read through one String adapter with
 * null checks. email and display_name use a second String adapter and may be absent or null.
 * subscription is optional and is delegated to the SubscriptionDto adapter, so that adapter's
 * required fields apply whenever a subscription object is present. toJson writes all six keys in
 * table order.
 */
package com.rendania.vpn.data.remote.dto;

import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

/**
 * A {@link JsonAdapter} for {@link UserDto} with Moshi Codegen.
 */
public final class UserDtoJsonAdapter extends com.squareup.moshi.JsonAdapter<com.rendania.vpn.data.remote.dto.UserDto> {
    @org.jetbrains.annotations.NotNull()
    private final JsonReader.Options options = JsonReader.Options.of("id", "email", "display_name", "status", "created_at",
            "subscription");
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.String> stringAdapter;
    /**
     * This has the same String type as stringAdapter. The two differ only in which fields this
     * class null-checks after reading.
     */
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.String> nullableStringAdapter;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<com.rendania.vpn.data.remote.dto.SubscriptionDto> nullableSubscriptionDtoAdapter;
    
    public UserDtoJsonAdapter(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.Moshi moshi) {
        super();
        EmptySet annotations = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(String.class, annotations, "id");
        nullableStringAdapter = moshi.adapter(String.class, annotations, "email");
        // A nested subscription object is parsed by the adapter Moshi returns for SubscriptionDto,
        // so an exception from inside it propagates out of this method.
        nullableSubscriptionDtoAdapter = moshi.adapter(SubscriptionDto.class, annotations, "subscription");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.rendania.vpn.data.remote.dto.UserDto fromJson(@org.jetbrains.annotations.NotNull()
    JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String id = null;
        String email = null;
        String displayName = null;
        String status = null;
        String createdAt = null;
        SubscriptionDto subscription = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown keys are skipped together with their values.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    // There is no check here, so an explicit null and an absent email both leave
                    // email null.
                    email = nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    displayName = nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    status = stringAdapter.fromJson(reader);
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                    break;
                case 4:
                    createdAt = stringAdapter.fromJson(reader);
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader);
                    }
                    break;
                case 5:
                    // "subscription": null is accepted and yields a user without a subscription.
                    subscription = nullableSubscriptionDtoAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Only the three required fields are checked. For example,
        // {"id":"1","status":"x","created_at":"t"} builds a UserDto with email, displayName and
        // subscription all null.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        }
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader);
        }
        return new UserDto(id, email, displayName, status, createdAt, subscription);
    }
    
    @java.lang.Override()
    public void toJson(@org.jetbrains.annotations.NotNull()
    JsonWriter writer, @org.jetbrains.annotations.Nullable()
    com.rendania.vpn.data.remote.dto.UserDto value_) throws java.io.IOException {
        // A null user is refused rather than written as JSON null.
        if (value_ == null) {
            Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        // Optional fields are still written as keys. A null value appears in the output only when
        // the writer serializes nulls.
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, value_.getId());
        writer.name("email");
        nullableStringAdapter.toJson(writer, value_.getEmail());
        writer.name("display_name");
        nullableStringAdapter.toJson(writer, value_.getDisplayName());
        writer.name("status");
        stringAdapter.toJson(writer, value_.getStatus());
        writer.name("created_at");
        stringAdapter.toJson(writer, value_.getCreatedAt());
        writer.name("subscription");
        nullableSubscriptionDtoAdapter.toJson(writer, value_.getSubscription());
        writer.endObject();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        // Returns a fixed label naming the adapted type.
        return "GeneratedJsonAdapter(UserDto)";
    }
}
