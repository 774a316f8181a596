/*
 * Moshi adapter for AnonymousAuthRequest, whose single optional property is secret. fromJson
 * records in a bit mask whether secret was present, then picks between the plain constructor and a
 * reflective defaults constructor. toJson always writes the secret key.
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

public final class AnonymousAuthRequestJsonAdapter extends JsonAdapter<AnonymousAuthRequest> {
   /**
    * Only the name secret is matched; selectName returns 0 for it and -1 for any other name.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<String> nullableStringAdapter;
   /**
    * The reflective constructor is looked up once and cached; two threads racing here just find
    * the same constructor.
    */
   private volatile Constructor<AnonymousAuthRequest> constructorRef;
   public static final int $stable = 8;

   public AnonymousAuthRequestJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("secret");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "secret");
   }

   @Override
   public AnonymousAuthRequest fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         String secret = null;
         // Every bit starts set, meaning "use the default"; reading secret clears bit 0, which
         // turns -1 into -2.
         int mask0 = -1;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  // Unknown names and their values are skipped, so {"secret":"x","extra":1} reads
                  // like {"secret":"x"}.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  secret = this.nullableStringAdapter.fromJson(reader);
                  mask0 &= -2;
            }
         }

         reader.endObject();
         // -2 means secret appeared (even as JSON null), so the plain constructor takes the read
         // value; for {} the mask stays -1 and the defaults constructor receives the mask, letting
         // the declared default apply.
         if (mask0 == -2) {
            return new AnonymousAuthRequest(secret);
         } else {
            Constructor<AnonymousAuthRequest> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               Class[] parameterTypes = new Class[]{String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = AnonymousAuthRequest.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
            }

            return localConstructor.newInstance(secret, mask0, null);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, AnonymousAuthRequest value_) throws java.io.IOException {
      if (value_ == null) {
         Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
         return;
      }

      writer.beginObject();
      writer.name("secret");
      // A null secret goes to the nullable adapter; whether the key then appears in the output
      // depends on the writer's null-serialization setting.
      this.nullableStringAdapter.toJson(writer, value_.getSecret());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(AnonymousAuthRequest)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
