package com.comm.common_sdk.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.comm.common_sdk.mvvm.BindingReflect

/**
 * Business base fragment on view binding: the binding named by the subclass's type argument is
 * the fragment's view, and initView runs once it is created.
 */
abstract class BaseBusinessFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bindingClass = BindingReflect.bindingClass(javaClass, BaseBusinessFragment::class.java)
        binding = BindingReflect.inflate(bindingClass, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
