/*
 * Holds final references to a dialog layout's five check boxes, its two containers and three text
 * views, set once in the constructor so dialog code can read check states and attach listeners
 * without id lookups.
 */
package com.cydanix.contacts.pro.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RateDialogBinding extends ViewDataBinding {
  public final LinearLayout adContainer;

  public final CheckBox check1;

  public final CheckBox check2;

  public final CheckBox check3;

  public final CheckBox check4;

  public final CheckBox check5;

  public final LinearLayout container;

  public final TextView tvDes;

  public final TextView tvExit;

  public final TextView tvRate;

  /**
   * Arguments are matched by position to casts in the subclass; the five CheckBox parameters share
   * a type, so a swapped order would compile yet bind the wrong box.
   */
  protected RateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, CheckBox check1, CheckBox check2, CheckBox check3, CheckBox check4,
      CheckBox check5, LinearLayout container, TextView tvDes, TextView tvExit, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.container = container;
    this.tvDes = tvDes;
    this.tvExit = tvExit;
    this.tvRate = tvRate;
  }
}
