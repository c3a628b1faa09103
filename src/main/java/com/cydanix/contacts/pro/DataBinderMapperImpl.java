package com.cydanix.contacts.pro;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydanix.contacts.pro.databinding.ActivityMainBindingImpl;
import com.cydanix.contacts.pro.databinding.CustomSideMenuBindingImpl;
import com.cydanix.contacts.pro.databinding.DialogExitBindingImpl;
import com.cydanix.contacts.pro.databinding.DialogFeedbackBindingImpl;
import com.cydanix.contacts.pro.databinding.DialogRateBindingImpl;
import com.cydanix.contacts.pro.databinding.DialogReviewAppBindingImpl;
import com.cydanix.contacts.pro.databinding.ItemSideMenuBindingImpl;

import contacts.contact.mycontacts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to their generated binding classes and checks the root tag that data
 * binding writes into each inflated layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The values 1 to 7 are local indices used only by the switch below.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(7);

    static {
        LAYOUT_IDS.put(R.layout.activity_main, 1);
        LAYOUT_IDS.put(R.layout.custom_side_menu, 2);
        LAYOUT_IDS.put(R.layout.dialog_exit, 3);
        LAYOUT_IDS.put(R.layout.dialog_feedback, 4);
        LAYOUT_IDS.put(R.layout.dialog_rate, 5);
        LAYOUT_IDS.put(R.layout.dialog_review_app, 6);
        LAYOUT_IDS.put(R.layout.item_side_menu, 7);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        // Also registered so that bindings from the library's base adapters can be resolved.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray returns 0 for absent keys, so any layout not listed here falls through to
        // null.
        int localId = LAYOUT_IDS.get(layoutId);
        if (localId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A layout without a tag was not processed for data binding, so no binding can be
                // built for it.
                throw new RuntimeException("view must have a tag");
            }
            switch (localId) {
                case 1:
                    // The tag must match the layout name with its "_0" suffix. A view inflated
                    // from another layout is rejected, not bound with the wrong class.
                    if (!"layout/activity_main_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    }
                    return new ActivityMainBindingImpl(component, view);
                case 2:
                    if (!"layout/custom_side_menu_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for custom_side_menu is invalid. Received: " + tag);
                    }
                    return new CustomSideMenuBindingImpl(component, view);
                case 3:
                    if (!"layout/dialog_exit_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
                    }
                    return new DialogExitBindingImpl(component, view);
                case 4:
                    if (!"layout/dialog_feedback_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
                    }
                    return new DialogFeedbackBindingImpl(component, view);
                case 5:
                    if (!"layout/dialog_rate_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
                    }
                    return new DialogRateBindingImpl(component, view);
                case 6:
                    if (!"layout/dialog_review_app_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_review_app is invalid. Received: " + tag);
                    }
                    return new DialogReviewAppBindingImpl(component, view);
                case 7:
                    if (!"layout/item_side_menu_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_side_menu is invalid. Received: " + tag);
                    }
                    return new ItemSideMenuBindingImpl(component, view);
                default:
                    break;
            }
        }
        // Null tells the caller this mapper does not handle the layout, so other mappers may try
        // it.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view's tag is checked. This overload returns null in every other case.
        if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
