/*
 * Run with an open connection, it prepares a lookup of sku_details by sku, binds the product id,
 * maps the first row it steps to into a ProductDetailsEntity and closes the statement on every
 * path. Column indices are resolved by name before stepping, so the mapping does not depend on the
 * column order of the table.
 */
package purchases.store;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.billing3.ProductDetailsEntity;

import kotlin.jvm.functions.Function1;

/**
 * Reads the sku_details row of one product id, or null when the product was not stored yet.
 */
public final class ProductQueryCallable implements Function1<SQLiteConnection, ProductDetailsEntity> {

    public final String productId;

    public ProductQueryCallable(String productId) {
        this.productId = productId;
    }

    @Override
    public ProductDetailsEntity invoke(SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM sku_details WHERE sku = ?");
        try {
            // Parameters are numbered from 1, matching the single ? in the query.
            stmt.bindText(1, productId);
            // Each lookup throws if the result has no column of that name, before any row is read.
            int columnSku = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sku");
            int columnType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
            int columnPrice = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "price");
            int columnPriceAmountMicros = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "priceAmountMicros");
            int columnPriceCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "priceCurrencyCode");
            int columnTitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int columnDescription = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "description");
            int columnOriginalJson = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "originalJson");
            // A false step() means no matching row; when several rows match, only the first is
            // read.
            if (!stmt.step()) {
                return null;
            }
            // Every column but sku is checked with isNull first, so SQL NULL becomes a Java null;
            // priceAmountMicros is boxed to Long for the same reason.
            return new ProductDetailsEntity(
                    stmt.getText(columnSku),
                    stmt.isNull(columnType) ? null : stmt.getText(columnType),
                    stmt.isNull(columnPrice) ? null : stmt.getText(columnPrice),
                    stmt.isNull(columnPriceAmountMicros) ? null : stmt.getLong(columnPriceAmountMicros),
                    stmt.isNull(columnPriceCurrencyCode) ? null : stmt.getText(columnPriceCurrencyCode),
                    stmt.isNull(columnTitle) ? null : stmt.getText(columnTitle),
                    stmt.isNull(columnDescription) ? null : stmt.getText(columnDescription),
                    stmt.isNull(columnOriginalJson) ? null : stmt.getText(columnOriginalJson));
        } finally {
            // Closing in finally releases the statement after a result, after the empty case and
            // after any exception from binding or reading.
            stmt.close();
        }
    }
}
