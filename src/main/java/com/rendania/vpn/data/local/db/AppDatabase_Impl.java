/*
 * Room implementation of AppDatabase over the single table split_tunnel_apps. The DAO is built
 * lazily by DatabaseFactory on the first splitTunnelDao call and reused after that. The
 * invalidation tracker watches only that table, no auto-migrations or specs are declared, and
 * OpenHelperDelegate drives opening, calling back into initInvalidationTracker.
 */
package com.rendania.vpn.data.local.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseFactory;
import unnamed.OpenHelperDelegate;
import unnamed.SplitTunnelDao;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class AppDatabase_Impl extends AppDatabase {
   public final Lazy daoLazy;

   public AppDatabase_Impl() {
      DatabaseFactory daoFactory = new DatabaseFactory(this, 3);
      // Kotlin's lazy defaults to synchronized initialization, so concurrent first calls still
      // share a single DAO.
      daoLazy = LazyKt.lazy(daoFactory);
   }

   @Override
   public final List createAutoMigrations(Map classMap) {
      return new ArrayList<>();
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      LinkedHashMap shadowTables = new LinkedHashMap<>();
      LinkedHashMap viewTables = new LinkedHashMap<>();

      // An empty shadow-table map and an empty view map mean only writes to split_tunnel_apps
      // notify observers.
      return new InvalidationTracker(this, shadowTables, viewTables, "split_tunnel_apps");
   }

   @Override
   public final RoomOpenDelegate createOpenDelegate() {
      return new OpenHelperDelegate(this);
   }

   @Override
   public final Set getRequiredAutoMigrationSpecClasses() {
      return new LinkedHashSet<>();
   }

   @Override
   public final LinkedHashMap getRequiredTypeConverterClasses() {
      LinkedHashMap map = new LinkedHashMap<>();

      // Declares that SplitTunnelDao needs no type converters.
      map.put(Reflection.getOrCreateKotlinClass(SplitTunnelDao.class), CollectionsKt.emptyList());

      return map;
   }

   @Override
   public void clearAllTables() {
      // Deletes every row of split_tunnel_apps; the false flag tells Room it has no foreign keys
      // to handle while clearing.
      performClear(false, "split_tunnel_apps");
   }

   /**
    * OpenHelperDelegate.onOpen calls this; Room's set-up method is protected.
    */
   public final void initInvalidationTracker(SQLiteConnection connection) {
      internalInitInvalidationTracker(connection);
   }

   @Override
   public final SplitTunnelDao splitTunnelDao() {
      return (SplitTunnelDao) this.daoLazy.getValue();
   }
}
