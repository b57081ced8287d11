/*
 * Connects the stock-take app to an .asmx web service and mirrors its data into local SQLite
 * tables. Each request URL is built by trimming a trailing slash from the configured base, then
 * appending "/Service.asmx/" and a method name. Ion sends the request and blocks until the JSON
 * reply is parsed into a response class. sync is the entry point: download mode refreshes staff,
 * locations and products, and upload mode posts the stored stock-take and clears it only when the
 * server accepts it. The Settings table, reached through DBV2, holds the company name, last
 * location and service URL shared between calls.
 */
package ie.evdalia.abmstocktakeb.webservice

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.koushikdutta.ion.Ion
import ie.evdalia.abmstocktakeb.R
import ie.evdalia.abmstocktakeb.products.list.ProductsManager
import ie.evdalia.abmstocktakeb.utils.DBV2
import ie.evdalia.abmstocktakeb.utils.DBVals
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Has no instance state; every member lives in the companion object, so it is called as
 * WebServiceManager.x without creating an instance.
 */
class WebServiceManager {

    companion object {

        // ------------------------------------------------------------------------------------------------------------
        // pull all Products
        // ------------------------------------------------------------------------------------------------------------

        fun productsPullFromServer(appContext: Context, mWebServiceUrl: String) {
            // The context is cast to Activity, so a plain application context throws
            // ClassCastException here. The URL is sanitized here and again inside the callee,
            // which is harmless because only one trailing slash is ever removed.
            webServiceGetAllAbmProducts(appContext, appContext as android.app.Activity, sanitizeWsUrl(mWebServiceUrl))
        }

        /**
         * Runs the download on a new thread and parses on the UI thread. If the read fails, text
         * is "" and Gson returns null for empty input, so ProductsManager is left unchanged.
         */
        private fun webServiceGetAllAbmProducts_old(context: Context, activity: android.app.Activity, url: String) {
            val th = Thread{
                val text = webServiceReadTextFromUrl(context, url)
                activity.runOnUiThread() {
                    val productsDetails: ProductsResponsePOJO? = Gson().fromJson(text, ProductsResponsePOJO::class.java)
                    val mProducts = productsDetails?.Products
                    mProducts?.let { ProductsManager.updateProducts(mProducts) }
                }
            }
            th.start()
        }

        /**
         * Runs synchronously on the caller's thread because retrieveData blocks. Any exception,
         * including the no-network one, is logged and swallowed, so a failed pull keeps the
         * previous product list.
         */
        private fun webServiceGetAllAbmProducts(context: Context, activity: android.app.Activity, url: String) {
            try {
                val productsDetails: ProductsResponsePOJO? = retrieveData(context, sanitizeWsUrl(url) + "/Service.asmx/", "GetAllABMProductsSmall", ProductsResponsePOJO::class.java)
                val mProducts = productsDetails?.Products
                // A reply without a Products field leaves the stored products untouched rather
                // than clearing them.
                mProducts?.let { ProductsManager.updateProducts(mProducts) }
            } catch (e: Exception) {
                Log.d("Sam", e.toString())
            }
        }


        // ------------------------------------------------------------------------------------------------------------
        // Sync
        // ------------------------------------------------------------------------------------------------------------

        fun sync(appContext: Context, mWebServiceUrl: String, uploadMode: Boolean): String? {

            // Checked first so the no-network case becomes a returned message instead of the
            // exception retrieveData would throw.
            if (!isNetworkAvailableAndConnected(appContext)) return "error: NO INTERNET CONNECTION!"

            // getConnectionDetails hits GetServerDetails and GetAllABMUsers, so download mode
            // queries the server details several times in one sync. Its exceptions are not caught
            // here and reach the caller.
            val cd: ConnectionDetails? = getConnectionDetails(appContext, mWebServiceUrl, true)

            if (cd != null) {
                if (!uploadMode) {
                    // Each refresh replaces its whole local table. A null list from the server
                    // leaves that table as it was, because both update methods return early on
                    // null.
                    updateUsers(getAllAbmUsers(appContext, mWebServiceUrl, true))
                    updateLocations(getABMplocations(appContext, mWebServiceUrl, true))
                    productsPullFromServer(appContext, mWebServiceUrl)
                }
            }

            var res: String? = null
            // Upload mode still runs the connection check above, so an unreachable or disabled
            // server can throw before the upload starts.
            if (uploadMode) res = syncPlocdetails(appContext, mWebServiceUrl)

            return res
        }

        // ------------------------------------------------------------------------------------------------------------
        // Uploads
        // ------------------------------------------------------------------------------------------------------------

        private fun syncPlocdetails(appContext: Context, mWebServiceUrl: String): String? {
            // A null reply means the server accepted the data. Deleting local stock only then
            // keeps the rows on the phone for a retry after any failure.
            val serverReply: String? = plocdetailsSendToWebServiceGetReply(appContext, mWebServiceUrl)

            // success - delete any stock data from phone
            if (serverReply == null) StockTakeDTO.deleteStockDataFromLocalSqlite()

            return serverReply
        }

        private fun plocdetailsSendToWebServiceGetReply(appContext: Context, mWebServiceUrl: String): String? {
            // Reads the whole local stock-take into one DTO, so every stored count is sent in a
            // single request.
            val plocdetailsDTO: StockTakeDTO = StockTakeDTO.getStockDataFromLocalSqlite()
            var responseText: String? = null

            var responseDTO: PlocdetailsResultDTO? = plocDetailsToWebService(appContext, mWebServiceUrl, plocdetailsDTO)
            // Treats a missing reply the same as an explicit IsValid=false; both produce error
            // text, so the caller keeps the local data.
            if (responseDTO == null || !responseDTO.IsValid) {
                val errorType = responseDTO?.ErrorType ?: ""

                val webServiceError = responseDTO?.WebServiceError ?: ""

                val error = responseDTO?.Error ?: ""

                // Example: ErrorType "Auth", WebServiceError "" and Error "" give "* err type:
                // Auth\n\n* webservice_error:\n\n". A non-empty Error adds another "\n\n* " and
                // the message.
                responseText = "* err type: $errorType" +
                        "\n\n* webservice_error:$webServiceError" +
                        "\n\n" +
                        if (error == "") error else "\n\n* $error"
            }
            return responseText
        }

        private fun plocDetailsToWebService(appContext: Context, mWebServiceUrl: String, sendData: StockTakeDTO): PlocdetailsResultDTO? {

            // Posts the DTO as a JSON body, and the server's verdict comes back as
            // PlocdetailsResultDTO.
            return retrieveData(
                appContext,
                sanitizeWsUrl(mWebServiceUrl) + "/Service.asmx/",
                "AuthenticateStockTakeJson",
                sendData,
                PlocdetailsResultDTO::class.java
            )

        }

        // ------------------------------------------------------------------------------------------------------------
        // validate login
        // ------------------------------------------------------------------------------------------------------------

        fun validateLogin(
            appContext: Context,
            mWebServiceUrl: String,
            user: UserAuthenticationDataDTO
        ): ValidationResultDTO? {

            // Sends the user's credentials as a JSON body and returns the server's
            // ValidationResultDTO. It throws if there is no network, like every retrieveData call.
            return retrieveData(
                appContext,
                sanitizeWsUrl(mWebServiceUrl) + "/Service.asmx/",
                "AuthenticateUserJson",
                user,
                ValidationResultDTO::class.java
            )
        }


        @Throws(IOException::class)
        private fun httpGet(myURL: String): String {
            Log.d("Sam", "WebServiceManager.httpGet url:$myURL")
            // Opens a plain HttpURLConnection with default settings, so it is a GET with no
            // headers or timeouts set.
            val conn = URL(myURL).openConnection() as HttpURLConnection
            conn.connect()
            val inputReader = conn.inputStream
            return if (inputReader != null) inputReader.toString() else "Did not work!"
        }

        // used only by      webServiceGetAllAbmProducts_old
        fun webServiceReadTextFromUrl(context: Context, url: String): String {
            var text = ""
            try {
                // readText decodes the body as UTF-8. Any failure is swallowed and an empty string
                // is returned, so callers cannot tell an error from an empty page.
                text = URL(url).readText()
            } catch (e: Exception) {}
            return text
        }


        private fun warnDialog(
            context: Context,
            title: String,
            message: String
        ) {
            // AlertDialog.Builder needs a context that can show windows, so an Activity is
            // expected here. Callers run off the main thread, so the dialog is built and shown
            // on it.
            Handler(Looper.getMainLooper()).post {
                val builder = AlertDialog.Builder(context)
                builder.setTitle(title)
                builder.setMessage(message)
                // The OK button only dismisses the dialog; no other action runs.
                builder.setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }
                val dialog = builder.create()
                dialog.show()
            }
        }

