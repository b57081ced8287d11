/*
 * Shows a list dialog of options and reports the one tapped to the target fragment. newInstance
 * splits each Option into two parallel string lists of the same order: values from val1 and
 * descriptions from val2. The dialog shows the descriptions, and a tap at index which sends both
 * values[which] and descriptions[which] through the target's onActivityResult.
 */
package ie.evdalia.abmstocktakeb.productedit

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Lists the options; a pick goes back to the target fragment as EXTRA_RESULT (val1) and
 * "Description" (val2). Cancelling sends RESULT_CANCELED.
 */
class OptionPickerFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // !! means the fragment must be made by newInstance; arguments without these lists throw
        // here.
        val values = args.getStringArrayList(ARG_VALUES)!!
        val descriptions = args.getStringArrayList(ARG_DESCRIPTIONS)!!
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getInt(ARG_TITLE))
            .setIcon(args.getInt(ARG_ICON))
            .setItems(descriptions.toTypedArray()) { _, which ->
                val intent = Intent()
                // One index serves both lists. With options ("1","Shop") and ("3","Cold Room"),
                // tapping the second sends EXTRA_RESULT "3" and Description "Cold Room".
                intent.putExtra(EXTRA_RESULT, values[which])
                intent.putExtra("Description", descriptions[which])
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The data Intent is null on cancel, so the receiver must handle a null Intent.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
    }

    companion object {
        const val EXTRA_RESULT = "EXTRA_RESULT"
        private const val ARG_TITLE = "title"
        private const val ARG_ICON = "icon"
        private const val ARG_VALUES = "values"
        private const val ARG_DESCRIPTIONS = "descriptions"

        fun newInstance(titleRes: Int, iconRes: Int, options: List<Option>): OptionPickerFragment {
            val args = Bundle()
            args.putInt(ARG_TITLE, titleRes)
            args.putInt(ARG_ICON, iconRes)
            args.putStringArrayList(ARG_VALUES, ArrayList(options.map { it.val1 }))
            args.putStringArrayList(ARG_DESCRIPTIONS, ArrayList(options.map { it.val2 }))
            val fragment = OptionPickerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
