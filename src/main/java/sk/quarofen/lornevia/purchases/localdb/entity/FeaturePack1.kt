package sk.quarofen.lornevia.purchases.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import app.billing3.Identified
import app.product.PurchaseState

/**
 * Entity for storing information about feature pack1 in local database.
 * @param purchased Information if pack is purchased.
 */
@Entity(tableName = FeaturePack1.FEATURE_PACK1_TABLE_NAME)
data class FeaturePack1(

  @ColumnInfo(name = "purchased")
  val purchased: PurchaseState
) : Identified() {

  companion object {
    const val FEATURE_PACK1_TABLE_NAME = "feature_pack1"
  }
}
