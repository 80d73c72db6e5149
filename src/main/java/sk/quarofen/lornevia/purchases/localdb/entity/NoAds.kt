package sk.quarofen.lornevia.purchases.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import app.billing3.Identified
import app.product.PurchaseState

/**
 * Entity for storing information about no ads option in local database.
 * @param purchased Information if no ads is purchased.
 */
@Entity(tableName = NoAds.NO_ADS_TABLE_NAME)
data class NoAds(

  @ColumnInfo(name = "purchased")
  val purchased: PurchaseState
) : Identified() {

  companion object {
    const val NO_ADS_TABLE_NAME = "no_ads"
  }
}
