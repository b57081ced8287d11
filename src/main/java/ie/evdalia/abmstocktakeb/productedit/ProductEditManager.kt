/*
 * Holds the edit state for one product entry: the device id and looked-up product, the location
 * number and title, and the quantity with its display text. Each companion loader takes an
 * existing manager, fills one part and returns the same instance, so the loaders can be chained in
 * any order. For a null location or quantity, the loader clears the number and puts a prompt in
 * the text field. For a null device id, the product fields stay as they were.
 */
package ie.evdalia.abmstocktakeb.productedit

import ie.evdalia.abmstocktakeb.products.list.ProductListItem
import ie.evdalia.abmstocktakeb.products.list.ProductsManager
import ie.evdalia.abmstocktakeb.utils.DBV2
import ie.evdalia.abmstocktakeb.utils.DBVals

class ProductEditManager(
    var productDeviceId: Int? = null,
    var productListItem: ProductListItem? = null,
    var locationNo: Int? = null,
    var locationTitle: String? = null,
    var qty: Double? = null,
    var qtyText: String? = null
){
    companion object {
        fun loadProduct(deviceId: Int?, productEditManagerIn: ProductEditManager) : ProductEditManager {
            if (deviceId != null){
                productEditManagerIn.productDeviceId = deviceId
                productEditManagerIn.productListItem = ProductsManager.product(deviceId)
            }
            return productEditManagerIn
        }

        fun loadLocation(locationNo: Int?, productEditManagerIn: ProductEditManager) : ProductEditManager {
            if (locationNo == null){
                productEditManagerIn.locationNo = null
                productEditManagerIn.locationTitle = "You MUST choose 'Location'"
            }
            else{
                productEditManagerIn.locationNo = locationNo
                // The title comes from the PLOCATIONS table, so a number with no row leaves the
                // prompt replaced by an empty title.
                productEditManagerIn.locationTitle = getLocationElement(locationNo)
            }
            return productEditManagerIn
        }

        // Looks up the location title; the last matching row wins, "" if none
        private fun getLocationElement(locationNo: Int): String {
            var element = ""
            // The cursor is read to the end and closed inside the operate block, so the result is
            // only read after the block has run.
            DBV2.operate() {
                    db ->
                var cursor = db.rawQuery(" SELECT LocationTitle FROM PLOCATIONS WHERE PLOCATIONS.LocationNo = " + locationNo.toString(), null)
                while (cursor.moveToNext()) {
                    element = DBVals.getString(cursor, "LocationTitle")
                }
                cursor.close()
            }
            return element
        }

        fun loadQty(qty: Double?, productEditManagerIn: ProductEditManager) : ProductEditManager {
            if (qty == null){
                productEditManagerIn.qty = null
                productEditManagerIn.qtyText = "You MUST enter 'Qty'"
            }
            else{
                productEditManagerIn.qty = qty
                // Kotlin's Double text always shows a fraction part, so a qty of 3 is shown as
                // "3.0".
                productEditManagerIn.qtyText = qty.toString()
            }
            return productEditManagerIn
        }
    }
}
