// Stand-in for androidx.databinding's runtime, which no registry here serves. Data binding's compiler
// would generate one binding class per layout; here the app puts one per layout id in DataBindingUtil.bindings.
package androidx.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class ViewDataBinding(val root: View) {
    abstract fun setVariable(variableId: Int, value: Any?): Boolean
}

object DataBindingUtil {
    val bindings = HashMap<Int, (View) -> ViewDataBinding>()

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean) =
        bindings.getValue(layoutId)(inflater.inflate(layoutId, parent, attachToParent)) as T
}
