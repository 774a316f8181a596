/*
 * Builds the one static client handle for the sign-in API from a tagged key and a tagged builder.
 */
package unnamed;

public abstract class AuthApis {
   public static final ClientHandle signInApi;

   static {
      TaggedKey key = new TaggedKey(29);
      TaggedBuilder builder = new TaggedBuilder(8);
      signInApi = new ClientHandle("Auth.GOOGLE_SIGN_IN_API", builder, key);
   }
}
