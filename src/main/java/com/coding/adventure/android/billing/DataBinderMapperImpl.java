/*
 * Maps the paywall layout to its generated binding class for Android data binding, and passes
 * every other layout to the mappers of the modules it depends on. The static table turns the
 * layout resource id into a local index, and getDataBinder switches on that index after checking
 * the root view's tag. getLayoutId and convertBrIdToString do the reverse lookups for the same
 * single layout and variable.
 */
package com.coding.adventure.android.billing;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import r2.LayoutIds;

import app.paywall.binding.PaywallLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Sized for one entry. SparseIntArray.get returns 0 for a missing key, so index 0 means this
     * mapper does not handle the layout.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(LayoutIds.activity_paywall, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Data binding also searches these mappers, so layouts and variables from the base
        // adapters and from the common and config modules resolve through this one entry point.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.coding.adventure.android.common.DataBinderMapperImpl());
        result.add(new com.coding.adventure.android.config.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Only the tag layout/activity_paywall_0 matches. A known layout with any
                    // other tag throws instead of returning null.
                    if("layout/activity_paywall_0".equals(tag)) {
                        return new PaywallLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_paywall is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No multi-root layout is registered, so after the tag check this overload returns null
        // for every id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/activity_paywall_0".equals(tag) ? LayoutIds.activity_paywall : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == paywallres.ModelVariableIds.viewModel ? "viewModel" : null;
    }
}