        /**
         * Removes at most one trailing slash. "base//" becomes "base/", and "base/" becomes
         * "base", so "/Service.asmx/" can be appended without doubling the slash.
         */
        fun sanitizeWsUrl(url: String): String {
            val lastChar = url.takeLast(1)
            if (lastChar == "/") return url.substring(0, url.length - 1)
            return url
        }


        /**
         * Same request as the two-argument retrieveData. The annotation only lets Java callers see
         * the checked exceptions that Future.get can raise, such as ExecutionException.
         */
        @Throws(Throwable::class)
        fun <U, V> webserviceRetrieveData(
            appContext: Context, endpointUrl: String, methodName: String, askObject: V, replyObject: Class<U>
        ): U {
            if (!isNetworkAvailableAndConnected(appContext))
                throw Exception(appContext.resources.getString(R.string.web_service_no_internet))
            // Ion serializes askObject with Gson and sends it with a text/plain content type.
            // get() blocks the calling thread until the reply is parsed into replyObject.
            return Ion.with(appContext)
                .load(endpointUrl + methodName)
                .setHeader("Content-type", "text/plain")
                .setJsonPojoBody(askObject)
                .`as`(replyObject).get()
        }

        /**
         * The generic POST used by login and upload. The request is endpointUrl + methodName with
         * no separator added, so endpointUrl must end in "/".
         */
        fun <U, V> retrieveData(
            appContext: Context, endpointUrl: String, methodName: String, typeV: V, classOfU: Class<U>
        ): U {
            if (!isNetworkAvailableAndConnected(appContext))
                throw Exception(appContext.resources.getString(R.string.web_service_no_internet))
            return Ion.with(appContext)
                .load(endpointUrl + methodName)
                .setHeader("Content-type", "text/plain")
                .setJsonPojoBody(typeV)
                .`as`(classOfU).get()
        }

