/*
 * Converts a verify-purchase request to and from a JSON object with the keys purchase_token and
 * product_id, and one string adapter handles both values. fromJson reads the keys in any order and
 * skips unknown ones. It fails on an explicit JSON null or on a missing key, so a request is only
 * built when both strings are present. toJson always writes both keys and rejects a null request.
 */
package com.rendania.vpn.data.remote.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class VerifyPurchaseRequestJsonAdapter extends JsonAdapter<VerifyPurchaseRequest> {
    public static final int $stable = 8;

    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    public VerifyPurchaseRequestJsonAdapter(Moshi moshi) {
        // Key order fixes the indexes selectName returns: 0 for purchase_token, 1 for product_id,
        // and -1 for any other name.
        this.options = JsonReader.Options.of("purchase_token", "product_id");
        // This same string adapter is reused for product_id, though it is requested under the
        // purchaseToken field name.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "purchaseToken");
    }

    public String toString() {
        return "GeneratedJsonAdapter(VerifyPurchaseRequest)";
    }

    @Override
    public VerifyPurchaseRequest fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String purchaseToken = null;
        String productId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // A name outside the options gives -1, and both its name and value are skipped so the
            // reader stays aligned on the next key.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        productId = this.stringAdapter.fromJson(reader);
                        if (productId == null) {
                            throw Util.unexpectedNull("productId", "product_id", reader);
                        }
                    }
                } else {
                    // A repeated key overwrites the earlier value, while an explicit JSON null
                    // fails at once, before the rest of the object is read.
                    purchaseToken = this.stringAdapter.fromJson(reader);
                    if (purchaseToken == null) {
                        throw Util.unexpectedNull("purchaseToken", "purchase_token", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absence can only be detected after the whole object is read, and the token is checked
        // first, so {"product_id":"p"} throws for purchase_token.
        if (purchaseToken == null) {
            throw Util.missingProperty("purchaseToken", "purchase_token", reader);
        }
        if (productId != null) {
            return new VerifyPurchaseRequest(purchaseToken, productId);
        }
        throw Util.missingProperty("productId", "product_id", reader);
    }

    @Override
    public void toJson(JsonWriter writer, VerifyPurchaseRequest verifyPurchaseRequest) throws java.io.IOException {
        if (verifyPurchaseRequest != null) {
            writer.beginObject();
            writer.name("purchase_token");
            this.stringAdapter.toJson(writer, verifyPurchaseRequest.getPurchaseToken());
            writer.name("product_id");
            this.stringAdapter.toJson(writer, verifyPurchaseRequest.getProductId());
            writer.endObject();
            return;
        }
        // A null request fails with a NullPointerException here instead of being written as JSON
        // null.
        Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
