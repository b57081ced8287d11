package ie.evdalia.abmstocktakeb.productedit

/**
 * One choice in an OptionPickerFragment: val1 is the value handed back, val2 the text shown.
 */
class Option(val val1: String, val val2: String)
