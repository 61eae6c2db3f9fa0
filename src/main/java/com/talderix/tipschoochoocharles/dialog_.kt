package com.talderix.tipschoochoocharles

import android.app.Activity
import android.app.AlertDialog
import android.widget.ProgressBar

/**
 * Loading dialog shown over an activity while the next screen opens. The user cannot cancel it.
 */
class dialog_(private val activity: Activity) {
    private var dialog: AlertDialog? = null

    fun startLoadingDialog() {
        dialog = AlertDialog.Builder(activity).setView(ProgressBar(activity)).setCancelable(false).show()
    }

    fun DialogDimiss() {
        dialog?.dismiss()
    }
}
