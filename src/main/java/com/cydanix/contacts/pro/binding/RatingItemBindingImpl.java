/*
 * Resolves an inflated rating layout into a RatingItemBinding: mapBindings fills an eleven-slot
 * array in which slot 0 is the root RelativeLayout and the static table puts the ten named views
 * in slots 1 to 10, then the private constructor casts each slot into the parent's fields. Nothing
 * is bound from data, so the dirty flag exists only to report the rebind queued at construction,
 * and executeBindings just resets it.
 */
package com.cydanix.contacts.pro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import contacts.contact.mycontacts.R;

public class RatingItemBindingImpl extends RatingItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the indexes read in the private constructor, e.g.
        // ratingView is put at 5 and cast from bindings[5].
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivEmoji, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDes, 4);
        sViewsWithIds.put(R.id.ratingView, 5);
        sViewsWithIds.put(R.id.tvDes2, 6);
        sViewsWithIds.put(R.id.ivToptArrow, 7);
        sViewsWithIds.put(R.id.ad_container, 8);
        sViewsWithIds.put(R.id.tvRate, 9);
        sViewsWithIds.put(R.id.tvExit, 10);
    }
    // views
    private final RelativeLayout rootLayout;

    public RatingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RatingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (AppCompatRatingBar) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag marks the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; one set bit keeps hasPendingBindings true
                // until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock executeBindings clears under, so the 64-bit flag is never seen
        // half-written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): @null
    flag mapping end*/
}
