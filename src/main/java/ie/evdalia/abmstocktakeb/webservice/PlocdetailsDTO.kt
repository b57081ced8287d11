/*
 * One product's quantity on hand at a numbered location; by default the id is empty and the
 * numbers are zero.
 */
package ie.evdalia.abmstocktakeb.webservice

class PlocdetailsDTO(
    var ProductID: String = "",
    var LocationNo: Int = 0,
    var QuantityOnHand: Float = 0f
)
