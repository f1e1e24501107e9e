package com.meltadex.utils.views

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that opens fully expanded and, when dragged down, hides without stopping at
 * the collapsed height.
 */
open class ExpandedBottomSheetDialog : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    /**
     * While loading, the sheet cannot be cancelled (back, tap outside or swipe down).
     */
    fun loading(show: Boolean) {
        // Setting isCancelable on a DialogFragment also updates its dialog, so this takes effect
        // while the sheet is open.
        isCancelable = !show
    }
}
