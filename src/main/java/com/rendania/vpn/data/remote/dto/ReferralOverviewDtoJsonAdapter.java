/*
 * Reads and writes ReferralOverviewDto as a JSON object with a required string "code" and three
 * defaultable keys: "score", "total_bonus_days" and the "history" array. A null value for any key
 * is rejected. Each defaultable key clears its own mask bit when read. If all three clear, the
 * four-argument constructor is used; otherwise the mask goes to a reflectively found constructor
 * that fills in defaults for the keys left out. "code" has no bit and is checked separately on
 * both paths.
 */
package com.rendania.vpn.data.remote.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

public final class ReferralOverviewDtoJsonAdapter extends JsonAdapter<ReferralOverviewDto> {
    /**
     * These indices select the switch cases. Indices 1, 2 and 3 also pick mask bits 2, 4 and 8.
     */
    private final JsonReader.Options options = JsonReader.Options.of("code", "score",
            "total_bonus_days", "history");
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Integer> intAdapter;
    /**
     * Each array element is converted by the adapter Moshi returns for ReferralHistoryItemDto.
     */
    private final JsonAdapter<List<ReferralHistoryItemDto>> listOfReferralHistoryItemDtoAdapter;

    public ReferralOverviewDtoJsonAdapter(Moshi moshi) {
        Set<? extends Annotation> emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "code");
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "score");
        this.listOfReferralHistoryItemDtoAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, ReferralHistoryItemDto.class), emptySet, "history");
    }

    @Override
    public ReferralOverviewDto fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            String code = null;
            // Zero placeholders are needed because newInstance would reject null for the int
            // parameters when these keys are absent.
            Integer score = 0;
            Integer totalBonusDays = 0;
            List<ReferralHistoryItemDto> history = null;
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case 0 -> {
                        code = stringAdapter.fromJson(reader);
                        // Clearing no bit here is deliberate: "code" cannot be defaulted, so only
                        // the missingProperty checks below enforce it.
                        if (code == null) throw Util.unexpectedNull("code", "code", reader);
                    }
                    case 1 -> {
                        score = intAdapter.fromJson(reader);
                        if (score == null) throw Util.unexpectedNull("score", "score", reader);
                        mask &= ~2;
                    }
                    case 2 -> {
                        totalBonusDays = intAdapter.fromJson(reader);
                        if (totalBonusDays == null) throw Util.unexpectedNull("totalBonusDays", "total_bonus_days", reader);
                        mask &= ~4;
                    }
                    case 3 -> {
                        history = listOfReferralHistoryItemDtoAdapter.fromJson(reader);
                        if (history == null) throw Util.unexpectedNull("history", "history", reader);
                        mask &= ~8;
                    }
                    case -1 -> {
                        reader.skipName();
                        reader.skipValue();
                    }
                    default -> { }
                }
            }
            reader.endObject();
            // -15 is -1 with bits 2, 4 and 8 cleared, meaning score, total_bonus_days and history
            // were all read. {"code":"X","score":3} gives -3 instead, so the reflective path
            // defaults total_bonus_days and history.
            if (mask == -15) {
                if (code == null) throw Util.missingProperty("code", "code", reader);
                // requireNonNull cannot fail, because bit 8 is cleared only after history passed
                // its null check.
                return new ReferralOverviewDto(code, score, totalBonusDays, Objects.requireNonNull(history));
            }
            Constructor<ReferralOverviewDto> ctor = this.constructorRef;
            if (ctor == null) {
                ctor = ReferralOverviewDto.class.getDeclaredConstructor(
                        String.class, Integer.TYPE, Integer.TYPE, List.class, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = ctor;
            }
            if (code == null) throw Util.missingProperty("code", "code", reader);
            // history may still be null here. In that case bit 8 remains set, so the constructor
            // substitutes its default list.
            return ctor.newInstance(code, score, totalBonusDays, history, mask, null);
        } catch (Throwable thrown) {
            // Exceptions from the reader, the lookup or the constructor call are rethrown without
            // wrapping. Constructor failures arrive as InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The field is volatile so a constructor cached by one thread is seen by others. Racing first
     * calls may both perform the lookup.
     */
    private volatile Constructor<ReferralOverviewDto> constructorRef;

    @Override
    public void toJson(JsonWriter writer, ReferralOverviewDto value) throws java.io.IOException {
        if (value == null) {
            Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("code");
        stringAdapter.toJson(writer, value.getCode());
        writer.name("score");
        intAdapter.toJson(writer, Integer.valueOf(value.getScore()));
        writer.name("total_bonus_days");
        intAdapter.toJson(writer, Integer.valueOf(value.getTotalBonusDays()));
        writer.name("history");
        // The history list is written through the same list adapter that fromJson reads with.
        listOfReferralHistoryItemDtoAdapter.toJson(writer, value.getHistory());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ReferralOverviewDto)";
    }

    // Rethrows checked reflective exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
