/*
 * Immutable product record with an id, code, title and barcode, any of which may be null.
 */
package ie.evdalia.abmstocktakeb.webservice

data class ProductPOJO(
    val UniqueId: String?,
    val ProductCode: String?,
    val ProductTitle: String?,
    val BarCode: String?
)
