/*
 * Reflection helper for view-binding base classes. bindingClass finds which binding type a
 * concrete subclass supplied as the first type argument of a given generic base. The inflate
 * overloads then call that binding's static inflate, with or without a parent.
 */
package com.comm.common_sdk.mvvm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * Finds the binding class a subclass gives as the type argument of a generic base class, walking
 * the superclass chain so type variables passed through intermediate classes are resolved, and
 * inflates it with the binding's static inflate method.
 */
internal object BindingReflect {

    fun bindingClass(target: Class<*>, base: Class<*>): Class<*> {
        // Maps each class's type parameters to what its subclass passed, filled from the target
        // upward.
        val resolved = HashMap<TypeVariable<*>, Type>()
        var clazz: Class<*>? = target
        while (clazz != null && clazz != Any::class.java) {
            val superType = clazz.genericSuperclass
            if (superType is ParameterizedType) {
                val raw = superType.rawType as Class<*>
                val params = raw.typeParameters
                // An argument that is itself a type variable of a lower class is replaced by its
                // resolved value. For example, with Page<VB> extends Base<VB> and Home extends
                // Page<HomeBinding>, Base's parameter resolves to HomeBinding.
                superType.actualTypeArguments.forEachIndexed { i, arg ->
                    resolved[params[i]] = if (arg is TypeVariable<*>) resolved[arg] ?: arg else arg
                }
                if (raw == base) {
                    val type = resolved[params[0]]
                    if (type is Class<*>) return type
                    if (type is ParameterizedType) return type.rawType as Class<*>
                    // Any other result, such as a variable no subclass bound, ends the search and
                    // leads to the exception.
                    break
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalStateException("No binding type argument found for " + target.name)
    }

    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(bindingClass: Class<*>, inflater: LayoutInflater): VB {
        val method = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        return method.invoke(null, inflater) as VB
    }

    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(bindingClass: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): VB {
        val method = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        // attachToParent is false, so the root comes back unattached and the parent only supplies
        // layout parameters.
        return method.invoke(null, inflater, parent, false) as VB
    }
}