        /**
         * Sends no body or headers, unlike the other overloads. Parse or transport failures
         * surface as exceptions from get().
         */
        fun <U> retrieveData(appContext: Context, endpointUrl: String, methodName: String, classOfU: Class<U>): U {
            if (!isNetworkAvailableAndConnected(appContext))
                throw Exception(appContext.resources.getString(R.string.web_service_no_internet))
            return Ion
                    .with(appContext)
                    .load(endpointUrl + methodName)
                    .`as`(classOfU)
                    .get()
        }

        // Returns true if the internet connect is available and connected to internet.
        fun isNetworkAvailableAndConnected(context: Context): Boolean {
            // The connectivity check reads the active network through the ConnectivityManager
            // system service.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val isNetworkAvailable = cm.activeNetworkInfo != null
            // Both checks must pass: a network that exists but is still connecting counts as
            // unavailable.
            return isNetworkAvailable && cm.activeNetworkInfo.isConnected
        }

        // ------------------------------------------------------------------------------------------------------------
        // Connection Detials
        // ------------------------------------------------------------------------------------------------------------

        /**
         * Asks the server (GetServerDetails) whether it is enabled; if so,
         * collects the login users and the stored company name.
         */
        fun getConnectionDetails(
            appContext: Context,
            mWebServiceUrl: String,
            showWarning: Boolean
        ): ConnectionDetails {
            // Starts empty. Which fields get filled depends on whether the server reports itself
            // enabled.
            val connectionDetails = ConnectionDetails()
            val serverDetails: ConnectionResponsePOJO? = retrieveData(
                appContext,
                sanitizeWsUrl(mWebServiceUrl) + "/service.asmx/",
                "GetServerDetails",
                ConnectionResponsePOJO::class.java
            )
            // The !! throws NullPointerException when the reply parses to null, and nothing here
            // catches it.
            if (serverDetails!!.Enabled) {
                connectionDetails.mConnectionMessage = null
                val userDetails: List<UserPOJO>? = getAllAbmUsers(appContext,mWebServiceUrl,false)
                if (userDetails != null) connectionDetails.mUsers = getMobileAndOfficeUsers(userDetails)
                // Read from Settings after getAllAbmUsers has run, so it returns the name that
                // call just stored from the server.
                connectionDetails.mCompanyName = companyName
            } else
                connectionDetails.mConnectionMessage = appContext.getText(R.string.login_ws_no_connection).toString()
            return connectionDetails
        }

