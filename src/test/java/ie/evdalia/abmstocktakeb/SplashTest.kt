/*
 * Exercises the splash screen between login and the product list, which pulls staff, locations,
 * settings and products from the stub web service into the local database. Tests step from one
 * activity to the next with next and inspect stored tables with query, which returns pipe-joined
 * rows. The cases are a normal pull, starting offline or with an empty stored URL when products
 * are already stored, starting offline with nothing stored, a pull kept waiting on the database,
 * and a failed locations download.
 */
package ie.evdalia.abmstocktakeb

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import ie.evdalia.abmstocktakeb.login.LoginActivity
import ie.evdalia.abmstocktakeb.products.list.ProductsListActivity
import ie.evdalia.abmstocktakeb.splashscreen.SplashScreenGetWebServiceData
import ie.evdalia.abmstocktakeb.utils.DBV2
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest : AppTest() {

    /**
     * A getter, so it is resolved on each use against the current test's application.
     */
    private val connectivityManager
        get() = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val connectivity
        get() = shadowOf(connectivityManager)

    @Test
    fun pullsUsersLocationsProductsThenOpensTheList() {
        val list = startAndLogin()
        // Staff rows keep the service's unique ids, and IsSmartphoneUser is stored as 1 or 0.
        assertEquals(listOf("U001|1|alice|1", "U002|2|bob|1", "U003|3|carol|0"),
            query("SELECT UniqueId, StaffNo, StaffName, IsSmartphoneUser FROM Jstaff ORDER BY StaffNo"))
        assertEquals(listOf("1|Shop Floor", "2|Back Store", "3|Cold Room", "4|Warehouse"),
            query("SELECT LocationNo, LocationTitle FROM PLOCATIONS ORDER BY LocationNo"))
        assertEquals(listOf("Corner Shop Ltd (stub)"), query("SELECT CompanyName FROM Settings"))
        // Ten products are stored, and the list shows all ten once the pull finishes.
        assertEquals(10, query("SELECT UniqueId, ProductCode, ProductTitle, BarCode FROM Products").size)
        assertTrue(query("SELECT UniqueId, ProductCode, ProductTitle, BarCode FROM Products").contains("P001|MILK-1L|Semi-Skimmed Milk 1L|5012345000114"))
        assertEquals(10, shownRows(list).size)
    }

    @Test
    fun offlineStartUsesStoredProducts() {
        startAndLogin()
        // With no active network the second start cannot pull, yet the products saved by the first
        // login are enough to open the list.
        connectivity.setActiveNetworkInfo(null)
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val splash = next(again, SplashScreenGetWebServiceData::class.java)
        assertEquals(10, shownRows(next(splash, ProductsListActivity::class.java)).size)
    }

    @Test
    fun offlineWithNoProductsWarnsAndRetries() {
        val login = typeLogin("alice", "alice123")
        // Kept so the same network can be restored before the retry.
        val network = connectivityManager.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        val splash = next(login, SplashScreenGetWebServiceData::class.java)
        // With nothing stored and no network the splash halts: it shows the warning, hides the
        // spinner, shows the retry button and starts no activity.
        assertEquals("Please check your internet!\n\ncannot connect to WebService", dialogMessage())
        assertEquals(View.INVISIBLE, splash.findViewById<ProgressBar>(R.id.loading).visibility)
        val retry = splash.findViewById<Button>(R.id.tryWebConnect)
        assertEquals(View.VISIBLE, retry.visibility)
        assertNull(shadowOf(splash).nextStartedActivity)

        connectivity.setActiveNetworkInfo(network)
        retry.performClick()
        // The retried pull finishes asynchronously, so the test waits for it before expecting the
        // list.
        awaitPull(splash)
        assertEquals(10, shownRows(next(splash, ProductsListActivity::class.java)).size)
    }

    @Test
    fun pullLeavesTheScreenFreeWhileItWaits() {
        val login = typeLogin("alice", "alice123")
        lateinit var splash: SplashScreenGetWebServiceData
        // holding the database keeps the pull waiting at its first write
        DBV2.operate {
            // Built inside the lock, setup still returns with the spinner visible and no next
            // activity started, which shows the waiting pull does not hold up the screen.
            splash = Robolectric.buildActivity(SplashScreenGetWebServiceData::class.java, shadowOf(login).nextStartedActivity).setup().get()
            assertEquals(View.VISIBLE, splash.findViewById<ProgressBar>(R.id.loading).visibility)
            assertNull(shadowOf(splash).nextStartedActivity)
        }
        // The lock is released on leaving operate, so the pull can now finish and open the list.
        awaitPull(splash)
        assertEquals(10, shownRows(next(splash, ProductsListActivity::class.java)).size)
    }

    @Test
    fun emptyStoredUrlUsesStoredProducts() {
        startAndLogin()
        // An empty WebServiceURL leads to the same fallback as being offline: the stored products
        // open the list.
        DBV2.operate { it.execSQL("UPDATE Settings SET WebServiceURL = ?", arrayOf("")) }
        val splash = next(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), SplashScreenGetWebServiceData::class.java)
        assertEquals(10, shownRows(next(splash, ProductsListActivity::class.java)).size)
    }

    @Test
    fun failedLocationsDownloadWarnsAndTheListStillOpens() {
        // A non-numeric LocationNo makes the locations download fail. The test expects the update
        // warning and an empty PLOCATIONS table, while the other data still arrives and all ten
        // products show.
        editStubData { it.getAsJsonArray("locations")[0].asJsonObject.addProperty("LocationNo", "one") }
        val list = startAndLogin()
        assertTrue(ShadowDialog.getShownDialogs().any { dialogMessage(it).startsWith("Please *UPDATE* your web service!") })
        assertEquals(emptyList<String>(), query("SELECT * FROM PLOCATIONS"))
        assertEquals(10, shownRows(list).size)
    }
}
