/*
 * Holds final references to a rating layout's rating bar, two images, five text views and two
 * containers, set once in the constructor so screen code can read the rating and attach listeners
 * without id lookups.
 */
package com.cydanix.contacts.pro.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

public abstract class RatingItemBinding extends ViewDataBinding {
  public final LinearLayout adContainer;

  public final LinearLayout container;

  public final AppCompatImageView ivEmoji;

  public final AppCompatImageView ivToptArrow;

  public final AppCompatRatingBar ratingView;

  public final TextView tvDes;

  public final TextView tvDes2;

  public final TextView tvExit;

  public final TextView tvRate;

  public final TextView tvTitle;

  /**
   * Arguments are matched by position to casts in the subclass; several share the TextView or
   * LinearLayout type, so a swapped order would compile yet bind the wrong view.
   */
  protected RatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, LinearLayout container, AppCompatImageView ivEmoji,
      AppCompatImageView ivToptArrow, AppCompatRatingBar ratingView, TextView tvDes, TextView tvDes2,
      TextView tvExit, TextView tvRate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.container = container;
    this.ivEmoji = ivEmoji;
    this.ivToptArrow = ivToptArrow;
    this.ratingView = ratingView;
    this.tvDes = tvDes;
    this.tvDes2 = tvDes2;
    this.tvExit = tvExit;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }
}
