/*
 * Holds final references to seven views of the main layout, including the tab strip, view pager
 * and banner container, so screen code can reach them without id lookups; the subclass resolves
 * each view and passes it in.
 */
package com.cydanix.contacts.pro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydanix.commons.views.MyViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class MainBinding extends ViewDataBinding {
    public final LinearLayout bannerContainer;
    public final AppCompatImageView ivSafety;
    public final ConstraintLayout llBottom;
    public final ImageView dialpadButton;
    public final ConstraintLayout mainHolder;
    public final TabLayout mainTabsHolder;
    public final MyViewPager viewPager;

    /**
     * Arguments are matched by position to casts in the subclass; the two ConstraintLayout
     * parameters share a type, so swapping them would compile yet bind the wrong view.
     */
    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bannerContainer, AppCompatImageView ivSafety, ConstraintLayout llBottom, ImageView dialpadButton, ConstraintLayout mainHolder, TabLayout mainTabsHolder, MyViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.ivSafety = ivSafety;
        this.llBottom = llBottom;
        this.dialpadButton = dialpadButton;
        this.mainHolder = mainHolder;
        this.mainTabsHolder = mainTabsHolder;
        this.viewPager = viewPager;
    }
}
