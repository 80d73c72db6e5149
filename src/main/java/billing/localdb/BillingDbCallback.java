/*
 * Supplies Room with the schema of the local billing database at version 2: createAllTables
 * creates the four purchase tables plus room_master_table, dropAllTables removes the four purchase
 * tables, and onValidateSchema checks the live tables against the expected shapes. onOpen passes
 * each opened connection to the owning LocalBillingDb_Impl so its invalidation tracker is set up.
 * onPreMigrate clears FTS sync triggers before any migration runs. Validation checks sku_details,
 * premium, feature_pack1 and no_ads in that order and stops at the first table that differs.
 */
package billing.localdb;

import app.util2.DateTimeUtils;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.purchases.localdb.LocalBillingDb_Impl;
import helpers2.ContextUtilsKt;

/**
 * Creates, drops and validates the four purchase tables. The identity hash (second constructor
 * argument) must stay identical to the hash that createAllTables writes into room_master_table.
 */
public final class BillingDbCallback extends RoomOpenDelegate {
    public final LocalBillingDb_Impl database;

    public BillingDbCallback(LocalBillingDb_Impl localBillingDb_Impl) {
        // The first argument is the schema version, the second the identity hash stored by
        // createAllTables, and the third Room's legacy identity hash.
        super(2, "84e7d58355b956961bd303b33042a0b8", "5360c2428e86fd949d2bbecacfccd9ed");
        this.database = localBillingDb_Impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection sQLiteConnection) {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "connection");
        // sku is the only NOT NULL column of sku_details and its primary key; all other columns
        // accept null, which onValidateSchema must mirror.
        DateTimeUtils.execSql(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `sku_details` (`sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `priceAmountMicros` INTEGER, `priceCurrencyCode` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, PRIMARY KEY(`sku`))");
        // premium, feature_pack1 and no_ads share one shape: a NOT NULL purchased integer and an
        // integer id as primary key.
        DateTimeUtils.execSql(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `premium` (`purchased` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        DateTimeUtils.execSql(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `feature_pack1` (`purchased` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        DateTimeUtils.execSql(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `no_ads` (`purchased` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // IF NOT EXISTS lets this run again on an existing file without failing.
        DateTimeUtils.execSql(sQLiteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps a single row, so a rerun overwrites the
        // stored hash instead of adding a second row.
        DateTimeUtils.execSql(sQLiteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84e7d58355b956961bd303b33042a0b8')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection sQLiteConnection) {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "connection");
        // Only the four purchase tables are dropped; room_master_table stays and its row is
        // overwritten by the next createAllTables.
        DateTimeUtils.execSql(sQLiteConnection, "DROP TABLE IF EXISTS `sku_details`");
        DateTimeUtils.execSql(sQLiteConnection, "DROP TABLE IF EXISTS `premium`");
        DateTimeUtils.execSql(sQLiteConnection, "DROP TABLE IF EXISTS `feature_pack1`");
        DateTimeUtils.execSql(sQLiteConnection, "DROP TABLE IF EXISTS `no_ads`");
    }

    @Override
    public final void onCreate(SQLiteConnection sQLiteConnection) {
        // No extra work on creation beyond the null check.
        Intrinsics.checkNotNullParameter(sQLiteConnection, "connection");
    }

    @Override
    public final void onOpen(SQLiteConnection sQLiteConnection) {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "connection");
        // Runs on every open, so the invalidation tracker is tied to the current connection.
        this.database.initInvalidationTracker(sQLiteConnection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection sQLiteConnection) {
        // Nothing to do after migrations.
        Intrinsics.checkNotNullParameter(sQLiteConnection, "connection");
    }

    @Override
    public final void onPreMigrate(SQLiteConnection sQLiteConnection) {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "connection");
        // Room's helper removes FTS sync triggers before migrations change the tables.
        DBUtil.dropFtsSyncTriggers(sQLiteConnection);
    }

    // Compares each table's expected schema with the one found in the database.
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection sQLiteConnection) {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "connection");
        // LinkedHashMap keeps insertion order, so the Expected part of a failure message lists
        // columns as declared here.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The fourth argument is 1 only for the column declared PRIMARY KEY. The third is true only
        // for NOT NULL columns. Both must match the CREATE statements above.
        linkedHashMap.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, 1));
        linkedHashMap.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        linkedHashMap.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        // priceAmountMicros is the only INTEGER column of sku_details and is nullable, matching
        // the CREATE statement.
        linkedHashMap.put("priceAmountMicros", new TableInfo.Column("priceAmountMicros", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("priceCurrencyCode", new TableInfo.Column("priceCurrencyCode", "TEXT", false, 0, null, 1));
        linkedHashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        linkedHashMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        linkedHashMap.put("originalJson", new TableInfo.Column("originalJson", "TEXT", false, 0, null, 1));
        // The two empty sets are the expected foreign keys and indices; any found in the database
        // makes the comparison fail.
        TableInfo expectedSkuDetails = new TableInfo("sku_details", linkedHashMap, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundSkuDetails = ContextUtilsKt.readTableInfo(sQLiteConnection, "sku_details");
        // Returning here skips every later table, so one failure message reports only the first
        // mismatch, with the entity class name and both schemas.
        if (!expectedSkuDetails.equals(foundSkuDetails)) {
            return new RoomOpenDelegate.ValidationResult(false, "sku_details(sk.quarofen.lornevia.purchases.localdb.entity.ProductDetailsEntity).\n Expected:\n" + expectedSkuDetails + "\n Found:\n" + foundSkuDetails);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // purchased is NOT NULL but not part of the key, hence key position 0; id is the single
        // key column at position 1.
        linkedHashMap2.put("purchased", new TableInfo.Column("purchased", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        TableInfo expectedPremium = new TableInfo("premium", linkedHashMap2, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundPremium = ContextUtilsKt.readTableInfo(sQLiteConnection, "premium");
        if (!expectedPremium.equals(foundPremium)) {
            return new RoomOpenDelegate.ValidationResult(false, "premium(sk.quarofen.lornevia.purchases.localdb.entity.Premium).\n Expected:\n" + expectedPremium + "\n Found:\n" + foundPremium);
        }
        // Same expected shape as premium, checked against feature_pack1.
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("purchased", new TableInfo.Column("purchased", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        TableInfo expectedFeaturePack = new TableInfo("feature_pack1", linkedHashMap3, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundFeaturePack = ContextUtilsKt.readTableInfo(sQLiteConnection, "feature_pack1");
        if (!expectedFeaturePack.equals(foundFeaturePack)) {
            return new RoomOpenDelegate.ValidationResult(false, "feature_pack1(sk.quarofen.lornevia.purchases.localdb.entity.FeaturePack1).\n Expected:\n" + expectedFeaturePack + "\n Found:\n" + foundFeaturePack);
        }
        // Same expected shape again, checked against no_ads.
        LinkedHashMap linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("purchased", new TableInfo.Column("purchased", "INTEGER", true, 0, null, 1));
        linkedHashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        TableInfo expectedNoAds = new TableInfo("no_ads", linkedHashMap4, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundNoAds = ContextUtilsKt.readTableInfo(sQLiteConnection, "no_ads");
        if (!expectedNoAds.equals(foundNoAds)) {
            return new RoomOpenDelegate.ValidationResult(false, "no_ads(sk.quarofen.lornevia.purchases.localdb.entity.NoAds).\n Expected:\n" + expectedNoAds + "\n Found:\n" + foundNoAds);
        }
        // All four tables matched, so validation succeeds with no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
