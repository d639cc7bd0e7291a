/*
 * Base for activities whose view comes from a ViewBinding. onCreate finds the binding class from
 * the subclass's type argument, calls its static inflate and sets the root as content. It then
 * registers the activity with ActivityManagerUtil and calls init last, so binding and mContext are
 * ready inside init. onDestroy removes the activity from that registry, and setImmBar and
 * setStatusBarDarkTheme draw content under a transparent status bar.
 */
package com.welvitec.student.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.utils.ActivityManagerUtil;

import java.lang.reflect.ParameterizedType;

/**
 * Activity 基类：按泛型参数 VB 反射调用 VB.inflate(LayoutInflater) 生成 binding 并设为内容，然后调用 init()。
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements RefreshPage {

    protected VB binding;
    protected Activity mContext;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        try {
            // Reads the first type argument of the direct superclass, so the concrete activity's
            // direct superclass must name a real binding class; a type variable there makes the
            // cast to Class fail.
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // invoke(null, ...) works because the generated inflate method is static; an exception
            // thrown inside it arrives as an InvocationTargetException and is rethrown below.
            binding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("无法创建 " + getClass().getSimpleName() + " 的 ViewBinding", e);
        }
        setContentView(binding.getRoot());
        ActivityManagerUtil.getInstance().addActivity(this);
        // init runs only after the content view is set and the activity is registered.
        init();
    }

    public abstract void init();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManagerUtil.getInstance().removeActivity(this);
    }

    /**
     * 沉浸式状态栏：内容延伸到透明状态栏下；isDarkFont 为 true 时状态栏文字/图标为深色。
     */
    public void setImmBar(boolean isDarkFont) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets content draw under the status bar, so layouts need their own top
        // spacing to stay clear of it.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (isDarkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    //深色主题：状态栏浅色文字；浅色主题：状态栏深色文字
    public void setStatusBarDarkTheme(boolean isDark) {
        // The flag is inverted: a dark theme passes false, which leaves the status bar icons
        // light.
        setImmBar(!isDark);
    }
}
