/*
 * Holds a read-only product array plus web-service error text and error type, any of which may be
 * null.
 */
package ie.evdalia.abmstocktakeb.webservice

class ProductsResponsePOJO(
    val WebServiceError: String?,
    val ErrorType: String?,
    val Products: Array<ProductPOJO>?
)
