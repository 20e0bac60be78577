package com.jalvidex.vastadapter.interfaces

import android.view.View

/**
 * [View.OnClickListener] and [View.OnLongClickListener] variables are declared here and to be
 * assigned where [VastBindAdapterItem] used:
 * [VastBindAdapter] or [VastItemAdapter]
 *
 */
interface VastBindAdapterItem {
    /**
     * Only available when using VastBindAdapter class
     */
    val vbAdpItemType: Int

    /**
     * Executed in VastBindAdapter class in ViewHolder onClick.
     */
    var vbAdpClickEvent: ((View,Int) -> Unit)?

    /**
     * Executed in VastBindAdapter class in ViewHolder onLongClick.
     */
    var vbAdpLongClickEvent: ((View,Int) -> Boolean)?
}
