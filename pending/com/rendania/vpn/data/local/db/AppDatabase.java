package com.rendania.vpn.data.local.db;

import unnamed.MigrationRange;
import unnamed.SplitTunnelDao;
import unnamed.l52;

public abstract class AppDatabase extends l52 {
   public static final MigrationRange migrationRange = new MigrationRange(1, 2, 10);

   /**
    * AppDatabase_Impl returns the DAO held in its daoLazy field.
    */
   public abstract SplitTunnelDao splitTunnelDao();
}
