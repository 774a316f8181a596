/*
 * Converts between JSON objects and CryptoOrderDto, a 19-property record read through Moshi's
 * streaming API. fromJson maps each key to its options index and stores the value in a local. It
 * rejects JSON null for every non-nullable property and clears one mask bit for each of the six
 * properties that have defaults. After endObject it reports the first required property that is
 * still missing. If all six optional properties appeared, it calls the ordinary constructor.
 * Otherwise it passes the mask to a cached reflective constructor that applies the defaults.
 * toJson writes every property in the same order as the name table.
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

public final class CryptoOrderDtoJsonAdapter extends JsonAdapter<CryptoOrderDto> {
    public static final int $stable = 8;
    /**
     * Reads and writes the three int properties: decimals, confirmations and discount_pct.
     */
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Indices 0 to 18 follow this order, matching both the switch cases and the constructor's
     * parameter positions. That is why mask bits 11, 12, 15, 16, 17 and 18 belong to tx_hash,
     * confirmations, discount_pct, discount_source, original_amount and original_base_units.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Filled on the first order that lacks an optional property, then reused; volatile so the
     * reference is visible across threads, and a race only repeats the lookup.
     */
    private volatile Constructor<CryptoOrderDto> constructorRef;
    
    public CryptoOrderDtoJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("order_id", "status", "plan", "chain", "token", "token_contract", "address", "amount", "amount_base_units", "decimals", "paid_base_units", "tx_hash", "confirmations", "expires_at", "created_at", "discount_pct", "discount_source", "original_amount", "original_base_units");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "orderId");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "decimals");
        // Used for the four string properties that accept JSON null: tx_hash, discount_source,
        // original_amount and original_base_units.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "txHash");
    }
    
    @Override
    public CryptoOrderDto fromJson(JsonReader jsonReader) {
        try {
            // Starts at 0 rather than null so it can always be unboxed, and so a placeholder
            // exists to pass when the key is absent and its mask bit tells the constructor to use
            // the default.
            Integer confirmations = 0;
            jsonReader.beginObject();
            // Each bit cleared here marks an optional property that was present in the JSON.
            int mask = -1;
            // Same placeholder rule as confirmations, for the optional discount_pct.
            Integer discountPct = 0;
            String orderId = null;
            String status = null;
            String plan = null;
            String chain = null;
            String token = null;
            String tokenContract = null;
            String address = null;
            String amount = null;
            // Starts null because decimals is required, so a null after the loop means the key
            // never appeared.
            Integer decimals = null;
            String paidBaseUnits = null;
            String txHash = null;
            String expiresAt = null;
            String createdAt = null;
            String discountSource = null;
            String originalAmount = null;
            String originalBaseUnits = null;
            String amountBaseUnits = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    // Unknown keys are skipped together with their values.
                    case -1: {
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    }
                    case 0: {
                        orderId = this.stringAdapter.fromJson(jsonReader);
                        if (orderId == null) {
                            // unexpectedNull receives both the property name and the JSON name, so
                            // the error points at "order_id" as it appears in the payload.
                            throw Util.unexpectedNull("orderId", "order_id", jsonReader);
                        }
                        break;
                    }
                    case 1: {
                        status = this.stringAdapter.fromJson(jsonReader);
                        if (status == null) {
                            throw Util.unexpectedNull("status", "status", jsonReader);
                        }
                        break;
                    }
                    case 2: {
                        plan = this.stringAdapter.fromJson(jsonReader);
                        if (plan == null) {
                            throw Util.unexpectedNull("plan", "plan", jsonReader);
                        }
                        break;
                    }
                    case 3: {
                        chain = this.stringAdapter.fromJson(jsonReader);
                        if (chain == null) {
                            throw Util.unexpectedNull("chain", "chain", jsonReader);
                        }
                        break;
                    }
                    case 4: {
                        token = this.stringAdapter.fromJson(jsonReader);
                        if (token == null) {
                            throw Util.unexpectedNull("token", "token", jsonReader);
                        }
                        break;
                    }
                    case 5: {
                        tokenContract = this.stringAdapter.fromJson(jsonReader);
                        if (tokenContract == null) {
                            throw Util.unexpectedNull("tokenContract", "token_contract", jsonReader);
                        }
                        break;
                    }
                    case 6: {
                        address = this.stringAdapter.fromJson(jsonReader);
                        if (address == null) {
                            throw Util.unexpectedNull("address", "address", jsonReader);
                        }
                        break;
                    }
                    case 7: {
                        amount = this.stringAdapter.fromJson(jsonReader);
                        if (amount == null) {
                            throw Util.unexpectedNull("amount", "amount", jsonReader);
                        }
                        break;
                    }
                    case 8: {
                        amountBaseUnits = this.stringAdapter.fromJson(jsonReader);
                        if (amountBaseUnits == null) {
                            throw Util.unexpectedNull("amountBaseUnits", "amount_base_units", jsonReader);
                        }
                        break;
                    }
                    case 9: {
                        // A JSON null for decimals fails here; the check after the loop only
                        // catches a missing key.
                        decimals = this.intAdapter.fromJson(jsonReader);
                        if (decimals == null) {
                            throw Util.unexpectedNull("decimals", "decimals", jsonReader);
                        }
                        break;
                    }
                    case 10: {
                        paidBaseUnits = this.stringAdapter.fromJson(jsonReader);
                        if (paidBaseUnits == null) {
                            throw Util.unexpectedNull("paidBaseUnits", "paid_base_units", jsonReader);
                        }
                        break;
                    }
                    case 11: {
                        // tx_hash accepts JSON null but still clears bit 11, so an explicit null
                        // is kept as null while an absent key gets the constructor's default.
                        txHash = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= 0xFFFFF7FF;
                        break;
                    }
                    case 12: {
                        // Optional but not nullable: a missing key is allowed and defaults later,
                        // but an explicit JSON null is rejected.
                        confirmations = this.intAdapter.fromJson(jsonReader);
                        if (confirmations == null) {
                            throw Util.unexpectedNull("confirmations", "confirmations", jsonReader);
                        }
                        mask &= 0xFFFFEFFF;
                        break;
                    }
                    case 13: {
                        expiresAt = this.stringAdapter.fromJson(jsonReader);
                        if (expiresAt == null) {
                            throw Util.unexpectedNull("expiresAt", "expires_at", jsonReader);
                        }
                        break;
                    }
                    case 14: {
                        createdAt = this.stringAdapter.fromJson(jsonReader);
                        if (createdAt == null) {
                            throw Util.unexpectedNull("createdAt", "created_at", jsonReader);
                        }
                        break;
                    }
                    case 15: {
                        discountPct = this.intAdapter.fromJson(jsonReader);
                        if (discountPct == null) {
                            throw Util.unexpectedNull("discountPct", "discount_pct", jsonReader);
                        }
                        // Bit 15 marks discount_pct as present; like confirmations, an explicit
                        // JSON null was rejected just above.
                        mask &= 0xFFFF7FFF;
                        break;
                    }
                    case 16: {
                        discountSource = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= 0xFFFEFFFF;
                        break;
                    }
                    case 17: {
                        originalAmount = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= 0xFFFDFFFF;
                        break;
                    }
                    case 18: {
                        originalBaseUnits = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= 0xFFFBFFFF;
                        break;
                    }
                    // With 19 names, selectName returns only -1 to 18, so this branch is not
                    // reached by any key.
                    default: {
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // The six optional bits are 2048 + 4096 + 32768 + 65536 + 131072 + 262144 = 497664,
            // and -1 with those bits cleared is ~497664 = -497665. So this branch runs only when
            // all six optional keys appeared.
            if (mask == -497665) {
                if (orderId == null) {
                    throw Util.missingProperty("orderId", "order_id", jsonReader);
                }
                if (status == null) {
                    throw Util.missingProperty("status", "status", jsonReader);
                }
                if (plan == null) {
                    throw Util.missingProperty("plan", "plan", jsonReader);
                }
                if (chain == null) {
                    throw Util.missingProperty("chain", "chain", jsonReader);
                }
                if (token == null) {
                    throw Util.missingProperty("token", "token", jsonReader);
                }
                if (tokenContract == null) {
                    throw Util.missingProperty("tokenContract", "token_contract", jsonReader);
                }
                if (address == null) {
                    throw Util.missingProperty("address", "address", jsonReader);
                }
                if (amount == null) {
                    throw Util.missingProperty("amount", "amount", jsonReader);
                }
                if (amountBaseUnits == null) {
                    throw Util.missingProperty("amountBaseUnits", "amount_base_units", jsonReader);
                }
                if (decimals == null) {
                    throw Util.missingProperty("decimals", "decimals", jsonReader);
                }
                // Unboxing is done only after the null check, so it cannot throw here.
                int decimalsValue = decimals;
                if (paidBaseUnits == null) {
                    throw Util.missingProperty("paidBaseUnits", "paid_base_units", jsonReader);
                }
                // confirmations cannot be null here: it starts at 0 and any null read throws.
                int confirmationsValue = confirmations;
                if (expiresAt == null) {
                    throw Util.missingProperty("expiresAt", "expires_at", jsonReader);
                }
                if (createdAt == null) {
                    throw Util.missingProperty("createdAt", "created_at", jsonReader);
                }
                int discountPctValue = discountPct;
                return new CryptoOrderDto(orderId, status, plan, chain, token, tokenContract, address, amount, amountBaseUnits, decimalsValue, paidBaseUnits, txHash, confirmationsValue, expiresAt, createdAt, discountPctValue, discountSource, originalAmount, originalBaseUnits);
            }
            // Some optional properties are missing: use the synthetic constructor that applies defaults.
            Constructor<CryptoOrderDto> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // 21 parameter types: the 19 properties in options order, then an int for the mask
                // and the marker class. Any mismatch with the real constructor surfaces as
                // NoSuchMethodException via sneakyThrow.
                final Class[] array = new Class[21];
                array[0] = String.class;
                array[1] = String.class;
                array[2] = String.class;
                array[3] = String.class;
                array[4] = String.class;
                array[5] = String.class;
                array[6] = String.class;
                array[7] = String.class;
                array[8] = String.class;
                array[9] = Integer.TYPE;
                array[10] = String.class;
                array[11] = String.class;
                array[12] = Integer.TYPE;
                array[13] = String.class;
                array[14] = String.class;
                array[15] = Integer.TYPE;
                array[16] = String.class;
                array[17] = String.class;
                array[18] = String.class;
                array[19] = Integer.TYPE;
                array[20] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                constructorRef = CryptoOrderDto.class.getDeclaredConstructor(array);
                this.constructorRef = constructorRef;
            }
            // Required properties are checked in the same order as in the other branch; the first
            // missing one is reported after the constructor is already cached.
            if (orderId == null) {
                throw Util.missingProperty("orderId", "order_id", jsonReader);
            }
            if (status == null) {
                throw Util.missingProperty("status", "status", jsonReader);
            }
            if (plan == null) {
                throw Util.missingProperty("plan", "plan", jsonReader);
            }
            if (chain == null) {
                throw Util.missingProperty("chain", "chain", jsonReader);
            }
            if (token == null) {
                throw Util.missingProperty("token", "token", jsonReader);
            }
            if (tokenContract == null) {
                throw Util.missingProperty("tokenContract", "token_contract", jsonReader);
            }
            if (address == null) {
                throw Util.missingProperty("address", "address", jsonReader);
            }
            if (amount == null) {
                throw Util.missingProperty("amount", "amount", jsonReader);
            }
            if (amountBaseUnits == null) {
                throw Util.missingProperty("amountBaseUnits", "amount_base_units", jsonReader);
            }
            if (decimals == null) {
                throw Util.missingProperty("decimals", "decimals", jsonReader);
            }
            if (paidBaseUnits == null) {
                throw Util.missingProperty("paidBaseUnits", "paid_base_units", jsonReader);
            }
            if (expiresAt == null) {
                throw Util.missingProperty("expiresAt", "expires_at", jsonReader);
            }
            if (createdAt == null) {
                throw Util.missingProperty("createdAt", "created_at", jsonReader);
            }
            // Arguments run parallel to the type array, with slot 19 holding the mask and slot 20
            // a null marker. For example, an order with confirmations but without the other five
            // optional keys leaves bits 11, 15, 16, 17 and 18 set.
            final Object[] array2 = new Object[21];
            array2[0] = orderId;
            array2[1] = status;
            array2[2] = plan;
            array2[3] = chain;
            array2[4] = token;
            array2[5] = tokenContract;
            array2[6] = address;
            array2[7] = amount;
            array2[8] = amountBaseUnits;
            array2[9] = decimals;
            array2[10] = paidBaseUnits;
            array2[11] = txHash;
            array2[12] = confirmations;
            array2[13] = expiresAt;
            array2[14] = createdAt;
            array2[15] = discountPct;
            array2[16] = discountSource;
            array2[17] = originalAmount;
            array2[18] = originalBaseUnits;
            array2[19] = mask;
            array2[20] = null;
            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException and is rethrown unchanged by the catch below.
            final Object cryptoOrderDto = constructorRef.newInstance(array2);
            return (CryptoOrderDto)cryptoOrderDto;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void toJson(JsonWriter jsonWriter, CryptoOrderDto cryptoOrderDto) throws java.io.IOException {
        if (cryptoOrderDto != null) {
            jsonWriter.beginObject();
            jsonWriter.name("order_id");
            this.stringAdapter.toJson(jsonWriter, cryptoOrderDto.getOrderId());
            jsonWriter.name("status");
            this.stringAdapter.toJson(jsonWriter, cryptoOrderDto.getStatus());
            jsonWriter.name("plan");
            this.stringAdapter.toJson(jsonWriter, cryptoOrderDto.getPlan());
            jsonWriter.name("chain");
            this.stringAdapter.toJson(jsonWriter, cryptoOrderDto.getChain());
            jsonWriter.name("token");
            this.stringAdapter.toJson(jsonWriter, cryptoOrderDto.getToken());
            jsonWriter.name("token_contract");
            this.stringAdapter.toJson(jsonWriter, cryptoOrderDto.getTokenContract());
            jsonWriter.name("address");
            this.stringAdapter.toJson(jsonWriter, cryptoOrderDto.getAddress());
            jsonWriter.name("amount");
            this.stringAdapter.toJson(jsonWriter, cryptoOrderDto.getAmount());
            jsonWriter.name("amount_base_units");
            this.stringAdapter.toJson(jsonWriter, cryptoOrderDto.getAmountBaseUnits());
            jsonWriter.name("decimals");
            this.intAdapter.toJson(jsonWriter, cryptoOrderDto.getDecimals());
            jsonWriter.name("paid_base_units");
            this.stringAdapter.toJson(jsonWriter, cryptoOrderDto.getPaidBaseUnits());
            jsonWriter.name("tx_hash");
            this.nullableStringAdapter.toJson(jsonWriter, cryptoOrderDto.getTxHash());
            jsonWriter.name("confirmations");
            this.intAdapter.toJson(jsonWriter, cryptoOrderDto.getConfirmations());
            jsonWriter.name("expires_at");
            this.stringAdapter.toJson(jsonWriter, cryptoOrderDto.getExpiresAt());
            jsonWriter.name("created_at");
            this.stringAdapter.toJson(jsonWriter, cryptoOrderDto.getCreatedAt());
            jsonWriter.name("discount_pct");
            this.intAdapter.toJson(jsonWriter, cryptoOrderDto.getDiscountPct());
            jsonWriter.name("discount_source");
            this.nullableStringAdapter.toJson(jsonWriter, cryptoOrderDto.getDiscountSource());
            jsonWriter.name("original_amount");
            this.nullableStringAdapter.toJson(jsonWriter, cryptoOrderDto.getOriginalAmount());
            jsonWriter.name("original_base_units");
            this.nullableStringAdapter.toJson(jsonWriter, cryptoOrderDto.getOriginalBaseUnits());
            jsonWriter.endObject();
            return;
        }
        Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CryptoOrderDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
