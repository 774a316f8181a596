package com.rendania.vpn.data.local.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.DatabaseFactory;
import unnamed.OpenHelperDelegate;
import unnamed.SplitTunnelDao;
import unnamed.a11;
import unnamed.jf0;
import unnamed.k22;
import unnamed.ml2;
import unnamed.re0;

public final class AppDatabase_Impl extends AppDatabase {
   public final ml2 daoLazy;

   public AppDatabase_Impl() {
      DatabaseFactory daoFactory = new DatabaseFactory(this, 3);
      // The DAO holder is created once per database instance, so every splitTunnelDao call reads
      // from the same holder.
      daoLazy = new ml2(daoFactory);
   }

   @Override
   public final List c(LinkedHashMap classMap) {
      return new ArrayList<>();
   }

   @Override
   public final a11 d() {
      LinkedHashMap shadowTables = new LinkedHashMap<>();
      LinkedHashMap viewTables = new LinkedHashMap<>();

      // "split_tunnel_apps" is the only table named; the shadow and view maps are empty.
      return new a11(this, shadowTables, viewTables, "split_tunnel_apps");
   }

   @Override
   public final re0 e() {
      return new OpenHelperDelegate(this);
   }

   @Override
   public final Set h() {
      return new LinkedHashSet<>();
   }

   @Override
   public final LinkedHashMap i() {
      LinkedHashMap map = new LinkedHashMap<>();

      // Exactly one entry, keyed by the SplitTunnelDao class.
      map.put(k22.a(SplitTunnelDao.class), jf0.h);

      return map;
   }

   @Override
   public final SplitTunnelDao splitTunnelDao() {
      return (SplitTunnelDao) this.daoLazy.getValue();
   }
}
