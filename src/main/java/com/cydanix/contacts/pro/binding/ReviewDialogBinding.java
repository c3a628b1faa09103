/*
 * Holds final references to a review dialog's text input, four text views and two containers, set
 * once in the constructor so dialog code can read the typed review without id lookups.
 */
package com.cydanix.contacts.pro.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReviewDialogBinding extends ViewDataBinding {
  public final LinearLayout adContainer;

  public final LinearLayout container;

  public final EditText edtReview;

  public final TextView tvDes;

  public final TextView tvExit;

  public final TextView tvRate;

  public final TextView tvTitle;

  /**
   * Arguments bind by position to the subclass's casts; swapping two TextViews would compile yet
   * bind the wrong view.
   */
  protected ReviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, LinearLayout container, EditText edtReview, TextView tvDes,
      TextView tvExit, TextView tvRate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.container = container;
    this.edtReview = edtReview;
    this.tvDes = tvDes;
    this.tvExit = tvExit;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }
}
