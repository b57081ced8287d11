/*
 * Checks the list screen's sync and upload menu actions against the stub service and, in one case,
 * a local HTTP server. Each test logs in, records counts with count, triggers a menu item and
 * waits with awaitSync. It then checks the dialogs, the PLOCDETAILS table and the shown rows. A
 * successful upload sends the counts as one batch and clears them, while a refused, offline or
 * null reply keeps the counts and shows an error.
 */
package ie.evdalia.abmstocktakeb

import android.net.ConnectivityManager
import android.widget.CompoundButton
import com.google.gson.JsonParser
import ie.evdalia.abmstocktakeb.products.list.ProductsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.sun.net.httpserver.HttpServer
import ie.evdalia.abmstocktakeb.utils.DBV2
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class SyncTest : AppTest() {

    /**
     * Looks up exactly one product by code and stores a quantity for it at the given location
     * number; single() fails the test if the code matches none or several.
     */
    private fun count(code: String, locationNo: Int, qty: Double) {
        val product = ProductsManager.products(code, false).single()
        ProductsManager.updateProductStockTake(product.mDeviceId, locationNo, qty, product.mId)
    }

    @Test
    fun syncFromHqShowsNewProducts() {
        val list = startAndLogin()
        // Adds an eleventh product to the stub's data after login, so only a sync can bring it
        // onto the screen.
        editStubData {
            it.getAsJsonArray("products").add(JsonParser.parseString(
                """{"UniqueId":"P011","ProductCode":"JAM-340","ProductTitle":"Apricot Jam 340g","BarCode":"5012345000817"}"""))
        }
        shadowOf(list).clickMenuItem(R.id.menu_item_sync)
        awaitSync()
        // "Apricot" sorts first by title, so the new product heads the list.
        assertEquals("JAM-340|Apricot Jam 340g||", shownRows(list).first())
        assertEquals(11, shownRows(list).size)
    }

    @Test
    fun uploadSendsTheCountsAndClearsThem() {
        val list = startAndLogin()
        count("MILK-1L", 1, 6.0)
        count("EGGS-6", 3, 2.5)
        list.findViewById<CompoundButton>(R.id.switchPending).isChecked = true
        assertEquals(2, shownRows(list).size)

        shadowOf(list).clickMenuItem(R.id.menu_item_upload)
        awaitSync()
        // One press sends one batch whose rows carry product id, location number and quantity,
        // with 6.0 serialised as 6 and 2.5 kept as is.
        val batches = JsonParser.parseString(stubUploads.readText()).asJsonArray
        assertEquals(1, batches.size())
        assertEquals("""[{"ProductID":"P001","LocationNo":1,"QuantityOnHand":6},{"ProductID":"P003","LocationNo":3,"QuantityOnHand":2.5}]""",
            batches[0].asJsonObject["rows"].toString())
        // After a successful upload the counts are deleted, so the pending view is empty.
        assertEquals(emptyList<String>(), query("SELECT * FROM PLOCDETAILS"))
        assertEquals(emptyList<String>(), shownRows(list))
    }

    @Test
    fun refusedUploadShowsTheErrorAndKeepsTheCounts() {
        val list = startAndLogin()
        count("TEA-80", 2, 1.0)
        // Removing P005 from the stub makes it reject the uploaded tea count as an unknown product
        // in row 1.
        editStubData { data ->
            val products = data.getAsJsonArray("products")
            products.remove(products.first { it.asJsonObject["UniqueId"].asString == "P005" })
        }
        shadowOf(list).clickMenuItem(R.id.menu_item_upload)
        awaitSync()
        val message = dialogMessage()
        assertTrue(message, message.startsWith("Cannot sync!"))
        assertTrue(message, message.contains("row 1: unknown product 'P005'"))
        // The refused count stays stored, and the stub records no upload at all.
        assertEquals(listOf("P005|2"), query("SELECT ProductID, LocationNo FROM PLOCDETAILS"))
        assertTrue(!stubUploads.exists())
    }

    @Test
    fun offlineUploadKeepsTheCounts() {
        val list = startAndLogin()
        count("TEA-80", 2, 1.0)
        shadowOf(list.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        shadowOf(list).clickMenuItem(R.id.menu_item_upload)
        awaitSync()
        // Offline, the dialog ends with the no-connection error and the count is kept.
        assertTrue(dialogMessage().endsWith("error: NO INTERNET CONNECTION!"))
        assertEquals(listOf("P005|2"), query("SELECT ProductID, LocationNo FROM PLOCDETAILS"))
    }

    @Test
    fun uploadWithANullReplyShowsAnErrorAndKeepsTheCounts() {
        val list = startAndLogin()
        count("TEA-80", 2, 1.0)
        // a service that is switched off and answers the upload with a JSON null
        val service = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        service.createContext("/") { exchange ->
            val reply = (if (exchange.requestURI.path.endsWith("GetServerDetails")) """{"Enabled":false}""" else "null").toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        service.start()
        DBV2.operate { it.execSQL("UPDATE Settings SET WebServiceURL = ?", arrayOf("http://127.0.0.1:${service.address.port}")) }
        shadowOf(list).clickMenuItem(R.id.menu_item_upload)
        awaitSync()
        // Stopped before the assertions, so a failing assertion does not leave the server running.
        service.stop(0)
        assertTrue(dialogMessage().startsWith("Cannot sync!"))
        assertEquals(listOf("P005|2"), query("SELECT ProductID, LocationNo FROM PLOCDETAILS"))
    }
}