        /**
         * @param users
         * @return Users
         */
        fun getMobileAndOfficeUsers(users: List<UserPOJO>): List<LoginUser> {
            Log.d("Sam", "WebServiceManager.getMobileAndOfficeUsers")
            val mobileAndOfficeUsers: MutableList<LoginUser> = ArrayList()
            for (user in users) {
                mobileAndOfficeUsers.add(
                    LoginUser(user.UserName.orEmpty(),user.UniqueId.orEmpty(),user.IsInternalUser)
                )
            }
            return mobileAndOfficeUsers
        }

        /**
         * Reads the first Settings row and returns null when the table is empty or the column is
         * null. The setter has no WHERE clause, so it writes every Settings row.
         */
        private var companyName: String?
            get() {
                var companyName: String? = null
                DBV2.operate { db ->
                    db.rawQuery("select CompanyName from Settings ", arrayOf()).use {
                        if (it.moveToFirst()) {
                            companyName = DBVals.getStringNullable(it, "CompanyName")
                        }
                    }
                }
                return  companyName
            }
            set(companyName) {DBV2.operate { db ->  db.execSQL("UPDATE SETTINGS SET CompanyName =?", arrayOf(companyName)) }}

        /**
         * Holds the last chosen location in Settings. Same pattern as companyName: it reads the
         * first row and writes all rows.
         */
        var location: Int?
            get() {
                var lastLocation: Int? = null
                DBV2.operate { db ->
                    db.rawQuery("select LastLocation from Settings ", arrayOf()).use {
                        if (it.moveToFirst()) {
                            lastLocation = DBVals.getIntNullable(it, "LastLocation")
                        }
                    }
                }
                return lastLocation
            }
            set(value) {DBV2.operate { db ->  db.execSQL("UPDATE SETTINGS SET LastLocation =?", arrayOf(value)) }}

        /**
         * Returns "" when Settings has no row. A stored URL comes back without its trailing slash.
         */
        val wsUrl: String
            get() {
                var url = ""
                DBV2.operate { db ->
                    db.rawQuery("select    WebServiceURL from Settings ", arrayOf()).use {
                        if (it.moveToFirst()) {
                            url = sanitizeWsUrl(DBVals.getString(it, "WebServiceURL"))
                        }
                    }
                }
                return url
            }


        // ------------------------------------------------------------------------------------------------------------
        // Staff
        // ------------------------------------------------------------------------------------------------------------

