/*
 * Runs the splash step after login: each time the screen resumes it checks the session, then
 * either syncs from the web service or falls back to products already stored in SQLite. A sync
 * runs on a worker thread that fetches users, then locations, then products in that order, saving
 * each set and posting status text back to the UI thread. Once products are stored, or offline
 * data already exists, the screen hands over to the product list and closes itself. Otherwise a
 * warning dialog appears and a retry button lets the user start the pull again.
 */
package ie.evdalia.abmstocktakeb.splashscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson

import ie.evdalia.abmstocktakeb.R
import ie.evdalia.abmstocktakeb.login.LoginLibrary
import ie.evdalia.abmstocktakeb.products.list.ProductsListActivity
import ie.evdalia.abmstocktakeb.products.list.ProductsManager
import ie.evdalia.abmstocktakeb.webservice.ProductPOJO
import ie.evdalia.abmstocktakeb.webservice.ProductsResponsePOJO
import ie.evdalia.abmstocktakeb.webservice.WebServiceManager

class SplashScreenGetWebServiceData : AppCompatActivity() {

    val REQUEST_LOGIN_VIA_LIBRARY = 15346
    /**
     * Request code handed to LoginLibrary when moving on to the product list.
     */
    val REQUEST_PRODUCTS = 1
    val REQUEST_LOGIN = 999

