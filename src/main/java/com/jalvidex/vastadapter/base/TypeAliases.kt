/*
 * Function types for row click and long-click handlers, each given the pressed view and its
 * position.
 */
package com.jalvidex.vastadapter.base

import android.view.View

typealias VAClick = (v: View, position: Int) -> Unit
typealias VALongClick = (v: View, position: Int) -> Unit
