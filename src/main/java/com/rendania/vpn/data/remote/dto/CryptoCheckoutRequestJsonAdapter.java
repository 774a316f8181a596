/*
 * Converts between JSON objects and CryptoCheckoutRequest with Moshi's streaming reader and
 * writer. fromJson requires non-null "plan", "chain" and "token" and treats "code" as the only
 * optional key, recording whether it appeared in an int mask. After the object closes, a present
 * "code" leads to the ordinary constructor. A missing "code" leads to a reflectively found
 * constructor, cached in constructorRef, that applies its default. toJson writes all four names in
 * the same fixed order as the name table.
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

public final class CryptoCheckoutRequestJsonAdapter extends JsonAdapter<CryptoCheckoutRequest> {
    public static final int $stable = 8;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Index order from selectName: 0 plan, 1 chain, 2 token, 3 code; fromJson's branches test
     * exactly these numbers.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Cached on the first request without "code"; volatile so the cached reference is visible
     * across threads, and concurrent first reads only repeat the lookup.
     */
    private volatile Constructor<CryptoCheckoutRequest> constructorRef;
    
    public CryptoCheckoutRequestJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("plan", "chain", "token", "code");
        // One stringAdapter serves plan, chain and token, and fromJson rejects a null result for
        // each of them; code alone uses nullableStringAdapter.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "plan");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
    }
    
    @Override
    public CryptoCheckoutRequest fromJson(JsonReader jsonReader) {
        try {
            jsonReader.beginObject();
            // -9 marks that the optional "code" property was present in the JSON.
            int mask = -1;
            String plan = null;
            String chain = null;
            String token = null;
            String code = null;
            while (jsonReader.hasNext()) {
                final int index = jsonReader.selectName(this.options);
                // Keys outside options are skipped with their values, so extra fields in the JSON
                // are ignored.
                if (index == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
                else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                code = this.nullableStringAdapter.fromJson(jsonReader);
                                // Assigning -9 directly equals -1 & ~8 because code is the only
                                // optional bit (bit 3, its parameter position); a repeated "code"
                                // key leaves it at -9 and keeps the last value.
                                mask = -9;
                            }
                        }
                        else {
                            token = this.stringAdapter.fromJson(jsonReader);
                            if (token != null) {
                                continue;
                            }
                            // A JSON null for a required string fails at once, naming the
                            // property; absence is reported only after endObject.
                            throw Util.unexpectedNull("token", "token", jsonReader);
                        }
                    }
                    else {
                        chain = this.stringAdapter.fromJson(jsonReader);
                        if (chain != null) {
                            continue;
                        }
                        throw Util.unexpectedNull("chain", "chain", jsonReader);
                    }
                }
                else {
                    plan = this.stringAdapter.fromJson(jsonReader);
                    if (plan != null) {
                        continue;
                    }
                    throw Util.unexpectedNull("plan", "plan", jsonReader);
                }
            }
            jsonReader.endObject();
            // Required properties are checked in the order plan, chain, token, so only the first
            // one missing is reported.
            if (mask == -9) {
                if (plan == null) {
                    throw Util.missingProperty("plan", "plan", jsonReader);
                }
                if (chain == null) {
                    throw Util.missingProperty("chain", "chain", jsonReader);
                }
                if (token != null) {
                    return new CryptoCheckoutRequest(plan, chain, token, code);
                }
                throw Util.missingProperty("token", "token", jsonReader);
            }
            else {
                // "code" is missing: use the synthetic constructor that applies its default.
                Constructor<CryptoCheckoutRequest> constructorRef = this.constructorRef;
                if (constructorRef == null) {
                    // Parameter types must match exactly: four Strings, the int mask and the
                    // marker class; any mismatch surfaces as NoSuchMethodException through
                    // sneakyThrow.
                    constructorRef = CryptoCheckoutRequest.class.getDeclaredConstructor(new Class[] { String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER });
                    this.constructorRef = constructorRef;
                }
                // These checks run after the constructor lookup, so a request missing plan still
                // caches the constructor.
                if (plan == null) {
                    throw Util.missingProperty("plan", "plan", jsonReader);
                }
                if (chain == null) {
                    throw Util.missingProperty("chain", "chain", jsonReader);
                }
                if (token == null) {
                    throw Util.missingProperty("token", "token", jsonReader);
                }
                // For {"plan":"a","chain":"b","token":"c"} mask stays -1, bit 3 is set, and code
                // is passed as null for the constructor to replace with its default.
                return constructorRef.newInstance(plan, chain, token, code, mask, null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void toJson(JsonWriter jsonWriter, CryptoCheckoutRequest cryptoCheckoutRequest) throws java.io.IOException {
        if (cryptoCheckoutRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("plan");
            this.stringAdapter.toJson(jsonWriter, cryptoCheckoutRequest.getPlan());
            jsonWriter.name("chain");
            this.stringAdapter.toJson(jsonWriter, cryptoCheckoutRequest.getChain());
            jsonWriter.name("token");
            this.stringAdapter.toJson(jsonWriter, cryptoCheckoutRequest.getToken());
            jsonWriter.name("code");
            this.nullableStringAdapter.toJson(jsonWriter, cryptoCheckoutRequest.getCode());
            jsonWriter.endObject();
            return;
        }
        Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CryptoCheckoutRequest)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
