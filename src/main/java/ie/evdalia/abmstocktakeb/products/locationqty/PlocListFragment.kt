/*
 * Shows one product's counted quantity at each location as plain "Location: qty" lines.
 * newInstance stores the device id only when it is non-null. onViewCreated reads it back, asks
 * ProductsManager.getProductLocationsQtys for the rows and hands the resulting strings to an
 * ArrayAdapter.
 */
package ie.evdalia.abmstocktakeb.products.locationqty

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.ListFragment
import ie.evdalia.abmstocktakeb.products.list.ProductsManager

/**
 * Lists a product's counted quantity at each location.
 */
class PlocListFragment : ListFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // containsKey tells a missing id apart from 0, since getInt gives 0 for a missing key. A
        // null id is passed on as null.
        val productDeviceId = if (args.containsKey(ARG_PRODUCT_DEVICE_ID)) args.getInt(ARG_PRODUCT_DEVICE_ID) else null
        // A row reads, for example, "Cold Room: 12".
        val rows = ProductsManager.getProductLocationsQtys(productDeviceId).map { it.mLocationName + ": " + it.mQuantityOnHand }
        listAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, rows)
    }

    companion object {
        private const val ARG_PRODUCT_DEVICE_ID = "productDeviceId"

        fun newInstance(productDeviceId: Int?): PlocListFragment {
            val args = Bundle()
            if (productDeviceId != null) args.putInt(ARG_PRODUCT_DEVICE_ID, productDeviceId)
            val fragment = PlocListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
