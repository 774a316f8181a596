package unnamed;

import androidx.room.RoomDatabase;


/**
 * The shrinker's merged class of argument-less lambdas, told apart by kind. Kind 3 is
 * AppDatabase_Impl's DAO factory; kind 4 runs after a sign-in and lets the HTTP client refresh the
 * session again; kind 24 dismisses the login screen's sign-in error; the other kinds belong to their callers.
 */
public final class DatabaseFactory implements Invokable0 {
   public final Object owner;
   public final int kind;

   public DatabaseFactory(Object owner, int kind) {
      this.owner = owner;
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      switch (kind) {
         case 3:
            return new SplitTunnelDao_Impl((RoomDatabase) owner);
         case 4:
            ((CallbackWrapper) owner).setExpired(false);
            return kotlin.Unit.INSTANCE;
         case 24:
            // The login screen's error banner close icon: dismisses the sign-in error.
            ((AuthViewModel) owner).dismissGoogleError();
            return kotlin.Unit.INSTANCE;
         default:
            throw new IllegalStateException("DatabaseFactory kind " + kind);
      }
   }
}
