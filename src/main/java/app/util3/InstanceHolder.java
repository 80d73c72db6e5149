/*
 * Lazily builds one shared MobileAdsClient, from the application context when one exists, and
 * caches it on the singleton for all later calls.
 */
package app.util3;

import android.content.Context;

import b8.MobileAdsClient;

public final class InstanceHolder {
   public static final InstanceHolder INSTANCE;
   public MobileAdsClient client;

   static {
      InstanceHolder holder = new InstanceHolder();
      holder.client = null;
      INSTANCE = holder;
   }

   public static MobileAdsClient getClient(Context context) {
      InstanceHolder holder = INSTANCE;
      MobileAdsClient result;
      // Holding the singleton's lock across the check and creation means concurrent first calls
      // share one client instead of each building their own.
      synchronized (holder) {
         if (holder.client == null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            holder.client = new MobileAdsClient(appContext, 3);
         }
         result = holder.client;
      }
      return result;
   }
}
