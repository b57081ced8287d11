/*
 * Drives the product list screen under Robolectric after a login and checks what its rows show as
 * the search text, the pending switch and a barcode scan change. Each test gets the list activity
 * from startAndLogin and reads the screen through shownRows, whose rows hold pipe-separated fields
 * with the product code first. Counts are written straight through ProductsManager before the
 * switch is flipped, so the pending view reflects stored stock-take rows rather than typed input.
 */
package ie.evdalia.abmstocktakeb

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.widget.CompoundButton
import android.widget.EditText
import ie.evdalia.abmstocktakeb.products.list.ProductsManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductsListTest : AppTest() {

    /**
     * Keeps only the first pipe-separated field of each shown row, so "BUTR-250|Salted Butter
     * 250g||" becomes "BUTR-250".
     */
    private fun codes(activity: Activity) = shownRows(activity).map { it.substringBefore("|") }

    @Test
    fun listsByTitleAndFiltersAsYouType() {
        val list = startAndLogin()
        // Rows are ordered by title rather than code: "Baked Beans" comes first and "White Sliced
        // Bread" last. The two trailing fields, location and quantity, stay empty while nothing is
        // counted.
        assertEquals("BEANS-415|Baked Beans 415g||", shownRows(list).first())
        assertEquals("BREAD-WH|White Sliced Bread 800g||", shownRows(list).last())
        val search = list.findViewById<EditText>(R.id.editSearch)
        search.setText("ter")          // titles "Salted Butter 250g", "Still Water 500ml"
        assertEquals(listOf("BUTR-250", "WATR-500"), codes(list))
        search.setText("coff")         // a code, whatever the case
        assertEquals(listOf("COFF-200"), codes(list))
        search.setText("5012345000329") // a barcode
        assertEquals(listOf("BUTR-250"), codes(list))
        search.setText("Salt & Vin")
        assertEquals(listOf("CRSP-SS"), codes(list))
        // No product matches, so an empty list rather than a failure or every row is the expected
        // outcome.
        search.setText("it's")         // a quote stays inside the SQL literal
        assertEquals(emptyList<String>(), codes(list))
    }

    @Test
    fun pendingViewListsCountedProductsWithTheirQuantities() {
        val list = startAndLogin()
        val milk = ProductsManager.products("MILK-1L", false).single()
        val eggs = ProductsManager.products("EGGS-6", false).single()
        // Milk is counted at location 2 before location 1, yet the pending row lists "Shop Floor"
        // (1, qty 6) above "Back Store" (2, qty 4), so the lines follow location number rather
        // than the order of the calls.
        ProductsManager.updateProductStockTake(milk.mDeviceId, 2, 4.0, milk.mId)
        ProductsManager.updateProductStockTake(milk.mDeviceId, 1, 6.0, milk.mId)
        ProductsManager.updateProductStockTake(eggs.mDeviceId, 3, 12.0, eggs.mId)
        list.findViewById<CompoundButton>(R.id.switchPending).isChecked = true
        // Only counted products appear. EGGS-6 precedes MILK-1L, matching title order, and each
        // product's locations and quantities are joined by newlines in matching order.
        assertEquals(listOf("EGGS-6|Free Range Eggs x6|Cold Room|12", "MILK-1L|Semi-Skimmed Milk 1L|Shop Floor\nBack Store|6\n4"), shownRows(list))
        list.findViewById<EditText>(R.id.editSearch).setText("milk")
        assertEquals(listOf("MILK-1L"), codes(list))
        // Turning pending off keeps the typed "milk" filter, so the full list still narrows to the
        // one match.
        list.findViewById<CompoundButton>(R.id.switchPending).isChecked = false
        assertEquals(listOf("MILK-1L"), codes(list))
    }

    @Test
    fun scannedBarcodeFillsTheSearch() {
        val list = startAndLogin()
        // the scanner app is installed on this phone
        val scan = Intent("com.google.zxing.client.android.SCAN").addCategory(Intent.CATEGORY_DEFAULT)
        // Registering a resolver for the SCAN intent lets it resolve to an activity, and the menu
        // item is then expected to start it for a result.
        val scanner = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.google.zxing.client.android"; name = "CaptureActivity" } }
        shadowOf(list.packageManager).addResolveInfoForIntent(scan, scanner)

        shadowOf(list).clickMenuItem(R.id.menu_item_scan)
        val started = shadowOf(list).nextStartedActivityForResult
        assertEquals("com.google.zxing.client.android.SCAN", started.intent.action)
        // The reply carries the scanned code in SCAN_RESULT, which should land in the search box.
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("SCAN_RESULT", "5012345000466").putExtra("SCAN_RESULT_FORMAT", "EAN_13"))

        assertEquals("5012345000466", list.findViewById<EditText>(R.id.editSearch).text.toString())
        // The scanned barcode matches only COFF-200, so the list filters on it exactly as if it
        // had been typed.
        assertEquals(listOf("COFF-200"), codes(list))
    }
}
