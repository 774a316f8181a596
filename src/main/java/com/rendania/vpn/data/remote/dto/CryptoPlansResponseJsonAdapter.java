/*
 * Converts CryptoPlansResponse to and from a JSON object whose only recognised key, "plans", holds
 * an array of CryptoPlanDto. Each array element goes through the list adapter obtained from Moshi.
 * Reading fails unless "plans" appears with a non-null value, and any other key is skipped.
 */
package com.rendania.vpn.data.remote.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

public final class CryptoPlansResponseJsonAdapter extends JsonAdapter<CryptoPlansResponse> {
    /**
     * selectName returns 0 when the next key is "plans" and -1 for any other key.
     */
    private final JsonReader.Options options = JsonReader.Options.of("plans");
    private final JsonAdapter<List<CryptoPlanDto>> listOfCryptoPlanDtoAdapter;

    public CryptoPlansResponseJsonAdapter(Moshi moshi) {
        Type listOfCryptoPlanDto = Types.newParameterizedType(List.class, CryptoPlanDto.class);
        Set<? extends Annotation> emptySet = EmptySet.INSTANCE;
        // The empty annotation set requests the plain List<CryptoPlanDto> adapter, and "plans" is
        // only the name Moshi uses in its error messages.
        this.listOfCryptoPlanDtoAdapter = moshi.adapter(listOfCryptoPlanDto, emptySet, "plans");
    }

    @Override
    public CryptoPlansResponse fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        List<CryptoPlanDto> plans = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0 -> {
                    plans = listOfCryptoPlanDtoAdapter.fromJson(reader);
                    // A JSON null for "plans" ends parsing here with a JsonDataException. If the
                    // key is repeated, the later value replaces the earlier one.
                    if (plans == null) throw Util.unexpectedNull("plans", "plans", reader);
                }
                case -1 -> {
                    // An unmatched key is left unread by selectName, so its name is skipped before
                    // its value.
                    reader.skipName();
                    reader.skipValue();
                }
                default -> { }
            }
        }
        reader.endObject();
        // This check catches an object with no "plans" key, such as {}, after the whole object has
        // been consumed.
        if (plans == null) throw Util.missingProperty("plans", "plans", reader);
        return new CryptoPlansResponse(plans);
    }

    @Override
    public void toJson(JsonWriter writer, CryptoPlansResponse value) throws java.io.IOException {
        if (value == null) {
            // throwJavaNpe throws a NullPointerException, so the return after it is not reached.
            Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("plans");
        listOfCryptoPlanDtoAdapter.toJson(writer, value.getPlans());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CryptoPlansResponse)";
    }
}
