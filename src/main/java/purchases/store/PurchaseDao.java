/*
 * Room data-access object for the three purchase flags: premium, feature pack and no-ads. Each
 * insert overload hands Room a lambda built from this dao and the entity. Three insertion adapters
 * are built up front, one per table.
 */
package purchases.store;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.fontpicker5.BillingProductInfo;
import app.lornevia.lambdas.SwitchLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import sk.quarofen.lornevia.purchases.localdb.entity.FeaturePack1;
import sk.quarofen.lornevia.purchases.localdb.entity.NoAds;
import sk.quarofen.lornevia.purchases.localdb.entity.Premium;

public final class PurchaseDao {

    public final RoomDatabase database;
    /**
     * PurchaseQueryCallback reaches this through its dao when reading the stored purchased column.
     */
    public final BillingProductInfo purchaseConverter = new BillingProductInfo();
    public final PurchaseInsertionAdapter featurePackAdapter;
    public final PurchaseInsertionAdapter noAdsAdapter;
    public final PurchaseInsertionAdapter premiumAdapter;

    public PurchaseDao(RoomDatabase database) {
        this.database = database;
        // Type codes must match PurchaseInsertionAdapter.createQuery: 0 writes premium, 1 writes
        // feature_pack1 and 2 writes no_ads.
        this.premiumAdapter = new PurchaseInsertionAdapter(this, 0);
        this.featurePackAdapter = new PurchaseInsertionAdapter(this, 1);
        this.noAdsAdapter = new PurchaseInsertionAdapter(this, 2);
    }

    /**
     * Suspending inserts (compiled form: the continuation is the last parameter). Each writes its
     * row with INSERT OR REPLACE in a write transaction.
     */
    public Object insert(Premium premium, Continuation<? super Unit> continuation) {
        // The Object return follows the suspend convention: Room either returns the result or a
        // suspension marker and resumes the continuation later.
        return DBUtil.performSuspending(database, false, true, new SwitchLambda(8, this, premium), (Continuation) continuation);
    }

    public Object insert(FeaturePack1 featurePack1, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, new SwitchLambda(7, this, featurePack1), (Continuation) continuation);
    }

    public Object insert(NoAds noAds, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, new SwitchLambda(6, this, noAds), (Continuation) continuation);
    }
}