    /**
     * Pull downloads fresh data; Push uploads nothing and continues straight on with the stored
     * SQLite data.
     */
    enum class RequestMode { Pull, Push }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setTitle("ABM Stock Adjustment")
        setContentView(R.layout.activity_splashscreen_webservice_pull)

    }

    override fun onResume() {

        super.onResume()

        // Because this runs in onResume, the login check and the whole sync repeat whenever the
        // screen returns to the foreground; without a valid login the splash just closes.
        if (!LoginLibrary.loggedInOK()) { finish(); return }

        if (WebServiceManager.isNetworkAvailableAndConnected(this))
            attemptDataPullPush(RequestMode.Pull)
        else attemptUseOfflineData()

        wireUiControls()

    }

    private fun attemptUseOfflineData() {

        // Stored products are enough to continue offline; with an empty table the spinner is
        // swapped for the retry button so the user can try again after reconnecting.
        if (ProductsManager.sqliteHasProducts()) postSyncLaunchNextActivity()
        else {
            LoginLibrary.loginWarnDialog(this, "Cannot connect to WebService",
                    "Please check your internet!\n\n" + "cannot connect to WebService")
            findViewById<ProgressBar>(R.id.loading).visibility = View.INVISIBLE
            findViewById<Button>(R.id.tryWebConnect).visibility = View.VISIBLE
        }

    }


    private fun attemptDataPullPush(accessMode: RequestMode) {

        if (accessMode == RequestMode.Pull) getDataFromWebService()
        if (accessMode == RequestMode.Push) putDataToWebService()

    }

    private fun wireUiControls() {

        findViewById<Button>(R.id.tryWebConnect).setOnClickListener {

            // The network is checked again on each tap, so a tap while still offline only repeats
            // the warning.
            if (!WebServiceManager.isNetworkAvailableAndConnected(this))
                LoginLibrary.loginWarnDialog(this, "Cannot connect to WebService",
                        "Please check your internet!\n\n" + "cannot connect to WebService")
            else attemptDataPullPush(RequestMode.Pull)

        }

    }

    private fun putDataToWebService() {

        // continue with existing offline sqlite data
        postSyncLaunchNextActivity()

    }

    private fun getDataFromWebService() {

        val context: Context = this
        // Spinner shown and retry hidden while syncing; the offline path reverses this.
        findViewById<ProgressBar>(R.id.loading).visibility = View.VISIBLE
        findViewById<Button>(R.id.tryWebConnect).visibility = View.INVISIBLE
        if (WebServiceManager.isNetworkAvailableAndConnected(context)) {

            // resolve webservice endpoint
            val endpoint = WebServiceManager.wsUrl
            // An empty endpoint skips every sync step below and falls back to the stored data.
            // The blocking web service calls run on a worker thread; screen updates go back to
            // the UI thread.
            if (endpoint != "") Thread {

                // update abm users
                runOnUiThread { findViewById<TextView>(R.id.mode).text = "Syncing All ABM Users" }
                // Users and locations are saved before products are requested, all on this one
                // worker thread, so each blocking call waits for the previous step.
                val abmUsers = WebServiceManager.getAllAbmUsers(context, endpoint, true)
                WebServiceManager.updateUsers(abmUsers)

                // update ABM locations
                runOnUiThread { findViewById<TextView>(R.id.mode).text = "Syncing All ABM Locations" }
                val abmLocations = WebServiceManager.getABMplocations(context, endpoint, true)
                WebServiceManager.updateLocations(abmLocations)

                runOnUiThread { findViewById<TextView>(R.id.mode).text = "Syncing All ABM Products" }
                webServiceGetAllAbmProducts(context, this, endpoint)
            }.start()
            else attemptUseOfflineData()
        }

    }

    private fun webServiceGetAllAbmProducts(context: Context, activity: Activity, url: String){

        // new way
        val response: ProductsResponsePOJO?
        var result: Array<ProductPOJO>? = null
        try {
            // Runs on the worker thread: the base address goes through sanitizeWsUrl, the ASMX
            // service path is appended, and retrieveData asks for GetAllABMProductsSmall mapped
            // onto ProductsResponsePOJO.
            val endpointUrl = WebServiceManager.sanitizeWsUrl(url) + "/Service.asmx/"
            response = WebServiceManager.retrieveData(context, endpointUrl,"GetAllABMProductsSmall", ProductsResponsePOJO::class.java)
            result = response?.Products
        }
        catch (e: Exception){
            // An exception leaves result null, so after this dialog the null branch below also
            // shows the upgrade message.
            runOnUiThread { LoginLibrary.loginWarnDialog(context, "Problem getting data from webservice!", e.toString()) }
        }

        // populate product table
        runOnUiThread { if (result != null) {
            // Products are written on the UI thread before the hand-off, so the table is updated
            // before the next screen is launched.
            ProductsManager.updateProducts(result)
            postSyncLaunchNextActivity()
        }
        else {
            LoginLibrary.loginWarnDialog(context, "Upgrade to latest webservice needed!", "Upgrade to latest webservice needed!")
            findViewById<ProgressBar>(R.id.loading).visibility = View.INVISIBLE
            findViewById<Button>(R.id.tryWebConnect).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.mode).text = "Upgrade to latest webservice needed!"

        } }
    }

    private fun webServiceGetAllAbmProducts_old(context: Context, activity: Activity, url: String) {

        var result = ""
        // Here the raw text is fetched on a worker thread and only parsed with Gson once back on
        // the UI thread; result is assigned before the runnable is posted, so that runnable reads
        // the downloaded text.
        Thread(Runnable {

            result = WebServiceManager.webServiceReadTextFromUrl(context, url)

            // update userinterface from thread run()
            // must be done on ui thread (e.g. from showDialog(), Toast, or runOnUiThread())
            activity.runOnUiThread(object : Runnable {
                override fun run() {

                    val response = Gson().fromJson(result, ProductsResponsePOJO::class.java)
                    val products = response?.Products

                    // populate product table
                    if (products != null) {
                        ProductsManager.updateProducts(products)
                        findViewById<TextView>(R.id.mode).text = "processing..."
                        postSyncLaunchNextActivity()
                    }
                    else {
                        LoginLibrary.loginWarnDialog(context, "Upgrade to latest webservice needed!", "Upgrade to latest webservice needed!")
                        findViewById<ProgressBar>(R.id.loading).visibility = View.INVISIBLE
                        findViewById<Button>(R.id.tryWebConnect).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.mode).text = "Upgrade to latest webservice needed!"
                    }
                }})
        }).start()
    }

    internal fun postSyncLaunchNextActivity() {

        val intent = Intent(this, ProductsListActivity::class.java)
        LoginLibrary.loginDoneNextActivity(this, intent, REQUEST_PRODUCTS)
        // Closing the splash means Back from the product list does not return here and start the
        // sync again.
        finish()

    }


}
