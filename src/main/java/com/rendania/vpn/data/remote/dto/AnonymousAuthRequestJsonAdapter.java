package com.rendania.vpn.data.remote.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;

import unnamed.b21;
import unnamed.d21;
import unnamed.f51;
import unnamed.j21;
import unnamed.jx2;
import unnamed.nf0;
import unnamed.np1;

public final class AnonymousAuthRequestJsonAdapter extends JsonAdapter<AnonymousAuthRequest> {
   private final b21 options;
   private final JsonAdapter<String> nullableStringAdapter;
   private volatile Constructor<AnonymousAuthRequest> constructorRef;
   public static final int $stable = 8;

   public AnonymousAuthRequestJsonAdapter(Moshi moshi) {
      this.options = b21.a(new String[]{"secret"});
      JsonAdapter adapter = moshi.adapter(String.class, nf0.h, "secret");
      this.nullableStringAdapter = adapter;
   }

   @Override
   public AnonymousAuthRequest fromJson(d21 reader) {
      try {
         reader.g();
         String secret0 = null;
         // All bits start set. Reading "secret" clears bit 0: -1 & -2 = -2.
         int mask0 = -1;

         while(reader.v()) {
            switch (reader.T(this.options)) {
               // An unknown name: both the name and its value are skipped.
               case -1:
                  reader.V();
                  reader.W();
                  break;
               case 0:
                  // A JSON null is accepted for "secret".
                  secret0 = (String)this.nullableStringAdapter.fromJson(reader);
                  mask0 &= -2;
            }
         }

         reader.r();
         // -2 means "secret" was read, so the plain constructor is used. Otherwise the mask -1
         // goes to the three-argument constructor, marking "secret" as not read.
         if (mask0 == -2) {
            return new AnonymousAuthRequest(secret0);
         } else {
            Constructor<AnonymousAuthRequest> localConstructor = this.constructorRef;
            // The lookup is cached in a volatile field. Concurrent first calls may each look it
            // up, but they store the same constructor.
            if (localConstructor == null) {
               Class[] parameterTypes = new Class[]{String.class, Integer.TYPE, jx2.c};
               localConstructor = AnonymousAuthRequest.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
            }

            AnonymousAuthRequest result = localConstructor.newInstance(secret0, mask0, null);
            return result;
         }
      } catch (Throwable thrown) {
         // Every exception, including checked reflection ones, is rethrown unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(j21 writer, AnonymousAuthRequest value_) {
      if (value_ == null) {
         f51.h("value_ was null! Wrap in .nullSafe() to write nullable values.");
         return;
      }

      writer.g();
      writer.x("secret");
      this.nullableStringAdapter.toJson(writer, value_.getSecret());
      writer.s();
   }

   @Override
   public String toString() {
      // 42 is the length of "GeneratedJsonAdapter(AnonymousAuthRequest)".
      return np1.f(42, "GeneratedJsonAdapter(AnonymousAuthRequest)");
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
