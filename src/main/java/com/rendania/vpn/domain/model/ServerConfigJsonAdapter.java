/*
 * Converts a server connection config to and from a flat JSON object of nineteen keys. remark, id,
 * address and port are required; the other fifteen are optional. fromJson records in an int
 * bitmask which of the optional keys appeared. When all fifteen appeared it calls the public
 * constructor directly; otherwise it calls a reflected synthetic constructor that receives the
 * mask and a marker argument so the class fills in its own defaults. toJson writes all nineteen
 * keys in the same order as the options.
 */
package com.rendania.vpn.domain.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

public final class ServerConfigJsonAdapter extends JsonAdapter<ServerConfig> {
    public static final int $stable = 8;

    /**
     * Key order defines selectName's index, from remark at 0 to headerType at 18, and the case
     * numbers and mask bit positions in fromJson follow it.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    /**
     * Adapter for the primitive int type, so port passes through it boxed.
     */
    private final JsonAdapter<Integer> intAdapter;

    /**
     * Adapter for the primitive boolean type, used only for allowInsecure.
     */
    private final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Built as List<String> through Types.newParameterizedType because a raw List.class would lose
     * the element type.
     */
    private final JsonAdapter<List<String>> listOfStringAdapter;

    /**
     * Reflected synthetic constructor, looked up by the first fromJson call that lacks an optional
     * key and reused afterwards.
     */
    private volatile Constructor<ServerConfig> constructorRef;

