/*
 * A product row for the list, with its id, code, barcode, name and device id. Filtering the list
 * is handed to ProductsManager.
 */
package ie.evdalia.abmstocktakeb.products.list

class ProductListItem (var mId: String, var mCode: String?, var mBarCode: String?, var mName: String?, var mDeviceId: Int) {
    fun getProductInitial(): String {
        // "Apples" gives "A". A null or empty name gives a single space, so the initial is never
        // empty.
        return if (mName != null && mName != ""
        ) {
            mName!![0].toString()
        } else {
            " "
        }
    }

    companion object {
        const val ELEMENT_METHOD = "GetAllCustomFieldGroupsSummaryByProductJSON"

        fun getProducts(filter: String, showPending: Boolean): List<ProductListItem> {
            return ProductsManager.products(filter, showPending)
        }
    }
}
