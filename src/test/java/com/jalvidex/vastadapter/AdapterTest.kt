/*
 * Robolectric tests that lay out a real RecyclerView for both adapter kinds and check row text,
 * click and long-click routing, and the errors for unmatched item types. Each test's Items record
 * their callbacks in the shared log, which checkRows then compares. JUnit builds a new instance
 * per test, so the log starts empty each time.
 */
package com.jalvidex.vastadapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.vastadapter.base.BaseVastAdapterVH
import com.jalvidex.vastadapter.base.BaseVastBindAdapter
import com.jalvidex.vastadapter.exception.VastAdapterNotFound
import com.jalvidex.vastadapter.exception.VastAdapterValueError
import com.jalvidex.vastadapter.interfaces.VastAdapterItem
import com.jalvidex.vastadapter.interfaces.VastBindAdapterItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

private const val ROW = android.R.layout.simple_list_item_1

@RunWith(RobolectricTestRunner::class)
class AdapterTest {
    /**
     * Collects one entry per click or long click; Item writes here, so it has to stay an inner
     * class.
     */
    private val log = mutableListOf<String>()

    inner class Item(val text: String, override val vbAdpItemType: Int = ROW, override val vAdpItemType: String = "t") :
        VastBindAdapterItem, VastAdapterItem {
        override var vbAdpClickEvent: ((View, Int) -> Unit)? = { v, p -> log += "click $text ${(v as TextView).text} $p" }
        override var vbAdpLongClickEvent: ((View, Int) -> Boolean)? = { v, p -> log += "long $text ${(v as TextView).text} $p"; true }
        // Both adapter interfaces get the same lambdas, so either adapter produces the same log
        // entries.
        override var vAdpClickEvent = vbAdpClickEvent
        override var vAdpLongClickEvent = vbAdpLongClickEvent
    }

    private fun bindAdapter(vararg items: Item) = object : BaseVastBindAdapter(items.toList()) {
        // Variable id 7 matches the binding registered in the first test, whose setVariable acts
        // only on id 7.
        override fun setVariableId() = 7
    }

    private fun factory(type: String) = object : BaseVastAdapterVH.BVAdpVHFactory {
        override val vAdpVHType = type
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : BaseVastAdapterVH(LayoutInflater.from(parent.context).inflate(ROW, parent, false)) {
                override fun onBindData(item: VastAdapterItem) {
                    (itemView as TextView).text = "$type ${(item as Item).text}"
                }
            }
    }

    /** Shows the adapter over items a and b, then clicks and long clicks the second row. */
    private fun checkRows(adapter: RecyclerView.Adapter<*>, prefix: String) {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // Measuring and laying out at 480 by 800 makes the list create and bind its child rows, so
        // getChildAt finds them.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        assertEquals(listOf("${prefix}a", "${prefix}b"), (0..1).map { (list.getChildAt(it) as TextView).text.toString() })
        list.getChildAt(1).performClick()
        list.getChildAt(1).performLongClick()
        // The 1 in each entry is bindingAdapterPosition, read when the second row is clicked.
        assertEquals(listOf("click b ${prefix}b 1", "long b ${prefix}b 1"), log)
    }

    @Test
    fun bindAdapterShowsItemsAndReachesTheirEvents() {
        // This binding writes the item's text straight into the row, so the expected rows carry no
        // prefix.
        DataBindingUtil.bindings[ROW] = { row ->
            object : ViewDataBinding(row) {
                override fun setVariable(variableId: Int, value: Any?) =
                    (variableId == 7).also { if (it) (root as TextView).text = (value as Item).text }
            }
        }
        checkRows(bindAdapter(Item("a"), Item("b")), "")
        assertThrows(VastAdapterValueError::class.java) { bindAdapter(Item("c", -1)).getItemViewType(0) }
    }

    @Test
    fun vastAdapterPicksFactoryByItemType() {
        checkRows(VastAdapter(listOf(Item("a"), Item("b")), listOf(factory("u"), factory("t"))), "t ")
        val e = assertThrows(VastAdapterNotFound::class.java) { VastAdapter(listOf(Item("c", vAdpItemType = "x")), listOf(factory("t"))).getItemViewType(0) }
        assertEquals("No factory found for item type x", e.message)
    }
}
