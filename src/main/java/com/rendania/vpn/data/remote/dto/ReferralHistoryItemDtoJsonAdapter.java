/*
 * Reads and writes ReferralHistoryItemDto as a JSON object with two required strings, order_plan
 * and redeemed_at, and two ints, discount_pct and bonus_days_awarded, that may be left out. Only
 * the int keys are tracked in the mask, since only they can take defaults. The string keys are
 * checked for presence after the object ends. A null value for any of the four keys is rejected.
 * With both ints present the four-argument constructor is called; otherwise a cached reflective
 * constructor receives the mask and fills in the omitted ints.
 */
package com.rendania.vpn.data.remote.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class ReferralHistoryItemDtoJsonAdapter extends JsonAdapter<ReferralHistoryItemDto> {
    /**
     * Indices 0 to 3 match the switch cases below. Only the ints at indices 1 and 2 clear mask
     * bits, namely 2 and 4.
     */
    private final JsonReader.Options options = JsonReader.Options.of("order_plan", "discount_pct",
            "bonus_days_awarded", "redeemed_at");
    private final JsonAdapter<String> stringAdapter;
    /**
     * Integer.TYPE is the primitive int type, and each result is boxed and null-checked before
     * use.
     */
    private final JsonAdapter<Integer> intAdapter;

    public ReferralHistoryItemDtoJsonAdapter(Moshi moshi) {
        Set<? extends Annotation> emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "orderPlan");
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "discountPct");
    }

    @Override
    public ReferralHistoryItemDto fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            String orderPlan = null;
            // The zero placeholders keep the reflective call valid when a key is absent, because a
            // null argument for an int parameter would make newInstance fail. The mask tells the
            // constructor to ignore these values.
            Integer discountPct = 0;
            Integer bonusDaysAwarded = 0;
            String redeemedAt = null;
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case 0 -> {
                        // No mask bit is cleared here, because order_plan has no default. Its
                        // absence is caught after the loop instead.
                        orderPlan = stringAdapter.fromJson(reader);
                        if (orderPlan == null) throw Util.unexpectedNull("orderPlan", "order_plan", reader);
                    }
                    case 1 -> {
                        discountPct = intAdapter.fromJson(reader);
                        if (discountPct == null) throw Util.unexpectedNull("discountPct", "discount_pct", reader);
                        mask &= ~2;
                    }
                    case 2 -> {
                        bonusDaysAwarded = intAdapter.fromJson(reader);
                        if (bonusDaysAwarded == null) throw Util.unexpectedNull("bonusDaysAwarded", "bonus_days_awarded", reader);
                        mask &= ~4;
                    }
                    case 3 -> {
                        redeemedAt = stringAdapter.fromJson(reader);
                        if (redeemedAt == null) throw Util.unexpectedNull("redeemedAt", "redeemed_at", reader);
                    }
                    case -1 -> {
                        reader.skipName();
                        reader.skipValue();
                    }
                    default -> { }
                }
            }
            reader.endObject();
            // -7 is -1 with bits 2 and 4 cleared, meaning both ints were read. An item with
            // discount_pct but no bonus_days_awarded leaves -5, so the reflective path runs with
            // bit 4 set and the default day count is used.
            if (mask == -7) {
                // These checks are repeated on both paths because the mask says nothing about the
                // two string keys.
                if (orderPlan == null) throw Util.missingProperty("orderPlan", "order_plan", reader);
                if (redeemedAt == null) throw Util.missingProperty("redeemedAt", "redeemed_at", reader);
                return new ReferralHistoryItemDto(orderPlan, discountPct, bonusDaysAwarded, redeemedAt);
            }
            Constructor<ReferralHistoryItemDto> ctor = this.constructorRef;
            if (ctor == null) {
                ctor = ReferralHistoryItemDto.class.getDeclaredConstructor(
                        String.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = ctor;
            }
            // By this point the constructor has been looked up and cached, even if one of these
            // checks then throws.
            if (orderPlan == null) throw Util.missingProperty("orderPlan", "order_plan", reader);
            if (redeemedAt == null) throw Util.missingProperty("redeemedAt", "redeemed_at", reader);
            // newInstance unboxes discountPct and bonusDaysAwarded into the int parameters. The
            // null fills the marker parameter.
            return ctor.newInstance(orderPlan, discountPct, bonusDaysAwarded, redeemedAt, mask, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The field is volatile so the cached constructor is visible across threads. A race on the
     * first lookup only repeats the reflection.
     */
    private volatile Constructor<ReferralHistoryItemDto> constructorRef;

    @Override
    public void toJson(JsonWriter writer, ReferralHistoryItemDto value) throws java.io.IOException {
        if (value == null) {
            Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("order_plan");
        stringAdapter.toJson(writer, value.getOrderPlan());
        writer.name("discount_pct");
        // The int getters are boxed to fit the Integer-typed adapter.
        intAdapter.toJson(writer, Integer.valueOf(value.getDiscountPct()));
        writer.name("bonus_days_awarded");
        intAdapter.toJson(writer, Integer.valueOf(value.getBonusDaysAwarded()));
        writer.name("redeemed_at");
        stringAdapter.toJson(writer, value.getRedeemedAt());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ReferralHistoryItemDto)";
    }

    // Rethrows checked reflective exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
