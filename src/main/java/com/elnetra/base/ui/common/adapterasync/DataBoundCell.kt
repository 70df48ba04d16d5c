/*
 * Extends AsyncCell with a ViewBinding type V. It adds two lateinit slots, an inflater function
 * and its binding, which callers fill after construction. The constructors only forward to
 * AsyncCell.
 */
package com.elnetra.base.ui.common.adapterasync

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

class DataBoundCell<V : ViewBinding> : AsyncCell {
    lateinit var bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> V
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: V

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)
}
