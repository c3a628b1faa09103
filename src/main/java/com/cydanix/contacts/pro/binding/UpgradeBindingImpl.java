/*
 * Builds an UpgradeBinding from an inflated root: mapBindings fills an eight-slot array, the
 * static table places the seven named views in slots 1 to 7, and the private constructor casts
 * every slot, including the root at 0, into the parent's fields. No data is bound, so the dirty
 * flag only reports the rebind scheduled at construction until executeBindings clears it.
 */
package com.cydanix.contacts.pro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanix.commons.views.MyTextView;

import contacts.contact.mycontacts.R;

public class UpgradeBindingImpl extends UpgradeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the indexes the private constructor reads, e.g. tvUpgrade
        // is put at 4 and cast from bindings[4].
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.llLogo, 2);
        sViewsWithIds.put(R.id.ivBanner, 3);
        sViewsWithIds.put(R.id.tvUpgrade, 4);
        sViewsWithIds.put(R.id.rvMenu, 5);
        sViewsWithIds.put(R.id.llBottom, 6);
        sViewsWithIds.put(R.id.ivSafety, 7);
    }

    public UpgradeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (MyTextView) bindings[4]
            , (View) bindings[1]
            );
        // The root arrives through the parent's rootLayout field from slot 0, so this class keeps
        // no root of its own; its tag is cleared before setRootTag marks it with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // One set bit keeps hasPendingBindings true until executeBindings resets the
                // flags.
                mDirtyFlags = 0x1L;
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