        fun getAllAbmUsers(appContext: Context, mWebServiceUrl: String, showWarning: Boolean) : List<UserPOJO>?{
            var result : List<UserPOJO>? = null
            val connectionDetails = ConnectionDetails()
            val serverDetails: ConnectionResponsePOJO? = retrieveData(
                appContext,
                sanitizeWsUrl(mWebServiceUrl) + "/Service.asmx/",
                "GetServerDetails",
                ConnectionResponsePOJO::class.java
            )
            if(serverDetails!!.Enabled) {
                connectionDetails.mConnectionMessage = null
                val userDetails = retrieveData(
                    appContext,
                        sanitizeWsUrl(mWebServiceUrl) + "/Service.asmx/",
                    "GetAllABMUsers",
                    UsersResponsePOJO::class.java
                )
                // The company name is saved only when a user list is present. A reply with a name
                // but no users changes nothing.
                if (userDetails.Users != null) {
                        companyName = userDetails.CompanyName
                        result = userDetails.Users
                }
            }
            return result
        }


        fun updateUsers(users: List<UserPOJO>?) {
            Log.d("Sam", "WebServiceManager.updateUsers")

            // A null list keeps the existing staff table. An empty list clears it, because the
            // delete below still runs.
            if (users == null) return

            // StaffNo is a running count starting at 1 in list order, so three users get 1, 2 and
            // 3, not any server-side number.
            var staffNumber = 0

            DBV2.operate { db ->
                db.execSQL("delete from JStaff")
                users.forEach { staff ->
                    staffNumber++
                    db.execSQL("""INSERT INTO JSTaff (UniqueId
                                                , StaffNo
                                                , StaffName
                                                , DefaultRateCode
                                                , DefaultCostCentre
                                                , DefaultPOCostCentre
                                                , IsSmartphoneUser )  VALUES (?,?,?,?,?,?,?)""",
                        arrayOf<Any?>(staff.UniqueId, staffNumber, staff.UserName, "", "", "", staff.IsMobile))
                }
            }
        }

        // ------------------------------------------------------------------------------------------------------------
        // Locations
        // ------------------------------------------------------------------------------------------------------------
        fun updateLocations(locations: List<PlocationsDTO>?) {
            Log.d("Sam", "WebServiceManager.updateLocations")

            // Like updateUsers, null leaves PLOCATIONS untouched, while an empty list empties it.
            if (locations == null) return

            DBV2.operate { db ->
                db.execSQL("delete from PLOCATIONS")
                locations.forEach { ploc ->
                    db.execSQL(
                        "INSERT INTO PLOCATIONS (LocationNo, LocationTitle) VALUES (?,?)",
                        arrayOf<Any?>(ploc.LocationNo, ploc.LocationName)
                    )
                }
            }
        }

        fun getABMplocations(appContext: Context, mWebServiceUrl: String, showWarning: Boolean) : List<PlocationsDTO>? {
            Log.d("Sam", "WebServiceManager.getABMplocations")
            var result : List<PlocationsDTO>? = null
            // Records which web method is in progress, so the warning dialog's title names the
            // call that failed.
            var connectedTo = "GetServerDetails"
            try {
                val connectionDetails = ConnectionDetails()
                val serverDetails: ConnectionResponsePOJO? = retrieveData(
                    appContext,
                    sanitizeWsUrl(mWebServiceUrl) + "/Service.asmx/",
                    "GetServerDetails",
                    ConnectionResponsePOJO::class.java
                )
                if(serverDetails!!.Enabled) {
                    connectionDetails.mConnectionMessage = null
                    connectedTo = "GetABMplocations"
                    // A parse failure or timeout here is caught below with connectedTo already set
                    // to "GetABMplocations".
                    val locationDetails: LocationResponsePOJO = retrieveData(
                        appContext,
                        sanitizeWsUrl(mWebServiceUrl) + "/Service.asmx/",
                        connectedTo,
                        LocationResponsePOJO::class.java
                    )
                    if( locationDetails.Locations != null) result = locationDetails.Locations
                }
            }
            catch (e: Throwable) {
                if(showWarning) {
                    // The dialog appears only when showWarning is true; otherwise the failure is
                    // only logged.
                    warnDialog(
                        appContext,
                        "WebService Connect ($connectedTo)",
                        "Please *UPDATE* your web service!\n\nold version of webservice causing...\n\n${e.toString()}"
                    )
                }
                Log.d("Sam", e.toString())
            }
            return result
        }
    }
}
