/*
 * Holds final references to a screen layout's root ConstraintLayout, two images, logo area, bottom
 * bar, menu RecyclerView, upgrade text and a plain View, set once in the constructor so screen
 * code can fill the list and attach listeners without id lookups.
 */
package com.cydanix.contacts.pro.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanix.commons.views.MyTextView;

public abstract class UpgradeBinding extends ViewDataBinding {
  /**
   * Holds the layout's root view itself, which the subclass takes from slot 0.
   */
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView ivBanner;

  public final AppCompatImageView ivSafety;

  public final ConstraintLayout llBottom;

  public final RelativeLayout llLogo;

  public final RecyclerView rvMenu;

  public final MyTextView tvUpgrade;

  public final View view;

  /**
   * Arguments bind by position to the subclass's casts.
   */
  protected UpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView ivBanner, AppCompatImageView ivSafety,
      ConstraintLayout llBottom, RelativeLayout llLogo, RecyclerView rvMenu, MyTextView tvUpgrade,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBanner = ivBanner;
    this.ivSafety = ivSafety;
    this.llBottom = llBottom;
    this.llLogo = llLogo;
    this.rvMenu = rvMenu;
    this.tvUpgrade = tvUpgrade;
    this.view = view;
  }
}
