/*
 * Moshi adapter for AppleBridgeExchangeRequest, which has a required code_verifier and a boolean
 * no_wait with a default. fromJson rejects JSON null for either key and uses a bit mask to record
 * whether no_wait appeared. The mask then selects the plain constructor or a cached reflective
 * defaults constructor. toJson writes both keys.
 */
package com.rendania.vpn.data.remote.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

public final class AppleBridgeExchangeRequestJsonAdapter extends JsonAdapter<AppleBridgeExchangeRequest> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<Boolean> booleanAdapter;
   private volatile Constructor<AppleBridgeExchangeRequest> constructorRef;
   public static final int $stable = 8;

   public AppleBridgeExchangeRequestJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("code_verifier", "no_wait");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "codeVerifier");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "noWait");
   }

   @Override
   public AppleBridgeExchangeRequest fromJson(JsonReader reader) {
      try {
         // FALSE is only a placeholder; when no_wait is absent it is passed together with a set
         // bit, and the constructor applies the declared default instead.
         Boolean noWait = Boolean.FALSE;
         reader.beginObject();
         String codeVerifier = null;
         // no_wait is bit 1 (value 2); reading it turns -1 into -3.
         int mask0 = -1;

         while(reader.hasNext()) {
            Object value;
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  value = this.stringAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("codeVerifier", "code_verifier", reader);
                  }

                  codeVerifier = (String)value;
                  break;
               case 1:
                  value = this.booleanAdapter.fromJson(reader);
                  // Even though no_wait has a default, an explicit JSON null is rejected rather
                  // than treated as absent.
                  if (value == null) {
                     throw Util.unexpectedNull("noWait", "no_wait", reader);
                  }

                  noWait = (Boolean)value;
                  mask0 &= -3;
            }
         }

         reader.endObject();
         // -3 means no_wait was read; for example {"code_verifier":"v"} leaves the mask at -1 and
         // goes through the reflective constructor.
         if (mask0 == -3) {
            if (codeVerifier == null) {
               throw Util.missingProperty("codeVerifier", "code_verifier", reader);
            }

            return new AppleBridgeExchangeRequest(codeVerifier, noWait);
         }

         Constructor<AppleBridgeExchangeRequest> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            Class[] parameterTypes = new Class[]{String.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
            localConstructor = AppleBridgeExchangeRequest.class.getDeclaredConstructor(parameterTypes);
            this.constructorRef = localConstructor;
         }

         // code_verifier has no default, so it is checked on this path too before the constructor
         // is invoked.
         if (codeVerifier == null) {
            throw Util.missingProperty("codeVerifier", "code_verifier", reader);
         }

         return localConstructor.newInstance(codeVerifier, noWait, mask0, null);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, AppleBridgeExchangeRequest value_) throws java.io.IOException {
      if (value_ == null) {
         Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
         return;
      }

      writer.beginObject();
      writer.name("code_verifier");
      this.stringAdapter.toJson(writer, value_.getCodeVerifier());
      writer.name("no_wait");
      // no_wait is always written, as a JSON boolean.
      this.booleanAdapter.toJson(writer, value_.getNoWait());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(AppleBridgeExchangeRequest)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
