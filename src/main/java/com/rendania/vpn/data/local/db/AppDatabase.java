/*
 * Room database contract whose only DAO is SplitTunnelDao; AppDatabase_Impl supplies it, and
 * MIGRATIONS holds a shared MigrationRange.
 */
package com.rendania.vpn.data.local.db;

import unnamed.MigrationRange;
import unnamed.SplitTunnelDao;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
   public static final MigrationRange MIGRATIONS = new MigrationRange(1, 2, 10);

   public abstract SplitTunnelDao splitTunnelDao();
}
