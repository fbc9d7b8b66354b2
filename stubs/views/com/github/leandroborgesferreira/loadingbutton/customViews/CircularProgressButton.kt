// Stand-in for the loading button library's CircularProgressButton (no registry here serves it):
// a button that, while its work runs, shows a waiting mark and takes no clicks.
package com.github.leandroborgesferreira.loadingbutton.customViews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class CircularProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MaterialButton(context, attrs) {
    private var idleText: CharSequence? = null

    /** Shows the waiting state: the label gives way to a mark and clicks are refused. */
    fun startAnimation() {
        if (idleText == null) idleText = text
        text = "…"
        isEnabled = false
    }

    /** Back to the label and to taking clicks. */
    fun revertAnimation() {
        idleText?.let { text = it }
        idleText = null
        isEnabled = true
    }
}
