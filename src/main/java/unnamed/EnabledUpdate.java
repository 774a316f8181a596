/*
 * Runs one prepared UPDATE on the connection it is handed, writing enabled as 1 or 0 into each
 * split_tunnel_apps row whose packageName matches, then returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The statement of SplitTunnelDao.setEnabled: sets the bypass flag of one app.
 */
public final class EnabledUpdate implements Function1<SQLiteConnection, Unit> {
   public final boolean enabled;
   public final String packageName;

   public EnabledUpdate(boolean enabled, String packageName) {
      this.enabled = enabled;
      this.packageName = packageName;
   }

   @Override
   public Unit invoke(SQLiteConnection connection) {
      SQLiteStatement statement = connection.prepare("UPDATE split_tunnel_apps SET enabled = ? WHERE packageName = ?");
      // Parameter indexes are 1-based, and the finally block closes the statement even when
      // binding or step() throws.
      try {
         statement.bindLong(1, enabled ? 1 : 0);
         statement.bindText(2, packageName);
         statement.step();
      } finally {
         statement.close();
      }
      return Unit.INSTANCE;
   }
}
