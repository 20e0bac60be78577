package com.jalvidex.vastadapter.interfaces

import android.view.View

/**
 * [View.OnClickListener] and [View.OnLongClickListener] variables are declared here and to be
 * assigned where [VastAdapterItem] used:
 * [VastAdapter] or [VastItemAdapter]
 *
 */
interface VastAdapterItem {
    /**
     * Only available when using VastAdapter class
     */
    val vAdpItemType: String

    /**
     * Executed in VastAdapter class in ViewHolder onClick.
     */
    var vAdpClickEvent: ((View,Int) -> Unit)?

    /**
     * Executed in VastAdapter class in ViewHolder onLongClick.
     */
    var vAdpLongClickEvent: ((View,Int) -> Boolean)?

}
