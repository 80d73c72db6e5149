/*
 * Room query callback that reads one purchase row from a connection and maps it to an entity, with
 * type choosing the table. Each branch prepares a SELECT, resolves the purchased and id column
 * indexes, steps once, and builds the entity from the state code and id. It returns null when the
 * table holds no row.
 */
package purchases.store;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.fontpicker5.BillingProductInfo;

import sk.quarofen.lornevia.purchases.localdb.entity.FeaturePack1;
import sk.quarofen.lornevia.purchases.localdb.entity.NoAds;
import sk.quarofen.lornevia.purchases.localdb.entity.Premium;

import app.product.PurchaseState;

public final class PurchaseQueryCallback implements Function1 {

    public final PurchaseDao database;
    // 0 reads the premium row, 1 the feature pack row, anything else the no-ads row
    public final int type;

    public PurchaseQueryCallback(PurchaseDao database, int type) {
        this.type = type;
        this.database = database;
    }

    /**
     * arg is cast to SQLiteConnection, so any other argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object arg) {
        PurchaseDao dao = this.database;
        SQLiteConnection connection = (SQLiteConnection) arg;
        // Branches differ only in table name and entity class.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // LIMIT 1 without ORDER BY: if the table held several rows, SQLite picks which one
                // comes back.
                SQLiteStatement stmt = connection.prepare("SELECT * FROM 'premium' LIMIT 1");
                try {
                    // Throws if the column is missing, so a schema without purchased or id fails
                    // before any row is read.
                    int columnPurchased = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "purchased");
                    int columnId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    // step returns false on an empty table, which leads to the null result below.
                    if (stmt.step()) {
                        BillingProductInfo converter = dao.purchaseConverter;
                        // The stored long is narrowed to int before conversion; values outside int
                        // range wrap, so 4294967297 becomes 1.
                        int rawPurchase = (int) stmt.getLong(columnPurchased);
                        PurchaseState purchaseState = BillingProductInfo.toPurchaseState(rawPurchase);
                        Premium premium = new Premium(purchaseState);
                        // The id is set after construction because the entity constructor takes
                        // only the purchase state.
                        premium.setId((int) stmt.getLong(columnId));
                        return premium;
                    }
                    return null;
                } finally {
                    stmt.close();
                }
            case 1:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt2 = connection.prepare("SELECT * FROM 'feature_pack1' LIMIT 1");
                try {
                    int columnPurchased2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt2, "purchased");
                    int columnId2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt2, "id");
                    if (stmt2.step()) {
                        BillingProductInfo converter2 = dao.purchaseConverter;
                        int rawPurchase2 = (int) stmt2.getLong(columnPurchased2);
                        PurchaseState purchaseState2 = BillingProductInfo.toPurchaseState(rawPurchase2);
                        FeaturePack1 featurePack1 = new FeaturePack1(purchaseState2);
                        // Same narrowing of the id to int as in the premium branch.
                        featurePack1.setId((int) stmt2.getLong(columnId2));
                        return featurePack1;
                    }
                    return null;
                } finally {
                    stmt2.close();
                }
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt3 = connection.prepare("SELECT * FROM 'no_ads' LIMIT 1");
                try {
                    int columnPurchased3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt3, "purchased");
                    int columnId3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt3, "id");
                    if (stmt3.step()) {
                        BillingProductInfo converter3 = dao.purchaseConverter;
                        int rawPurchase3 = (int) stmt3.getLong(columnPurchased3);
                        PurchaseState purchaseState3 = BillingProductInfo.toPurchaseState(rawPurchase3);
                        NoAds noAds = new NoAds(purchaseState3);
                        noAds.setId((int) stmt3.getLong(columnId3));
                        return noAds;
                    }
                    return null;
                } finally {
                    stmt3.close();
                }
        }
    }
}
