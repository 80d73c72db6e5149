/*
 * Room database for billing data, declaring two data-access getters that the concrete subclass
 * supplies lazily.
 */
package sk.quarofen.lornevia.purchases.localdb;

import androidx.room.RoomDatabase;

import purchases.store.PurchaseDao;
import purchases.store.PurchaseRepository;

public abstract class LocalBillingDb extends RoomDatabase {
    public abstract PurchaseRepository skuDetailsDao();

    public abstract PurchaseDao purchaseDao();
}
