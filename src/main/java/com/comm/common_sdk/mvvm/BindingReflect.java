/*
 * Creates a screen's view binding by reflection. It finds a ViewBinding class named as a type
 * argument of a generic superclass of the owner, then calls that class's static
 * inflate(LayoutInflater, ViewGroup, boolean) with false, so this call never attaches the view.
 */
package com.comm.common_sdk.mvvm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Makes the binding a screen is declared with (its type argument) through the binding's own inflate.
 */
public final class BindingReflect {
    private BindingReflect() {
    }

    @SuppressWarnings("unchecked")
    public static <B extends ViewBinding> B inflate(Object owner, LayoutInflater inflater, ViewGroup parent) {
        // The nearest superclass is checked first, so for class A extends Base<FooBinding> the
        // first step finds FooBinding.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                // Only a plain Class argument counts; type variables such as B are skipped.
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (B) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot inflate " + arg, e);
                    }
                }
            }
        }
        throw new IllegalStateException("no binding type on " + owner.getClass());
    }
}
