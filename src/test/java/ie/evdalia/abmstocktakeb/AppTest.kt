package ie.evdalia.abmstocktakeb

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ie.evdalia.abmstocktakeb.login.LoginActivity
import ie.evdalia.abmstocktakeb.products.list.ProductsListActivity
import ie.evdalia.abmstocktakeb.splashscreen.SplashScreenGetWebServiceData
import ie.evdalia.abmstocktakeb.utils.DBV2
import ie.evdalia.abmstocktakeb.utils.DatabaseManagerV2
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Runs the app under Robolectric against the web service stand-in (stubs/server.js), started once
 * per test class on a free port with its own copy of the data and its own uploads record.
 */
abstract class AppTest {

    companion object {
        private lateinit var stub: Process
        lateinit var stubUrl: String
        lateinit var stubData: File
        lateinit var stubUploads: File

        @BeforeClass @JvmStatic
        fun startStub() {
            stubData = File.createTempFile("stub-data", ".json")
            File("stubs/data.json").copyTo(stubData, true)
            stubUploads = File.createTempFile("stub-uploads", ".json")
            stubUploads.delete()
            val builder = ProcessBuilder("node", "stubs/server.js", "0", stubData.path)
            builder.environment()["STUB_UPLOADS"] = stubUploads.path
            builder.redirectError(ProcessBuilder.Redirect.DISCARD)
            stub = builder.start()
            stubUrl = stub.inputStream.bufferedReader().readLine().removePrefix("listening on ")
        }

        @AfterClass @JvmStatic
        fun stopStub() {
            stub.destroy()
            stubData.delete()
            stubUploads.delete()
        }
    }

    fun editStubData(change: (JsonObject) -> Unit) {
        val data = JsonParser.parseString(stubData.readText()).asJsonObject
        change(data)
        stubData.writeText(data.toString())
    }

    @After
    fun restoreStubData() {
        File("stubs/data.json").copyTo(stubData, true)
        stubUploads.delete()
    }

    /** Each test's application opens its own database. */
    @After
    fun forgetDatabase() {
        for (name in listOf("instance", "mDatabaseHelper")) {
            DatabaseManagerV2::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Builds the activity that [from] started last, after checking it is of class [cls]; a splash once its pull ended. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { if (it is SplashScreenGetWebServiceData) awaitPull(it) }
    }

    /** Waits for the splash's pull on its worker thread: it ends by closing the splash or hiding the spinner. */
    fun awaitPull(splash: Activity) {
        val deadline = System.currentTimeMillis() + 20000
        idle()
        while (!splash.isFinishing && splash.findViewById<View>(R.id.loading).visibility == View.VISIBLE) {
            check(System.currentTimeMillis() < deadline) { "pull did not finish" }
            Thread.sleep(5)
            idle()
        }
    }

    /** Starts the app at its launcher screen and types a login, as a user would. */
    fun typeLogin(user: String, password: String, url: String = stubUrl): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.editWebServiceUrl).setText(url)
        login.findViewById<EditText>(R.id.editUserName).setText(user)
        login.findViewById<EditText>(R.id.editPassword).setText(password)
        login.findViewById<Button>(R.id.buttonLogin).performClick()
        return login
    }

    /** From the app's start: login, splash pull, product list. */
    fun startAndLogin(): ProductsListActivity {
        val splash = next(typeLogin("alice", "alice123"), SplashScreenGetWebServiceData::class.java)
        return next(splash, ProductsListActivity::class.java)
    }

    /** The rows the product list shows, as "code|title|locations|quantities". */
    fun shownRows(activity: Activity): List<String> {
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.rv_products_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 100000)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            listOf(R.id.tvProductCode, R.id.tvProductTitle, R.id.tvPlocLocation, R.id.tvPlocQty)
                .joinToString("|") { row.findViewById<TextView>(it).text }
        }
    }

    fun rowOf(activity: Activity, code: String): View {
        val index = shownRows(activity).indexOfFirst { it.startsWith("$code|") }
        return activity.findViewById<RecyclerView>(R.id.rv_products_list).getChildAt(index)
    }

    fun latestDialog(): Dialog {
        idle()
        return ShadowDialog.getLatestDialog()
    }

    fun dialogMessage(dialog: Dialog = latestDialog()): String =
        dialog.findViewById<TextView>(android.R.id.message).text.toString()

    /** Waits for ProgressSync: its progress dialog closes in onPostExecute. */
    fun awaitSync() {
        val deadline = System.currentTimeMillis() + 20000
        while (ShadowDialog.getShownDialogs().any { it is ProgressDialog && it.isShowing }) {
            check(System.currentTimeMillis() < deadline) { "sync did not finish" }
            idle()
            Thread.sleep(5)
        }
    }

    fun query(sql: String): List<String> {
        val rows = ArrayList<String>()
        DBV2.operate { db ->
            val cursor = db.rawQuery(sql, null)
            while (cursor.moveToNext()) rows.add((0 until cursor.columnCount).joinToString("|") { cursor.getString(it) ?: "null" })
            cursor.close()
        }
        return rows
    }
}
