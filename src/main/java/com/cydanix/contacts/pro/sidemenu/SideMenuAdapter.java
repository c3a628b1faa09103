/*
 * Feeds a RecyclerView of side menu rows from an adapter-owned list of SideMenuItem objects, which
 * setItems replaces wholesale, and redraws every row after each change. Each row is inflated
 * through data binding. Binding a row sets its item, loads its icon as a coloured drawable sized
 * by iconSize, and installs a click handler that reports the row's position and root view to the
 * OnRowClickListener. selectItem sets the selected flag on at most one item and clears it on all
 * others.
 */
package com.cydanix.contacts.pro.sidemenu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanix.contacts.pro.binding.MenuItemBinding;
import com.cydanix.contacts.pro.model.ListItem;
import com.cydanix.contacts.pro.model.SideMenuItem;

import contacts.contact.mycontacts.R;

import lib.commons.core.extensions.IconLoader;
import ui.menu.callback.BindingCallback;

import java.util.ArrayList;
import java.util.List;

public final class SideMenuAdapter extends RecyclerView.Adapter<SideMenuAdapter.SideMenuViewHolder> {
    private Context context;
    private int iconSize;
    /**
     * setItems copies elements into this list, so later changes to the caller's list do not reach
     * the adapter until setItems is called again.
     */
    private final List<SideMenuItem> items;
    private OnRowClickListener listener;

    public SideMenuAdapter(Context context, int iconSize) {
        this.context = context;
        this.iconSize = iconSize;
        this.items = new ArrayList<>();
    }

    public final OnRowClickListener getListener() {
        return this.listener;
    }

    public final SideMenuItem getItem(int position) {
        return this.items.get(position);
    }

    public final void setItems(ArrayList<SideMenuItem> mData) {
        // Clearing first means an empty mData leaves the menu with no rows.
        this.items.clear();
        this.items.addAll(mData);
        notifyDataSetChanged();
    }

    // Marks only the item at the given position as selected.
    public final void selectItem(int position) {
        // A position outside 0 to size-1 matches no index, so every item ends up unselected.
        int size = this.items.size();
        for (int index = 0; index < size; index++) {
            this.items.get(index).setSelected(index == position);
        }
        notifyDataSetChanged();
    }

    @Override
    public SideMenuAdapter.SideMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        MenuItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_side_menu, parent, false
        );
        return new SideMenuAdapter.SideMenuViewHolder(binding);
    }

    public final void setEventListener(SideMenuAdapter.OnRowClickListener eventListener) {
        this.listener = eventListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(SideMenuAdapter.SideMenuViewHolder holder, int position) {
        SideMenuItem item = this.getItem(position);
        holder.getBinding().setItem(item);

        int iconRes = item.getIconResId();
        Resources resources = this.context.getResources();
        Drawable drawable = IconLoader.getColoredDrawable(resources, iconRes, this.iconSize);

        holder.getBinding().imgMenuIcon.setImageDrawable(drawable);
        // The position passed to the listener is the one captured at bind time.
        holder.getBinding().setClickHandler(new BindingCallback() {
            @Override
            public void onItemClick(ListItem item) {
                // The listener is read when the click happens, so clicks before setEventListener
                // do nothing, and a listener set after binding still gets later clicks.
                if (SideMenuAdapter.this.getListener() != null) {
                    SideMenuAdapter.this.getListener().onRowClick(position, holder.getBinding().getRoot());
                }
            }
        });
    }

    public interface OnRowClickListener {
        void onRowClick(int position, View view);
    }

    public final class SideMenuViewHolder extends RecyclerView.ViewHolder {
        private MenuItemBinding binding;

        public SideMenuViewHolder(MenuItemBinding rowSideMenuBinding) {
            super(rowSideMenuBinding.getRoot());
            this.binding = rowSideMenuBinding;
        }

        public final MenuItemBinding getBinding() {
            return this.binding;
        }
    }
}
