package sk.quarofen.lornevia.purchases.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import app.billing3.Identified
import app.product.PurchaseState

/**
 * Entity for storing information about premium in local database.
 * @param purchased Information if premium is purchased.
 */
@Entity(tableName = Premium.PREMIUM_TABLE_NAME)
data class Premium(

  @ColumnInfo(name = "purchased")
  val purchased: PurchaseState
) : Identified() {

  companion object {
    const val PREMIUM_TABLE_NAME = "premium"
  }
}
