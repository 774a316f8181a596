/*
 * Moshi adapter for AnonymousAuthResponse. access_token, refresh_token and user are required and
 * must not be JSON null, while recovery_secret is optional. fromJson reads the fields in any
 * order, skipping unknown names, and tracks in a mask whether recovery_secret was present. That
 * mask decides between the plain constructor and a cached reflective defaults constructor; both
 * routes check the three required fields first. toJson writes all four keys in a fixed order.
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

public final class AnonymousAuthResponseJsonAdapter extends JsonAdapter<AnonymousAuthResponse> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<UserDto> userDtoAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   private volatile Constructor<AnonymousAuthResponse> constructorRef;
   public static final int $stable = 8;

   public AnonymousAuthResponseJsonAdapter(Moshi moshi) {
      // selectName returns 0 to 3 in this order, matching the switch cases below.
      this.options = JsonReader.Options.of("access_token", "refresh_token", "user", "recovery_secret");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accessToken");
      this.userDtoAdapter = moshi.adapter(UserDto.class, EmptySet.INSTANCE, "user");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "recoverySecret");
   }

   @Override
   public AnonymousAuthResponse fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         String accessToken = null;
         String refreshToken = null;
         UserDto user = null;
         String recoverySecret = null;
         // Only recovery_secret has a default, at bit 3 (value 8); reading it clears that bit, so
         // -1 becomes -9.
         int mask0 = -1;

         while(reader.hasNext()) {
            Object value;
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // An explicit JSON null throws unexpectedNull here, while a key that never
                  // appears is reported later by missingProperty; if a key repeats, the last value
                  // wins.
                  value = this.stringAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("accessToken", "access_token", reader);
                  }

                  accessToken = (String)value;
                  break;
               case 1:
                  value = this.stringAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("refreshToken", "refresh_token", reader);
                  }

                  refreshToken = (String)value;
                  break;
               case 2:
                  value = this.userDtoAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("user", "user", reader);
                  }

                  user = (UserDto)value;
                  break;
               case 3:
                  // JSON null is accepted here, and it still clears the bit, so null counts as
                  // present rather than defaulted.
                  recoverySecret = this.nullableStringAdapter.fromJson(reader);
                  mask0 &= -9;
            }
         }

         reader.endObject();
         // -9 means recovery_secret was read, so the plain constructor can be used; for example
         // {"access_token":"a","refresh_token":"r","user":{…}} leaves the mask at -1 and takes the
         // reflective route below.
         if (mask0 == -9) {
            if (accessToken == null) {
               throw Util.missingProperty("accessToken", "access_token", reader);
            }

            if (refreshToken == null) {
               throw Util.missingProperty("refreshToken", "refresh_token", reader);
            }

            if (user == null) {
               throw Util.missingProperty("user", "user", reader);
            }

            return new AnonymousAuthResponse(accessToken, refreshToken, user, recoverySecret);
         }

         Constructor<AnonymousAuthResponse> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            Class[] parameterTypes = new Class[]{String.class, String.class, UserDto.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
            localConstructor = AnonymousAuthResponse.class.getDeclaredConstructor(parameterTypes);
            this.constructorRef = localConstructor;
         }

         if (accessToken == null) {
            throw Util.missingProperty("accessToken", "access_token", reader);
         }

         if (refreshToken == null) {
            throw Util.missingProperty("refreshToken", "refresh_token", reader);
         }

         if (user == null) {
            throw Util.missingProperty("user", "user", reader);
         }

         // The mask passed along tells the constructor to replace the null recoverySecret with its
         // declared default.
         return localConstructor.newInstance(accessToken, refreshToken, user, recoverySecret, mask0, null);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, AnonymousAuthResponse value_) throws java.io.IOException {
      if (value_ == null) {
         Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
         return;
      }

      writer.beginObject();
      writer.name("access_token");
      // The non-null adapters write the three required values, and recovery_secret goes through
      // the nullable one.
      this.stringAdapter.toJson(writer, value_.getAccessToken());
      writer.name("refresh_token");
      this.stringAdapter.toJson(writer, value_.getRefreshToken());
      writer.name("user");
      this.userDtoAdapter.toJson(writer, value_.getUser());
      writer.name("recovery_secret");
      this.nullableStringAdapter.toJson(writer, value_.getRecoverySecret());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(AnonymousAuthResponse)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
