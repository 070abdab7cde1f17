/*
 * Concrete binding for the foreign-word card layout. Static tables record which slot each
 * identified view and the included resource layout occupy. Construction walks the inflated tree
 * once to fill a 20-slot array, and the base class fields are cast from that array. The layout
 * declares no variables, so binding work comes down to tracking dirty bits and rebinding the
 * included resource binding. invalidateAll, onFieldChange and executeBindings share mDirtyFlags
 * under a lock on this object, and executeBindings clears every bit before it passes the rebind
 * on.
 */
package com.example.pwx.demo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.pwx.demo.R;

public class ViewWordForeignCardStyleBindingImpl extends ViewWordForeignCardStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, which becomes llAnswerContent, includes the view_resurce layout, and that
        // layout's binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"view_resurce"},
            new int[] {3},
            new int[] {R.layout.view_resurce});
        // Maps each view id to its slot in the bindings array; slots 0, 1 and 3 are filled from
        // the root, the include holder and the include table instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_answer_title, 4);
        sViewsWithIds.put(R.id.ll_phonetic, 5);
        sViewsWithIds.put(R.id.tv_phonetic_desc, 6);
        sViewsWithIds.put(R.id.tv_answer_sound, 7);
        sViewsWithIds.put(R.id.ll_definition, 8);
        sViewsWithIds.put(R.id.rcycle_definition, 9);
        sViewsWithIds.put(R.id.image_more, 10);
        sViewsWithIds.put(R.id.ll_relate_word, 11);
        sViewsWithIds.put(R.id.tv_relate_word_desc, 12);
        sViewsWithIds.put(R.id.rcycle_relate_word, 13);
        sViewsWithIds.put(R.id.ll_antonyms, 14);
        sViewsWithIds.put(R.id.tv_antonyms_desc, 15);
        sViewsWithIds.put(R.id.rcycle_antonyms, 16);
        sViewsWithIds.put(R.id.ll_synonyms, 17);
        sViewsWithIds.put(R.id.tv_synonyms_desc, 18);
        sViewsWithIds.put(R.id.rcycle_synonyms, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewWordForeignCardStyleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the view tree once and returns an array of 20 entries, indexed as in
        // the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewWordForeignCardStyleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included binding, which is
        // listened to as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (com.example.pwx.demo.databinding.ViewResurceBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        // These two views were found through their data-binding tags; clearing the tags afterwards
        // frees the tags for other use.
        this.llAnswerContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind call on the same view can return
        // it.
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only. The included binding is then invalidated on its own, and
                // requestRebind schedules one pass for both.
                mDirtyFlags = 0x2L;
        }
        resource.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here, so callers waiting on
        // this binding also wait for it.
        if (resource.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so nothing is stored and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same lifecycle owner.
        resource.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeResource((com.example.pwx.demo.databinding.ViewResurceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResource(com.example.pwx.demo.databinding.ViewResurceBinding Resource, int fieldId) {
        // Only field id 0 from the included binding sets flag 0x1; returning true tells the base
        // class to request a rebind.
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
        // The flags are copied and cleared under the lock, so changes that arrive during binding
        // set fresh bits for the next pass. No expression reads the copy, and the only work is
        // rebinding the included layout.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(resource);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): null
    flag mapping end*/
}
