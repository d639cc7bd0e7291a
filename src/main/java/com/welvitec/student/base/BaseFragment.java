/*
 * Base for fragments built from a ViewBinding. onAttach keeps the Context, and onCreateView finds
 * the binding class from the subclass's type argument and calls its static three-argument inflate.
 * onViewCreated then calls onCreateFragment, by which point binding and mContext are both set.
 */
package com.welvitec.student.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Fragment 基类：按泛型参数 VB 反射调用 VB.inflate(LayoutInflater, ViewGroup, boolean) 生成 binding，
 * 视图创建后调用 onCreateFragment()。
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    protected VB binding;
    /**
     * Null until onAttach runs.
     */
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The direct superclass's first type argument must be a concrete binding class; a
            // subclass of BaseLazyFragment<XBinding> qualifies because its first argument passes
            // through as VB.
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // attachToParent is false because the fragment manager adds the returned view itself;
            // attaching it here would give the view a parent twice.
            binding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("无法创建 " + getClass().getSimpleName() + " 的 ViewBinding", e);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the view is fully created before subclasses touch binding.
        onCreateFragment(savedInstanceState);
    }

    public abstract void onCreateFragment(Bundle savedInstanceState);
}
