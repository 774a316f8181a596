/*
 * Callback run on an SQLite connection that writes a timestamp into one column of the workspec row
 * whose id matches workId. Variant 0 sets schedule_requested_at and returns the changed-row count
 * from the connection. Any other variant sets last_enqueue_time and returns Unit. Both paths
 * prepare the statement, bind the timestamp as parameter 1 and the id as parameter 2, step once
 * and close the statement.
 */
package unnamed;

import kotlin.Unit;

public final class DbWorkScheduleUpdate implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the statement in invoke: 0 selects schedule_requested_at, and any other value
     * selects last_enqueue_time.
     */
    public final int variant;
    public final String workId;
    public final long timestamp;

    public DbWorkScheduleUpdate(int variant, long timestamp, String workId) {
        this.variant = variant;
        this.timestamp = timestamp;
        this.workId = workId;
    }

    /**
     * The argument must be an androidx.sqlite SQLiteConnection; anything else fails the cast with
     * ClassCastException.
     */
    public final Object invoke(Object connectionObject) {
        switch (variant) {
            case 0: {
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) connectionObject;
                String sql = "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
                final androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
                try {
                    statement.bindLong(1, timestamp);
                    statement.bindText(2, workId);
                    statement.step();
                    // The count is read after step and before the statement is closed, on the same
                    // connection that ran this UPDATE.
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
                }
                finally {
                    // Closing in finally releases the prepared statement even when binding or
                    // stepping throws.
                    statement.close();
                }
            }
            default: {
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) connectionObject;
                final String sql = "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
                final androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
                try {
                    statement.bindLong(1, timestamp);
                    statement.bindText(2, workId);
                    statement.step();
                    return Unit.INSTANCE;
                }
                finally {
                    statement.close();
                }
            }
        }
    }
}