    public ServerConfigJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("remark", "id", "address", "port", "encryption", "network", "security", "flow", "sni", "fingerprint", "publicKey", "shortId", "spiderX", "allowInsecure", "alpn", "host", "path", "serviceName", "headerType");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "remark");
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "port");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "allowInsecure");
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "alpn");
    }

    public String toString() {
        return "GeneratedJsonAdapter(ServerConfig)";
    }

    @Override
    public ServerConfig fromJson(JsonReader reader) {
        try {
            // Starts as FALSE rather than null so the reflective call still has a value for the
            // primitive boolean parameter when the key is absent, since newInstance cannot unbox
            // null.
            Boolean allowInsecure = Boolean.FALSE;
            reader.beginObject();
            String remark = null;
            String id = null;
            // Bitmask of constructor parameters still left at their default values
            int mask = -1;
            String address = null;
            Integer port = null;
            String encryption = null;
            String network = null;
            String security = null;
            String flow = null;
            String sni = null;
            String fingerprint = null;
            String publicKey = null;
            String shortId = null;
            String spiderX = null;
            List<String> alpn = null;
            String host = null;
            String path = null;
            String serviceName = null;
            String headerType = null;
            while (reader.hasNext()) {
                // Case n handles the option at index n, and -1 covers any other key, whose name
                // and value are both skipped.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // For required keys only an explicit null is rejected here; absence is
                        // checked after the object ends, and a repeated key overwrites the earlier
                        // value.
                        remark = this.stringAdapter.fromJson(reader);
                        if (remark == null) {
                            throw Util.unexpectedNull("remark", "remark", reader);
                        }
                        break;
                    case 1:
                        id = this.stringAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 2:
                        address = this.stringAdapter.fromJson(reader);
                        if (address == null) {
                            throw Util.unexpectedNull("address", "address", reader);
                        }
                        break;
                    case 3:
                        port = this.intAdapter.fromJson(reader);
                        if (port == null) {
                            throw Util.unexpectedNull("port", "port", reader);
                        }
                        break;
                    case 4:
                        encryption = this.stringAdapter.fromJson(reader);
                        if (encryption == null) {
                            throw Util.unexpectedNull("encryption", "encryption", reader);
                        }
                        // -17 is ~16, clearing bit 4 to mark encryption present; each later case
                        // clears the next bit up, through bit 18 (-262145) for headerType.
                        mask &= -17;
                        break;
                    case 5:
                        network = this.stringAdapter.fromJson(reader);
                        if (network == null) {
                            throw Util.unexpectedNull("network", "network", reader);
                        }
                        mask &= -33;
                        break;
                    case 6:
                        security = this.stringAdapter.fromJson(reader);
                        if (security == null) {
                            throw Util.unexpectedNull("security", "security", reader);
                        }
                        mask &= -65;
                        break;
                    case 7:
                        flow = this.stringAdapter.fromJson(reader);
                        if (flow == null) {
                            throw Util.unexpectedNull("flow", "flow", reader);
                        }
                        mask &= -129;
                        break;
                    case 8:
                        sni = this.stringAdapter.fromJson(reader);
                        if (sni == null) {
                            throw Util.unexpectedNull("sni", "sni", reader);
                        }
                        mask &= -257;
                        break;
                    case 9:
                        fingerprint = this.stringAdapter.fromJson(reader);
                        if (fingerprint == null) {
                            throw Util.unexpectedNull("fingerprint", "fingerprint", reader);
                        }
                        mask &= -513;
                        break;
                    case 10:
                        publicKey = this.stringAdapter.fromJson(reader);
                        if (publicKey == null) {
                            throw Util.unexpectedNull("publicKey", "publicKey", reader);
                        }
                        mask &= -1025;
                        break;
                    case 11:
                        shortId = this.stringAdapter.fromJson(reader);
                        if (shortId == null) {
                            throw Util.unexpectedNull("shortId", "shortId", reader);
                        }
                        mask &= -2049;
                        break;
                    case 12:
                        spiderX = this.stringAdapter.fromJson(reader);
                        if (spiderX == null) {
                            throw Util.unexpectedNull("spiderX", "spiderX", reader);
                        }
                        mask &= -4097;
                        break;
                    case 13:
                        allowInsecure = this.booleanAdapter.fromJson(reader);
                        // allowInsecure gets the same null check as the strings, so an explicit
                        // JSON null fails instead of falling back to the FALSE start value.
                        if (allowInsecure == null) {
                            throw Util.unexpectedNull("allowInsecure", "allowInsecure", reader);
                        }
                        mask &= -8193;
                        break;
                    case 14:
                        alpn = this.listOfStringAdapter.fromJson(reader);
                        if (alpn == null) {
                            throw Util.unexpectedNull("alpn", "alpn", reader);
                        }
                        mask &= -16385;
                        break;
                    case 15:
                        host = this.stringAdapter.fromJson(reader);
                        if (host == null) {
                            throw Util.unexpectedNull("host", "host", reader);
                        }
                        mask &= -32769;
                        break;
                    case 16:
                        path = this.stringAdapter.fromJson(reader);
                        if (path == null) {
                            throw Util.unexpectedNull("path", "path", reader);
                        }
                        mask &= -65537;
                        break;
                    case 17:
                        serviceName = this.stringAdapter.fromJson(reader);
                        if (serviceName == null) {
                            throw Util.unexpectedNull("serviceName", "serviceName", reader);
                        }
                        mask &= -131073;
                        break;
                    case 18:
                        headerType = this.stringAdapter.fromJson(reader);
                        if (headerType == null) {
                            throw Util.unexpectedNull("headerType", "headerType", reader);
                        }
                        mask &= -262145;
                        break;
                }
            }
            reader.endObject();
            // -524273 is ~524272, which is -1 with bits 4 to 18 all cleared, so this branch runs
            // only when every optional key appeared; bits 0 to 3 belong to the required fields and
            // are never cleared.
            if (mask == -524273) {
                // Required fields are checked in constructor order, so for an object lacking both
                // id and port the error names id.
                if (remark == null) {
                    throw Util.missingProperty("remark", "remark", reader);
                }
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                if (address == null) {
                    throw Util.missingProperty("address", "address", reader);
                }
                if (port == null) {
                    throw Util.missingProperty("port", "port", reader);
                }
                // Both values are non-null here: port through the check above, and allowInsecure
                // through its FALSE start or the null check in case 13.
                int portValue = port.intValue();
                boolean allowInsecureValue = allowInsecure.booleanValue();
                return new ServerConfig(remark, id, address, portValue, encryption, network, security, flow, sni, fingerprint, publicKey, shortId, spiderX, allowInsecureValue, alpn, host, path, serviceName, headerType);
            }
            // Any missing optional key leads here; with only sni absent, bit 8 stays set and mask
            // is -524273 | 256 = -524017, marking sni alone as defaulted.
            Constructor<ServerConfig> constructor = this.constructorRef;
            if (constructor == null) {
                // Twenty-one parameter types: the nineteen fields in order, then the int mask and
                // Moshi's default-constructor marker type; a mismatch makes getDeclaredConstructor
                // throw NoSuchMethodException.
                Class[] parameterTypes = new Class[21];
                parameterTypes[0] = String.class;
                parameterTypes[1] = String.class;
                parameterTypes[2] = String.class;
                parameterTypes[3] = Integer.TYPE;
                parameterTypes[4] = String.class;
                parameterTypes[5] = String.class;
                parameterTypes[6] = String.class;
                parameterTypes[7] = String.class;
                parameterTypes[8] = String.class;
                parameterTypes[9] = String.class;
                parameterTypes[10] = String.class;
                parameterTypes[11] = String.class;
                parameterTypes[12] = String.class;
                parameterTypes[13] = Boolean.TYPE;
                parameterTypes[14] = List.class;
                parameterTypes[15] = String.class;
                parameterTypes[16] = String.class;
                parameterTypes[17] = String.class;
                parameterTypes[18] = String.class;
                parameterTypes[19] = Integer.TYPE;
                parameterTypes[20] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                constructor = ServerConfig.class.getDeclaredConstructor(parameterTypes);
                this.constructorRef = constructor;
            }
            // The required checks repeat on this path because any missing optional key routes here
            // whatever the required ones hold; the constructor lookup has already run before them.
            String checkedRemark = remark;
            if (checkedRemark == null) {
                throw Util.missingProperty("remark", "remark", reader);
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            if (address == null) {
                throw Util.missingProperty("address", "address", reader);
            }
            if (port == null) {
                throw Util.missingProperty("port", "port", reader);
            }
            // Absent optional strings and alpn go in as null, and their set mask bits mark those
            // slots as defaulted; the last slot is null for the marker parameter.
            Object[] args = new Object[21];
            args[0] = checkedRemark;
            args[1] = id;
            args[2] = address;
            // port stays boxed here and newInstance unboxes it for the int parameter.
            args[3] = port;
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
            // newInstance wraps any exception thrown inside the constructor in
            // InvocationTargetException, which the catch below passes on as is.
            return constructor.newInstance(args);
        } catch (Throwable thrown) {
            // Rethrows JsonDataException from the null and missing checks, IOException from the
            // reader, and reflection exceptions unchanged, even though fromJson declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ServerConfig serverConfig) throws java.io.IOException {
        // Every key is written, including optional ones holding their defaults, so output read
        // back without error clears bits 4 to 18 and takes the direct constructor path.
        if (serverConfig != null) {
            writer.beginObject();
            writer.name("remark");
            this.stringAdapter.toJson(writer, serverConfig.getRemark());
            writer.name("id");
            this.stringAdapter.toJson(writer, serverConfig.getId());
            writer.name("address");
            this.stringAdapter.toJson(writer, serverConfig.getAddress());
            writer.name("port");
            // port and allowInsecure are boxed here to pass through the adapters built for
            // primitive types.
            this.intAdapter.toJson(writer, Integer.valueOf(serverConfig.getPort()));
            writer.name("encryption");
            this.stringAdapter.toJson(writer, serverConfig.getEncryption());
            writer.name("network");
            this.stringAdapter.toJson(writer, serverConfig.getNetwork());
            writer.name("security");
            this.stringAdapter.toJson(writer, serverConfig.getSecurity());
            writer.name("flow");
            this.stringAdapter.toJson(writer, serverConfig.getFlow());
            writer.name("sni");
            this.stringAdapter.toJson(writer, serverConfig.getSni());
            writer.name("fingerprint");
            this.stringAdapter.toJson(writer, serverConfig.getFingerprint());
            writer.name("publicKey");
            this.stringAdapter.toJson(writer, serverConfig.getPublicKey());
            writer.name("shortId");
            this.stringAdapter.toJson(writer, serverConfig.getShortId());
            writer.name("spiderX");
            this.stringAdapter.toJson(writer, serverConfig.getSpiderX());
            writer.name("allowInsecure");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(serverConfig.getAllowInsecure()));
            writer.name("alpn");
            this.listOfStringAdapter.toJson(writer, serverConfig.getAlpn());
            writer.name("host");
            this.stringAdapter.toJson(writer, serverConfig.getHost());
            writer.name("path");
            this.stringAdapter.toJson(writer, serverConfig.getPath());
            writer.name("serviceName");
            this.stringAdapter.toJson(writer, serverConfig.getServiceName());
            writer.name("headerType");
            this.stringAdapter.toJson(writer, serverConfig.getHeaderType());
            writer.endObject();
            return;
        }
        // A null config is rejected with a NullPointerException rather than written as JSON null.
        Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
