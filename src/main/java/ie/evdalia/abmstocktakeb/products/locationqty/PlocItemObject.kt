package ie.evdalia.abmstocktakeb.products.locationqty

/**
 * A counted quantity and the location it was counted at, both as display text.
 */
class PlocItemObject(var mQuantityOnHand: String, var mLocationName: String)
