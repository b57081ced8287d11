/*
 * Shows the product list and refreshes it whenever the search text or the pending switch changes.
 * Both values live in fields, and each change calls updateUI. Its notifyDataSetChanged fires the
 * adapter observer, which reloads the rows through ProductListItem.getProducts. Tapping a row
 * opens ProductEditDialogFragment with this fragment as its target. When that dialog returns a
 * JSON result, the count is written through ProductsManager and the list reloads. The menu starts
 * the barcode scanner or a ProgressSync, either plain or with upload.
 */
package ie.evdalia.abmstocktakeb.products.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.zxing.integration.android.IntentIntegrator
import ie.evdalia.abmstocktakeb.R
import ie.evdalia.abmstocktakeb.productedit.ProductEditDialogFragment
import ie.evdalia.abmstocktakeb.productedit.ProductEditManager
import ie.evdalia.abmstocktakeb.webservice.ProgressSync

/**
 * Lists the products (all, or only the counted ones) filtered by the search field, and opens
 * the count dialog for a tapped product.
 */
class ProductsListFragment : Fragment() {
    /**
     * The observer reads filter and showPending on every reload, so they must be updated before
     * updateUI is called.
     */
    private var filter = ""
    private var showPending = false
    /**
     * adapter is set in onCreateView; calling updateUI before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ProductsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the scan and sync items do
        // not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_products_list, container, false)
        adapter = ProductsAdapter()
        // Every notifyDataSetChanged, this fragment's or ProgressSync's after a sync, reloads the
        // rows from the database before the list is laid out again.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // The whole list is replaced by a fresh query, so each keystroke in the search
                // field runs one getProducts call with the full filter text.
                adapter.products = ProductListItem.getProducts(filter, showPending)
            }
        })
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_products_list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        view.findViewById<EditText>(R.id.editSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // filter holds the whole current text, not just the characters changed.
                filter = s.toString()
                updateUI()
            }
        })
        view.findViewById<CompoundButton>(R.id.switchPending).setOnCheckedChangeListener { _, isChecked ->
            showPending = isChecked
            updateUI()
        }
        // This first call does the initial load; without it the list stays empty until the user
        // types or flips the switch.
        updateUI()
        return view
    }

    fun updateUI() {
        adapter.notifyDataSetChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_products_list_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The scanner's result reaches ProductsListActivity.onActivityResult
            R.id.menu_item_scan -> IntentIntegrator(requireActivity()).initiateScan()
            // The sync and upload items differ only in the flag passed to startSync.
            R.id.menu_item_sync -> startSync(false)
            R.id.menu_item_upload -> startSync(true)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun startSync(upload: Boolean) {
        // The context must be the activity: the products pull casts it to one
        val progressSync = ProgressSync()
        progressSync.progressSync(requireActivity(), requireActivity(), upload)
        progressSync.execute()
    }

    private fun editProduct(product: ProductListItem) {
        // setTargetFragment routes the dialog's result back to this fragment's onActivityResult
        // under REQUEST_PRODUCT_EDIT.
        val dialog = ProductEditDialogFragment.newInstance(product.mDeviceId, requireContext())
        dialog.setTargetFragment(this, REQUEST_PRODUCT_EDIT)
        dialog.show(requireActivity().supportFragmentManager, ProductEditDialogFragment.TAG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled edits and other request codes return early, without writing anything or
        // refreshing.
        if (requestCode != REQUEST_PRODUCT_EDIT || resultCode != Activity.RESULT_OK) return

        val json = data?.getStringExtra(ProductEditDialogFragment.EXTRA_RESULT_JSON)
        if (json != null) {
            // The result is JSON for a ProductEditManager. The !! checks make a result without a
            // device id, location or list item throw. In ProductEditTest, a count of 12 for EGGS-6
            // at location 3 becomes the PLOCDETAILS row P003|3|12, and a later count of 10 there
            // replaces it.
            val edit = Gson().fromJson(json, ProductEditManager::class.java)
            ProductsManager.updateProductStockTake(edit.productDeviceId!!, edit.locationNo!!, edit.qty, edit.productListItem!!.mId)
        }
        // This refresh also runs when no JSON came back.
        updateUI()
    }

    private inner class ProductHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(product: ProductListItem) {
            // A database query runs on each bind, so scrolling re-reads each row's location and
            // quantity text.
            val plocs = ProductsManager.getProductLocationsQtysText(product.mDeviceId)
            itemView.findViewById<TextView>(R.id.tvProductInitial).text = product.getProductInitial()
            itemView.findViewById<TextView>(R.id.tvProductCode).text = product.mCode
            itemView.findViewById<TextView>(R.id.tvProductTitle).text = product.mName
            itemView.findViewById<TextView>(R.id.tvPlocQty).text = plocs.mQuantityOnHand
            itemView.findViewById<TextView>(R.id.tvPlocLocation).text = plocs.mLocationName
            // The listener captures this bind's product; a recycled holder gets a new listener on
            // its next bind.
            itemView.setOnClickListener { editProduct(product) }
        }
    }

    private inner class ProductsAdapter : RecyclerView.Adapter<ProductHolder>() {
        /**
         * Only the data observer assigns products, and getItemCount and onBindViewHolder read it.
         */
        var products: List<ProductListItem> = listOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder {
            return ProductHolder(layoutInflater.inflate(R.layout.list_item_product, parent, false))
        }

        override fun getItemCount(): Int = products.size

        override fun onBindViewHolder(holder: ProductHolder, position: Int) {
            holder.bind(products[position])
        }
    }

    companion object {
        private const val REQUEST_PRODUCT_EDIT = 0
    }
}
