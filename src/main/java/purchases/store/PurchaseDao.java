package purchases.store;

import app.fontpicker5.BillingProductInfo;

import x4.RoomDatabase;

/**
 * Holds the database, one shared purchase-state converter, and one insert adapter per purchase
 * table.
 */
public final class PurchaseDao {

    public final RoomDatabase database;
    public final BillingProductInfo purchaseConverter = new BillingProductInfo();
    public final PurchaseInsertionAdapter featurePackAdapter;
    public final PurchaseInsertionAdapter noAdsAdapter;
    public final PurchaseInsertionAdapter premiumAdapter;

    public PurchaseDao(RoomDatabase database) {
        this.database = database;
        // Codes 0, 1 and 2 select the premium, feature pack and no-ads tables in the adapter.
        this.premiumAdapter = new PurchaseInsertionAdapter(this, 0);
        this.featurePackAdapter = new PurchaseInsertionAdapter(this, 1);
        this.noAdsAdapter = new PurchaseInsertionAdapter(this, 2);
    }
}
