/*
 * Binds the view_stock_card_style layout: at construction mapBindings walks the inflated tree into
 * a 27-slot array, the constructor casts those slots into the parent's view fields, and it keeps
 * the root and the included view_resurce binding for itself. No variables or observables are bound
 * here. The dirty-flag cycle therefore only marks pending work, and invalidation, pending checks,
 * the lifecycle owner and each binding pass are passed down to the included binding. The steps run
 * in a fixed order: mapping, then tag clearing and setRootTag, then invalidateAll to schedule the
 * first pass.
 */
package com.example.pwx.demo.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.pwx.demo.R;

public class ViewStockCardStyleBindingImpl extends ViewStockCardStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 27 is the total slot count of the bindings array. Slot 1 is the container that holds
        // an include of view_resurce, and that include's binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"view_resurce"},
            new int[] {3},
            new int[] {R.layout.view_resurce});
        // Maps view ids to slots so mapBindings can place views that have ids. For example,
        // R.id.tv_stock_name goes to slot 4, which the constructor passes on as a TextView. Slots
        // 0, 1 and 3 have no entry because they are reached as the root, a tagged container and
        // the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_stock_name, 4);
        sViewsWithIds.put(R.id.tv_current_price, 5);
        sViewsWithIds.put(R.id.image_upordown, 6);
        sViewsWithIds.put(R.id.tv_stock_value, 7);
        sViewsWithIds.put(R.id.tv_value_percent, 8);
        sViewsWithIds.put(R.id.tv_answer_strokeorder, 9);
        sViewsWithIds.put(R.id.tv_desc_open, 10);
        sViewsWithIds.put(R.id.tv_desc_close_price, 11);
        sViewsWithIds.put(R.id.tv_desc_highest, 12);
        sViewsWithIds.put(R.id.tv_desc_lowest, 13);
        sViewsWithIds.put(R.id.tv_stock_opening_price, 14);
        sViewsWithIds.put(R.id.tv_stock_last_closing_price, 15);
        sViewsWithIds.put(R.id.tv_stock_highest_price, 16);
        sViewsWithIds.put(R.id.tv_stock_lowest_price, 17);
        sViewsWithIds.put(R.id.tv_desec_rate, 18);
        sViewsWithIds.put(R.id.tv_desc_vulome, 19);
        sViewsWithIds.put(R.id.tv_desc_pe, 20);
        sViewsWithIds.put(R.id.tv_desc_cap, 21);
        sViewsWithIds.put(R.id.tv_stock_turnorver_rate, 22);
        sViewsWithIds.put(R.id.tv_stock_volume, 23);
        sViewsWithIds.put(R.id.tv_stock_pe_rate, 24);
        sViewsWithIds.put(R.id.tv_stock_total_volue, 25);
        sViewsWithIds.put(R.id.tv_statement_stock, 26);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final ViewResurceBinding mboundView1;

    /**
     * Used when the layout is inflated; it fills the slot array and hands it to the private
     * constructor.
     */
    public ViewStockCardStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewStockCardStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Each cast
        // must match the view type at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[21]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[26]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[23]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched on, so the view's tag is free afterwards;
        // rlAnswerContent is cleared the same way below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ViewResurceBinding) bindings[3];
        // Registers the include as a child so its lifecycle and rebinding follow this binding.
        setContainedBinding(this.mboundView1);
        this.rlAnswerContent.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mboundView1);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
