/*
 * Concrete binding for reader_activity. It walks the inflated tree into an 11-slot array, casts
 * each slot into the matching parent field, and tags the root with this binding. A dirty flag
 * records whether a rebind is pending. executeBindings only clears that flag, so a rebind changes
 * no view.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.reader.R;

public class ReaderActivityBindingImpl extends ReaderActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is found by its layout tag rather than by an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reader_layout, 1);
        sViewsWithIds.put(R.id.layout_tts_back_to_current, 2);
        sViewsWithIds.put(R.id.collapse_btn_comp, 3);
        sViewsWithIds.put(R.id.menu_comp, 4);
        sViewsWithIds.put(R.id.menu_short_comp, 5);
        sViewsWithIds.put(R.id.menu_tts_comp, 6);
        sViewsWithIds.put(R.id.menu_tts_timbre_list, 7);
        sViewsWithIds.put(R.id.menu_tts_timer_list_comp, 8);
        sViewsWithIds.put(R.id.comp_reader_status, 9);
        sViewsWithIds.put(R.id.storyCollapseComp, 10);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzFrameLayout mboundView0;

    public ReaderActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 10 from root, placing id-matched views at the indexes
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReaderActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in parameter order, not slot order. For example, slot 3
        // (collapse_btn_comp) becomes collapseBtnComp and slot 1 (reader_layout) becomes
        // readerLayout.
        super(bindingComponent, root, 0
            , (com.dz.business.reader.shortstory.component.StoryCollapseBtnComp) bindings[3]
            , (com.dz.business.reader.ui.component.ReaderStatusComp) bindings[9]
            , (com.dz.business.reader.ui.component.block.ReaderTtsBackToCurrentComp) bindings[2]
            , (com.dz.business.reader.ui.component.menu.MenuMainComp) bindings[4]
            , (com.dz.business.reader.shortstory.ui.menu.ShortMenuMainComp) bindings[5]
            , (com.dz.business.reader.ui.component.menu.MenuTtsMainComp) bindings[6]
            , (com.dz.business.reader.ui.component.menu.MenuTtsTimbreListComp) bindings[7]
            , (com.dz.business.reader.ui.component.menu.MenuTtsTimerListComp) bindings[8]
            , (reader.xo.widgets.XoReader) bindings[1]
            , (com.dz.business.reader.shortstory.component.StoryCollapseComp) bindings[10]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0];
        // Clears the root's layout tag now that mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any non-zero value means a rebind is pending.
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
        // Nothing is stored, and every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll uses to set it.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, because field initialisation runs before the constructor body.
     * invalidateAll then narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
