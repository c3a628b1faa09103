/*
 * Builds a RateDialogBinding from an inflated root: mapBindings fills an eleven-slot array, the
 * static table places the ten named views in slots 1 to 10 and slot 0 holds the root
 * RelativeLayout, and the private constructor casts each slot into the parent's fields. No
 * variables or observed fields exist, so the dirty flag only records the rebind requested at
 * construction, and executeBindings clears it without updating any view.
 */
package com.cydanix.contacts.pro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import contacts.contact.mycontacts.R;

public class RateDialogBindingImpl extends RateDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index read in the private constructor; for example
        // check1 is put at 3 and cast from bindings[3], and the boxes then follow in order up to
        // 7.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tvDes, 2);
        sViewsWithIds.put(R.id.check1, 3);
        sViewsWithIds.put(R.id.check2, 4);
        sViewsWithIds.put(R.id.check3, 5);
        sViewsWithIds.put(R.id.check4, 6);
        sViewsWithIds.put(R.id.check5, 7);
        sViewsWithIds.put(R.id.ad_container, 8);
        sViewsWithIds.put(R.id.tvRate, 9);
        sViewsWithIds.put(R.id.tvExit, 10);
    }
    // views
    private final RelativeLayout rootLayout;

    public RateDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the array length: the root plus ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // Returning false reports that no rebind is needed, since nothing is observed.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): @null
    flag mapping end*/
}
