/*
 * Converts between JSON objects with nineteen optional server properties and ServerDto values.
 * fromJson records in a bit mask which keys were actually present, one bit per property. When
 * every key appeared, it calls the plain constructor. Otherwise it calls a reflective constructor
 * that also receives the mask, so unread properties can take their declared defaults. The
 * reflected constructor is kept in a volatile field and reused on later partial parses. toJson
 * writes all nineteen keys in table order through four shared adapters for strings, integers,
 * booleans and string lists, and no property is null-checked in either direction.
 */
package com.rendania.vpn.data.remote.dto;

import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;
import com.squareup.moshi.Types;

/**
 * A {@link JsonAdapter} for {@link ServerDto} with Moshi Codegen.
 */
public final class ServerDtoJsonAdapter extends com.squareup.moshi.JsonAdapter<com.rendania.vpn.data.remote.dto.ServerDto> {
    @org.jetbrains.annotations.NotNull()
    private final JsonReader.Options options = JsonReader.Options.of("address", "port", "id", "remark", "encryption", "network",
            "security", "flow", "sni", "fingerprint", "publicKey", "shortId", "spiderX", "allowInsecure", "alpn",
            "host", "path", "serviceName", "headerType");
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.String> nullableStringAdapter;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.Integer> nullableIntAdapter;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.Boolean> nullableBooleanAdapter;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.util.List<java.lang.String>> nullableListOfStringAdapter;
    /**
     * Stays null until the first parse that misses a key. It is volatile, so a constructor stored
     * by one thread is visible to other threads.
     */
    @org.jetbrains.annotations.Nullable()
    private volatile java.lang.reflect.Constructor<com.rendania.vpn.data.remote.dto.ServerDto> constructorRef;
    
    public ServerDtoJsonAdapter(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.Moshi moshi) {
        super();
        EmptySet annotations = EmptySet.INSTANCE;
        nullableStringAdapter = moshi.adapter(String.class, annotations, "address");
        nullableIntAdapter = moshi.adapter(Integer.class, annotations, "port");
        nullableBooleanAdapter = moshi.adapter(Boolean.class, annotations, "allowInsecure");
        // Types.newParameterizedType describes List<String> as a type, so Moshi builds a list
        // adapter whose elements are read and written as strings.
        nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "alpn");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.rendania.vpn.data.remote.dto.ServerDto fromJson(@org.jetbrains.annotations.NotNull()
    JsonReader reader) {
        // Any throwable from reading or from reflection is caught below and rethrown as the same
        // object. That is why this method declares no checked exceptions.
        try {
            reader.beginObject();
            // A set bit marks a property that was not read and keeps its default value.
            int mask = -1;
            String address = null;
            Integer port = null;
            String id = null;
            String remark = null;
            String encryption = null;
            String network = null;
            String security = null;
            String flow = null;
            String sni = null;
            String fingerprint = null;
            String publicKey = null;
            String shortId = null;
            String spiderX = null;
            Boolean allowInsecure = null;
            List<String> alpn = null;
            String host = null;
            String path = null;
            String serviceName = null;
            String headerType = null;
            // Keys may come in any order. A repeated key overwrites the earlier value, and its bit
            // simply stays cleared.
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Unknown names and their whole values are skipped and leave the mask
                    // untouched.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        address = nullableStringAdapter.fromJson(reader);
                        // Each case clears its bit even when the JSON value is null. An explicit
                        // null is therefore passed to the object as null, while an absent key
                        // keeps its default.
                        mask &= ~0x1;
                        break;
                    case 1:
                        port = nullableIntAdapter.fromJson(reader);
                        mask &= ~0x2;
                        break;
                    case 2:
                        id = nullableStringAdapter.fromJson(reader);
                        mask &= ~0x4;
                        break;
                    case 3:
                        remark = nullableStringAdapter.fromJson(reader);
                        mask &= ~0x8;
                        break;
                    case 4:
                        encryption = nullableStringAdapter.fromJson(reader);
                        mask &= ~0x10;
                        break;
                    case 5:
                        network = nullableStringAdapter.fromJson(reader);
                        mask &= ~0x20;
                        break;
                    case 6:
                        security = nullableStringAdapter.fromJson(reader);
                        mask &= ~0x40;
                        break;
                    case 7:
                        flow = nullableStringAdapter.fromJson(reader);
                        mask &= ~0x80;
                        break;
                    case 8:
                        sni = nullableStringAdapter.fromJson(reader);
                        mask &= ~0x100;
                        break;
                    case 9:
                        fingerprint = nullableStringAdapter.fromJson(reader);
                        mask &= ~0x200;
                        break;
                    case 10:
                        publicKey = nullableStringAdapter.fromJson(reader);
                        mask &= ~0x400;
                        break;
                    case 11:
                        shortId = nullableStringAdapter.fromJson(reader);
                        mask &= ~0x800;
                        break;
                    case 12:
                        spiderX = nullableStringAdapter.fromJson(reader);
                        mask &= ~0x1000;
                        break;
                    case 13:
                        allowInsecure = nullableBooleanAdapter.fromJson(reader);
                        mask &= ~0x2000;
                        break;
                    case 14:
                        alpn = nullableListOfStringAdapter.fromJson(reader);
                        mask &= ~0x4000;
                        break;
                    case 15:
                        host = nullableStringAdapter.fromJson(reader);
                        mask &= ~0x8000;
                        break;
                    case 16:
                        path = nullableStringAdapter.fromJson(reader);
                        mask &= ~0x10000;
                        break;
                    case 17:
                        serviceName = nullableStringAdapter.fromJson(reader);
                        mask &= ~0x20000;
                        break;
                    case 18:
                        headerType = nullableStringAdapter.fromJson(reader);
                        mask &= ~0x40000;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -524288 is ~0x7FFFF, the mask with all nineteen low bits cleared, meaning every key
            // was read. For example, a body with only address and port leaves the mask at -1 &
            // ~0x3 = -4, so parsing falls through to the reflective path.
            if (mask == -524288) {
                return new ServerDto(address, port, id, remark, encryption, network, security, flow, sni,
                        fingerprint, publicKey, shortId, spiderX, allowInsecure, alpn, host, path, serviceName,
                        headerType);
            }
            // Some properties are missing: use the synthetic constructor that fills in defaults.
            Constructor<ServerDto> localConstructor = this.constructorRef;
            // The first partial parse looks up the constructor by its exact parameter list: the
            // nineteen property types, then an int for the mask and Moshi's marker class.
            // getDeclaredConstructor throws NoSuchMethodException if ServerDto declares no
            // constructor with this list, and the catch below rethrows that exception.
            if (localConstructor == null) {
                Class<?>[] parameterTypes = {String.class, Integer.class, String.class, String.class, String.class,
                        String.class, String.class, String.class, String.class, String.class, String.class,
                        String.class, String.class, Boolean.class, List.class, String.class, String.class,
                        String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER};
                localConstructor = ServerDto.class.getDeclaredConstructor(parameterTypes);
                this.constructorRef = localConstructor;
            }
            // Slots 0 to 18 hold the read values in parameter order, with null for keys never
            // seen. Slot 19 carries the mask, and slot 20 fills the marker parameter with null.
            Object[] args = new Object[21];
            args[0] = address;
            args[1] = port;
            args[2] = id;
            args[3] = remark;
            args[4] = encryption;
            args[5] = network;
            args[6] = security;
            args[7] = flow;
            args[8] = sni;
            args[9] = fingerprint;
            args[10] = publicKey;
            args[11] = shortId;
            args[12] = spiderX;
            args[13] = allowInsecure;
            args[14] = alpn;
            args[15] = host;
            args[16] = path;
            args[17] = serviceName;
            args[18] = headerType;
            args[19] = Integer.valueOf(mask);
            args[20] = null;
            // newInstance wraps an exception thrown inside the constructor in
            // InvocationTargetException, which the catch rethrows as is.
            return localConstructor.newInstance(args);
        } catch (Throwable thrown) {
            // Because sneakyThrow declares a RuntimeException return type, this line can be a
            // throw statement, and the method needs no return after the catch.
            throw sneakyThrow(thrown);
        }
    }
    
