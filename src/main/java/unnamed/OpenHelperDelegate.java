/*
 * Room drives this delegate through one database's lifecycle. On a fresh file, createAllTables
 * builds split_tunnel_apps and the room_master_table row that records the identity hash. onOpen
 * starts the invalidation tracker of the AppDatabase_Impl it was given, and onValidateSchema
 * compares the live table with the expected columns. Room checks the version 2 and the hash passed
 * to super against the stored ones when it opens the file.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.rendania.vpn.data.local.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * AppDatabase's schema (version 2) as Room's generated open delegate: creates, drops and checks
 * the split_tunnel_apps table.
 */
public final class OpenHelperDelegate extends RoomOpenDelegate {
   public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `split_tunnel_apps` (`packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`packageName`))";
   // MD5 of CREATE_TABLE.
   private static final String IDENTITY_HASH = "705ec0542ab6d44c001740452b910a22";

   public final AppDatabase_Impl database;

   public OpenHelperDelegate(AppDatabase_Impl database) {
      super(2, IDENTITY_HASH, IDENTITY_HASH);
      this.database = database;
   }

   @Override
   public void createAllTables(SQLiteConnection connection) {
      SQLite.execSQL(connection, CREATE_TABLE);
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE keeps a single row with id 42, so running this against an existing
      // master table overwrites the hash instead of adding a second row; the finally block closes
      // the statement even if binding or step throws.
      SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
      try {
         statement.bindText(1, IDENTITY_HASH);
         statement.step();
      } finally {
         statement.close();
      }
   }

   @Override
   public void dropAllTables(SQLiteConnection connection) {
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `split_tunnel_apps`");
   }

   @Override
   public void onCreate(SQLiteConnection connection) {
   }

   @Override
   public void onOpen(SQLiteConnection connection) {
      // Starting the tracker here is what lets Room flows such as SplitTunnelDao's observeApps
      // emit again after the table changes.
      database.initInvalidationTracker(connection);
   }

   @Override
   public void onPreMigrate(SQLiteConnection connection) {
      DBUtil.dropFtsSyncTriggers(connection);
   }

   @Override
   public void onPostMigrate(SQLiteConnection connection) {
   }

   @Override
   public ValidationResult onValidateSchema(SQLiteConnection connection) {
      Map<String, TableInfo.Column> columns = new HashMap<>();
      // Every column is NOT NULL with no default; only packageName has primary-key position 1, the
      // others 0, and the two empty sets mean no foreign keys and no indices, so an extra index on
      // disk fails the check.
      columns.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      columns.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      TableInfo expected = new TableInfo("split_tunnel_apps", columns, new HashSet<>(), new HashSet<>());
      TableInfo found = TableInfo.read(connection, "split_tunnel_apps");
      // On a mismatch both descriptions go into the message so the differing column can be read
      // off; Room treats a false result as a schema failure.
      if (!expected.equals(found)) {
         return new ValidationResult(false, "split_tunnel_apps(unnamed.AppInfo).\n Expected:\n" + expected + "\n Found:\n" + found);
      }
      return new ValidationResult(true, null);
   }
}
