package unnamed;
// TEMPORARY SCAFFOLD (not committed): stands for pending/unnamed/AppDependencies.java while it can't compile.
public abstract class AppDependencies {
   public static final kotlinx.coroutines.CoroutineScope appScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.JobKt.Job(null).plus(kotlinx.coroutines.Dispatchers.getDefault()));
   public static android.content.Context appContext;
   public static TokenStore tokenStore;
   public static AuthRepository authRepo;
   public static UserRepository userRepo;
   public static Object settingsStore;
   public static Object tagStore;
   public static AuthRepository getAuthRepo() { return authRepo; }
   public static UserRepository getUserRepo() { return userRepo; }
   public static TokenStore getTokenStore() { return tokenStore; }
}
