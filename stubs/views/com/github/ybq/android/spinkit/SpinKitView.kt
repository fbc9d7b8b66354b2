// Stand-in for SpinKit's SpinKitView (no registry here serves that library): a plain
// indeterminate progress spinner, which is all the app's layouts ask of it.
package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class SpinKitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
    }
}
