/*
 * Binds one menu row: the setters store their variable, set a dirty bit and request a rebind, and
 * executeBindings later writes the item's text into menuText and attaches one click listener to
 * the row. The item is observed as local field 0, so an all-properties change from it marks the
 * text dirty again. Clicks arrive through the ClickHandler stub and hand the current item to the
 * callback.
 */
package com.cydanix.contacts.pro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydanix.commons.views.MyTextView;
import com.cydanix.contacts.pro.generated.callback.ClickHandler;
import com.cydanix.contacts.pro.model.ListItem;
import ui.menu.callback.BindingCallback;

import contacts.contact.mycontacts.R;

public class MenuItemBindingImpl extends MenuItemBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon needs an entry; menuText and the root are read from slots 1 and 0.
        sViewsWithIds.put(R.id.imgMenuIcon, 2);
    }
    // listeners
    private final View.OnClickListener mCallback2;

    public MenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-field slot, used for the ListItem registered in setItem.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (MyTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.menuText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes the first executeBindings attach the click listener and, since 0x5
                // includes it, set the text as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setClickHandler(BindingCallback ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x2 is never tested in executeBindings; clicks read mClickHandler at click time, so
            // a new handler needs no view update.
            mDirtyFlags |= 0x2L;
        }
        // 1 is the property id of clickHandler
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(ListItem Item) {
        // Registers the new item as observed field 0 before storing it, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the property id of item
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setClickHandler((BindingCallback) variable);
        } else if (variableId == 3) {
            setItem((ListItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((ListItem) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only after marking the item dirty; notifications naming a single property
     * return false and leave the text unchanged.
     */
    private boolean onItemChanged(ListItem Item, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set while this pass runs are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemText = null;
        ListItem item = mItem;
        // 0x5 is item plus initial bind: flags 0x4 on first bind still set the text, while 0x2
        // alone touches no view; a null item sets null text.
        long itemDirty = dirtyFlags & 0x5L;
        if (itemDirty != 0 && item != null) {
            itemText = item.getText();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback2);
        }
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.menuText, itemText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ListItem item = mItem;
        BindingCallback clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // A null handler makes the click a no-op; a null item is still passed to a non-null
        // handler.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
