/*
 * Reads and writes the split_tunnel_apps table through Room's connection API. The two flows run
 * their query again whenever Room reports a change to a table in TABLES. The blocking and
 * suspending calls each run one block on a connection Room lends out. Rows map to AppInfo by
 * column position: the enabled flag is stored as 1 or 0 and read back as true when nonzero.
 * readEnabledPackages serves both the enabled-packages flow and the blocking read, so the two
 * always run the same query.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * SplitTunnelDao over Room, in the form Room generates.
 */
public final class SplitTunnelDao_Impl implements SplitTunnelDao {
   /**
    * The tables the flows observe; a write to any of them makes each flow query again.
    */
   private static final String[] TABLES = {"split_tunnel_apps"};

   public final RoomDatabase database;
   private final EntityInsertAdapter<AppInfo> insertAdapterOfAppInfo;

   public SplitTunnelDao_Impl(RoomDatabase database) {
      this.database = database;
      // Binds indices 1 to 3 in the order of the placeholders in createQuery. AppInfo.selected
      // goes to the enabled column as 1 for true and 0 for false.
      this.insertAdapterOfAppInfo = new EntityInsertAdapter<AppInfo>() {
         @Override
         protected String createQuery() {
            return "INSERT INTO split_tunnel_apps (packageName, label, enabled) VALUES (?, ?, ?)";
         }

         @Override
         protected void bind(SQLiteStatement statement, AppInfo entity) {
            statement.bindText(1, entity.packageName);
            statement.bindText(2, entity.label);
            statement.bindLong(3, entity.selected ? 1 : 0);
         }
      };
   }

   @Override
   public Flow<List<AppInfo>> observeApps() {
      return FlowUtil.createFlow(database, false, TABLES, connection -> {
         // COLLATE NOCASE sorts labels without regard to case, so "apple" comes before "Banana".
         SQLiteStatement statement = connection.prepare("SELECT packageName, label, enabled FROM split_tunnel_apps ORDER BY label COLLATE NOCASE");
         try {
            List<AppInfo> result = new ArrayList<>();
            while (statement.step()) {
               result.add(new AppInfo(statement.getText(0), statement.getText(1), statement.getLong(2) != 0));
            }
            return result;
         } finally {
            statement.close();
         }
      });
   }

   @Override
   public Flow<List<String>> observeEnabledPackages() {
      return FlowUtil.createFlow(database, false, TABLES, SplitTunnelDao_Impl::readEnabledPackages);
   }

   @Override
   public List<String> getEnabledPackages() {
      // Read-only and outside a transaction; blocks the calling thread until the query is done.
      return DBUtil.performBlocking(database, true, false, SplitTunnelDao_Impl::readEnabledPackages);
   }

   @Override
   public Object setEnabled(String packageName, boolean enabled, Continuation<? super Unit> continuation) {
      // A write inside a transaction, run as a suspending call whose result goes to the
      // continuation.
      return DBUtil.performSuspending(database, false, true, new EnabledUpdate(enabled, packageName), continuation);
   }

   @Override
   public void deleteAll() {
      DBUtil.performBlocking(database, false, true, connection -> {
         SQLiteStatement statement = connection.prepare("DELETE FROM split_tunnel_apps");
         try {
            statement.step();
         } finally {
            statement.close();
         }
         return Unit.INSTANCE;
      });
   }

   @Override
   public void insertAll(List<AppInfo> apps) {
      DBUtil.performBlocking(database, false, true, connection -> {
         insertAdapterOfAppInfo.insert(connection, apps);
         return Unit.INSTANCE;
      });
   }

   @Override
   public void replaceInstalledApps(List<AppInfo> apps) {
      DBUtil.performBlocking(database, false, true, connection -> {
         // Runs while the write transaction opened just above is open.
         SplitTunnelDao.DefaultImpls.replaceInstalledApps(this, apps);
         return Unit.INSTANCE;
      });
   }

   private static List<String> readEnabledPackages(SQLiteConnection connection) {
      // Matches the 1 the insert adapter binds for true; an empty table gives an empty list.
      SQLiteStatement statement = connection.prepare("SELECT packageName FROM split_tunnel_apps WHERE enabled = 1");
      try {
         List<String> result = new ArrayList<>();
         while (statement.step()) {
            result.add(statement.getText(0));
         }
         return result;
      } finally {
         statement.close();
      }
   }
}
