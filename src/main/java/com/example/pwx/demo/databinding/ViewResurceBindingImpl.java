/*
 * Binds the resource strip: a line, an image, a text and a link image under llSource. Because the
 * strip is built from an array of top-level views, the first of them serves as the binding's root
 * and all of them are tagged. The layout has no variables and no observed fields, so invalidateAll
 * and executeBindings only set and clear one dirty bit. The card bindings that include this strip
 * drive its passes.
 */
package com.example.pwx.demo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the merge layout view_resurce, so it is built from its top-level views (View[]).
 * Slot 0 is llSource, the only top-level view (tag layout/view_resurce_0); the others are matched
 * by id.
 */
public class ViewResurceBindingImpl extends ViewResurceBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // v_source_line is slot 1, image_resource 2, tv_resurce 3 and img_linking 4; slot 0 is
        // found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.pwx.demo.R.id.v_source_line, 1);
        sViewsWithIds.put(com.example.pwx.demo.R.id.image_resource, 2);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_resurce, 3);
        sViewsWithIds.put(com.example.pwx.demo.R.id.img_linking, 4);
    }

    public ViewResurceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Maps all five slots across every view in the array rather than under a single root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewResurceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] is handed to the base class as the root. The base constructor then reads the
        // slots in the order 2, 4, 0, 3, 1.
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clears llSource's tag once mapping has used it.
        this.llSource.setTag(null);
        // The array form tags each top-level view, so a lookup from any of them finds this
        // binding.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports it as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock; nothing is written to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
