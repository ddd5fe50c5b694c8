package app.ui.panel

import androidx.fragment.app.DialogFragment
import com.soldalio.greenempire.R

/** Gives a dialog the app's frameless dialog style; called in onCreate before super. */
fun DialogFragment.applyDialogStyle() = setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Light_Dialog)
