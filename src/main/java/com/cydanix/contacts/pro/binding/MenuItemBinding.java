/*
 * Declares a menu row's root, icon and text views plus two bindable variables, the click callback
 * and the ListItem shown; the setters are abstract so the subclass can mark dirty bits and request
 * a rebind on each change.
 */
package com.cydanix.contacts.pro.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydanix.commons.views.MyTextView;
import com.cydanix.contacts.pro.model.ListItem;
import ui.menu.callback.BindingCallback;

public abstract class MenuItemBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final AppCompatImageView imgMenuIcon;

  public final MyTextView menuText;

  /**
   * Read at click time by the subclass; while null, clicks on the row do nothing.
   */
  protected BindingCallback mClickHandler;

  protected ListItem mItem;

  protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatImageView imgMenuIcon, MyTextView menuText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imgMenuIcon = imgMenuIcon;
    this.menuText = menuText;
  }

  public abstract void setClickHandler(BindingCallback clickHandler);

  public abstract void setItem(ListItem item);
}
