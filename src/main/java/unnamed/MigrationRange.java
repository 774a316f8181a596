package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * AppDatabase's migration from version 1 to 2, which adds the split-tunnel table. The third
 * constructor argument is the shrinker's selector of the merged class; this body is the only one.
 */
public final class MigrationRange extends Migration {
   public final int kind;

   public MigrationRange(int startVersion, int endVersion, int kind) {
      super(startVersion, endVersion);
      this.kind = kind;
   }

   @Override
   public void migrate(SupportSQLiteDatabase db) {
      db.execSQL(OpenHelperDelegate.CREATE_TABLE);
   }
}
