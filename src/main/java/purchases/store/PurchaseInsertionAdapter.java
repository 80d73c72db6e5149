/*
 * Room insert adapter shared by four tables, with type choosing both the SQL and how an entity is
 * bound. Room calls createQuery to prepare the statement, then bind to fill its placeholders from
 * one entity, so the column order in each query and the bind indices must stay in step. The
 * purchase tables take a PurchaseState code and an id; sku_details takes eight product-detail
 * columns.
 */
package purchases.store;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import sk.quarofen.lornevia.purchases.localdb.entity.FeaturePack1;
import sk.quarofen.lornevia.purchases.localdb.entity.NoAds;
import sk.quarofen.lornevia.purchases.localdb.entity.Premium;

import app.product.PurchaseState;

import app.billing3.ProductDetailsEntity;

public final class PurchaseInsertionAdapter extends EntityInsertAdapter {

    // 0 premium, 1 feature pack, 2 no ads, anything else sku details
    public final int type;

    /**
     * OR REPLACE makes a conflicting insert overwrite the existing row instead of failing.
     */
    @Override
    protected String createQuery() {
        switch (this.type) {
            case 0:
                return "INSERT OR REPLACE INTO `premium` (`purchased`,`id`) VALUES (?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `feature_pack1` (`purchased`,`id`) VALUES (?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `no_ads` (`purchased`,`id`) VALUES (?,?)";
            default:
                // Eight placeholders, bound as 1 to 8 in the column order listed.
                return "INSERT OR REPLACE INTO `sku_details` (`sku`,`type`,`price`,`priceAmountMicros`,`priceCurrencyCode`,`title`,`description`,`originalJson`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * The entity must match type, or the cast throws ClassCastException; for example, type 0 with
     * a NoAds object fails here.
     */
    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        switch (this.type) {
            case 0:
                Premium premium = (Premium) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(premium, "entity");
                PurchaseState state0 = premium.getPurchased();
                Intrinsics.checkNotNullParameter(state0, "value");
                // The state's numeric code is what lands in the purchased column; a null state
                // fails the check above before anything is bound.
                statement.bindLong(1, state0.code);
                statement.bindLong(2, premium.getId());
                return;
            case 1:
                FeaturePack1 featurePack1 = (FeaturePack1) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(featurePack1, "entity");
                PurchaseState state1 = featurePack1.getPurchased();
                Intrinsics.checkNotNullParameter(state1, "value");
                statement.bindLong(1, state1.code);
                statement.bindLong(2, featurePack1.getId());
                return;
            case 2:
                NoAds noAds = (NoAds) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(noAds, "entity");
                PurchaseState state2 = noAds.getPurchased();
                Intrinsics.checkNotNullParameter(state2, "value");
                statement.bindLong(1, state2.code);
                statement.bindLong(2, noAds.getId());
                return;
            default:
                ProductDetailsEntity details = (ProductDetailsEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(details, "entity");
                // productId is bound with no null branch, unlike the seven columns after it.
                statement.bindText(1, details.productId);
                // Each nullable column binds SQL NULL when absent, so a missing price or title is
                // stored as NULL rather than as an empty string.
                if (details.productType == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, details.productType);
                }
                if (details.price == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, details.price);
                }
                // Nullable number: null becomes SQL NULL; otherwise it is unboxed into bindLong.
                if (details.priceAmountMicros == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, details.priceAmountMicros);
                }
                if (details.priceCurrencyCode == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, details.priceCurrencyCode);
                }
                if (details.title == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, details.title);
                }
                if (details.description == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, details.description);
                }
                if (details.originalJson == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, details.originalJson);
                }
                return;
        }
    }

    /**
     * Type 3 falls through to the default case, so this adapter writes sku_details rows;
     * PurchaseRepository uses it.
     */
    public PurchaseInsertionAdapter() {
        this.type = 3;
    }

    /**
     * The dao argument is not kept; only type affects behaviour.
     */
    public PurchaseInsertionAdapter(PurchaseDao dao, int type) {
        this.type = type;
    }
}
