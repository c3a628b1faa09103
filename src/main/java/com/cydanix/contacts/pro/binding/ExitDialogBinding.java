/*
 * Holds final references to a dialog layout's container and three text views, assigned once in the
 * constructor so callers reach them without id lookups; the subclass resolves the views and passes
 * them in.
 */
package com.cydanix.contacts.pro.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExitDialogBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView tvCancel;

  public final TextView tvExit;

  public final TextView tvTitle;

  protected ExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView tvCancel, TextView tvExit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
    this.tvTitle = tvTitle;
  }
}
