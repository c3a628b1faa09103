/*
 * Resolves data-binding classes for seven layouts. A layout resource ID is mapped to a local index
 * from 1 to 7, the root view's tag is checked against the matching "layout/<name>_0" string, and
 * the binding class for that index is constructed. A second table maps tag strings back to layout
 * IDs for getLayoutId, and a third turns binding-variable IDs into names. collectDependencies adds
 * the base adapters mapper so its bindings are resolved alongside these.
 */
package com.cydanix.contacts.pro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydanix.contacts.pro.binding.MainBindingImpl;
import com.cydanix.contacts.pro.binding.UpgradeBindingImpl;
import com.cydanix.contacts.pro.binding.ExitDialogBindingImpl;
import com.cydanix.contacts.pro.binding.RateDialogBindingImpl;
import com.cydanix.contacts.pro.binding.RatingItemBindingImpl;
import com.cydanix.contacts.pro.binding.ReviewDialogBindingImpl;
import com.cydanix.contacts.pro.binding.MenuItemBindingImpl;

import contacts.contact.mycontacts.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is
     * treated as "not handled here".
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

    private static final Map<String, Integer> LAYOUT_TAGS = new HashMap<>(7);

    static {
        LAYOUT_TAGS.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUT_TAGS.put("layout/custom_side_menu_0", R.layout.custom_side_menu);
        LAYOUT_TAGS.put("layout/dialog_exit_0", R.layout.dialog_exit);
        LAYOUT_TAGS.put("layout/dialog_feedback_0", R.layout.dialog_feedback);
        LAYOUT_TAGS.put("layout/dialog_rate_0", R.layout.dialog_rate);
        LAYOUT_TAGS.put("layout/dialog_review_app_0", R.layout.dialog_review_app);
        LAYOUT_TAGS.put("layout/item_side_menu_0", R.layout.item_side_menu);
    }

    /**
     * ID 2 has no entry, so convertBrIdToString(2) returns null like any other unknown ID.
     */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>(3);

    static {
        BR_NAMES.put(0, "_all");
        BR_NAMES.put(1, "clickHandler");
        BR_NAMES.put(3, "item");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, a layout not in the table gives 0, skips the switch and returns null.
        int localId = LAYOUT_IDS.get(layoutId);
        if (localId > 0) {
            Object tag = view.getTag();
            // Every handled layout must carry a root tag; a missing tag throws before any binding
            // is built.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localId) {
                case 1:
                    // Each case needs the exact tag string; a view whose tag does not match throws
                    // IllegalArgumentException.
                    if (!"layout/activity_main_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    }
                    return new MainBindingImpl(component, view);
                case 2:
                    if (!"layout/custom_side_menu_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for custom_side_menu is invalid. Received: " + tag);
                    }
                    return new UpgradeBindingImpl(component, view);
                case 3:
                    if (!"layout/dialog_exit_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
                    }
                    return new ExitDialogBindingImpl(component, view);
                case 4:
                    if (!"layout/dialog_feedback_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
                    }
                    return new RateDialogBindingImpl(component, view);
                case 5:
                    if (!"layout/dialog_rate_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
                    }
                    return new RatingItemBindingImpl(component, view);
                case 6:
                    if (!"layout/dialog_review_app_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_review_app is invalid. Received: " + tag);
                    }
                    return new ReviewDialogBindingImpl(component, view);
                case 7:
                    if (!"layout/item_side_menu_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_side_menu is invalid. Received: " + tag);
                    }
                    return new MenuItemBindingImpl(component, view);
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always returns null; for a handled layout whose first view has no tag it throws instead.
        if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag maps to 0.
        Integer layoutId = tag == null ? null : LAYOUT_TAGS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Unknown IDs return null from the SparseArray.
        return BR_NAMES.get(localId);
    }
}
