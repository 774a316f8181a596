/*
 * Converts between JSON objects and CryptoPlanDto, whose three properties are all required and
 * none nullable. fromJson reads keys through the options table, rejects JSON null for any of them,
 * and after endObject reports the first missing one before calling the ordinary constructor. It
 * needs no mask or reflective constructor because nothing has a default. toJson writes the three
 * names in table order.
 */
package com.rendania.vpn.data.remote.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class CryptoPlanDtoJsonAdapter extends JsonAdapter<CryptoPlanDto> {
    public static final int $stable = 8;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    
    public CryptoPlanDtoJsonAdapter(Moshi moshi) {
        super();
        // Index order from selectName: 0 plan, 1 price_usd, 2 duration_days.
        this.options = JsonReader.Options.of("plan", "price_usd", "duration_days");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "plan");
        // Shared by price_usd and duration_days, whose values are kept boxed during the read so
        // null can mean "not seen".
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "priceUsd");
    }
    
    @Override
    public CryptoPlanDto fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String plan = null;
        Integer priceUsd = null;
        Integer durationDays = null;
        while (jsonReader.hasNext()) {
            final int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
            else {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // With three names selectName returns only -1 to 2, so this continue
                            // is not reached by any key.
                            continue;
                        }
                        durationDays = this.intAdapter.fromJson(jsonReader);
                        if (durationDays != null) {
                            continue;
                        }
                        // An explicit null fails here; a missing duration_days is reported only
                        // after the loop.
                        throw Util.unexpectedNull("durationDays", "duration_days", jsonReader);
                    }
                    else {
                        priceUsd = this.intAdapter.fromJson(jsonReader);
                        if (priceUsd != null) {
                            continue;
                        }
                        throw Util.unexpectedNull("priceUsd", "price_usd", jsonReader);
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
        }
        jsonReader.endObject();
        // Missing properties are checked in the order plan, price_usd, duration_days; for
        // {"plan":"m"} the error names price_usd, not duration_days.
        if (plan == null) {
            throw Util.missingProperty("plan", "plan", jsonReader);
        }
        if (priceUsd != null) {
            if (durationDays != null) {
                // Both Integers are non-null here, so unboxing into the constructor cannot throw.
                return new CryptoPlanDto(plan, priceUsd, durationDays);
            }
            throw Util.missingProperty("durationDays", "duration_days", jsonReader);
        }
        else {
            throw Util.missingProperty("priceUsd", "price_usd", jsonReader);
        }
    }
    
    @Override
    public void toJson(JsonWriter jsonWriter, CryptoPlanDto cryptoPlanDto) throws java.io.IOException {
        if (cryptoPlanDto != null) {
            jsonWriter.beginObject();
            jsonWriter.name("plan");
            this.stringAdapter.toJson(jsonWriter, cryptoPlanDto.getPlan());
            jsonWriter.name("price_usd");
            this.intAdapter.toJson(jsonWriter, cryptoPlanDto.getPriceUsd());
            jsonWriter.name("duration_days");
            this.intAdapter.toJson(jsonWriter, cryptoPlanDto.getDurationDays());
            jsonWriter.endObject();
            return;
        }
        Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CryptoPlanDto)";
    }
}