    @java.lang.Override()
    public void toJson(@org.jetbrains.annotations.NotNull()
    JsonWriter writer, @org.jetbrains.annotations.Nullable()
    com.rendania.vpn.data.remote.dto.ServerDto value_) throws java.io.IOException {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        // Every key is written, including keys whose value is null. Whether a null actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject();
        writer.name("address");
        nullableStringAdapter.toJson(writer, value_.getAddress());
        writer.name("port");
        nullableIntAdapter.toJson(writer, value_.getPort());
        writer.name("id");
        nullableStringAdapter.toJson(writer, value_.getId());
        writer.name("remark");
        nullableStringAdapter.toJson(writer, value_.getRemark());
        writer.name("encryption");
        nullableStringAdapter.toJson(writer, value_.getEncryption());
        writer.name("network");
        nullableStringAdapter.toJson(writer, value_.getNetwork());
        writer.name("security");
        nullableStringAdapter.toJson(writer, value_.getSecurity());
        writer.name("flow");
        nullableStringAdapter.toJson(writer, value_.getFlow());
        writer.name("sni");
        nullableStringAdapter.toJson(writer, value_.getSni());
        writer.name("fingerprint");
        nullableStringAdapter.toJson(writer, value_.getFingerprint());
        writer.name("publicKey");
        nullableStringAdapter.toJson(writer, value_.getPublicKey());
        writer.name("shortId");
        nullableStringAdapter.toJson(writer, value_.getShortId());
        writer.name("spiderX");
        nullableStringAdapter.toJson(writer, value_.getSpiderX());
        writer.name("allowInsecure");
        nullableBooleanAdapter.toJson(writer, value_.getAllowInsecure());
        writer.name("alpn");
        nullableListOfStringAdapter.toJson(writer, value_.getAlpn());
        writer.name("host");
        nullableStringAdapter.toJson(writer, value_.getHost());
        writer.name("path");
        nullableStringAdapter.toJson(writer, value_.getPath());
        writer.name("serviceName");
        nullableStringAdapter.toJson(writer, value_.getServiceName());
        writer.name("headerType");
        nullableStringAdapter.toJson(writer, value_.getHeaderType());
        writer.endObject();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        // Returns a fixed label naming the adapted type.
        return "GeneratedJsonAdapter(ServerDto)";
    }
    
    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time. The original
        // throwable, checked or not, leaves the method unchanged.
        throw (T) thrown;
    }
}
