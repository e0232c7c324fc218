// Stand-in for SectionedRecyclerViewAdapter (com.truizlop.sectionedrecyclerview): sections of header, items, optional footer.
package com.truizlop.sectionedrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Flattens sections into adapter positions: each section is its header, then
 * getItemCountForSection items, then a footer if hasFooterInSection. The layout is worked out
 * from the subclass on every call, so it always follows the current data.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    /** {type, section, index in section} of an adapter position. */
    private int[] locate(int position) {
        int p = position;
        // Positions are found by walking from section 0 on every call, while the library caches
        // position tables and rebuilds them through a data observer after notify calls.
        for (int s = 0, n = getSectionCount(); s < n; s++) {
            if (p == 0) return new int[]{TYPE_SECTION_HEADER, s, -1};
            p--;
            int count = getItemCountForSection(s);
            if (p < count) return new int[]{TYPE_ITEM, s, p};
            p -= count;
            if (hasFooterInSection(s)) {
                if (p == 0) return new int[]{TYPE_SECTION_FOOTER, s, -1};
                p--;
            }
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + getItemCount());
    }

    @Override
    public int getItemCount() {
        int total = 0;
        for (int s = 0, n = getSectionCount(); s < n; s++) {
            total += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        return total;
    }

    /**
     * Every item gets TYPE_ITEM here, while the library lets subclasses override
     * getSectionHeaderViewType, getSectionItemViewType and getSectionFooterViewType to give more
     * view types; this stub has none of these hooks.
     */
    @Override
    public int getItemViewType(int position) {
        return locate(position)[0];
    }

    public boolean isSectionHeaderPosition(int position) {
        return getItemViewType(position) == TYPE_SECTION_HEADER;
    }

    public boolean isSectionFooterPosition(int position) {
        return getItemViewType(position) == TYPE_SECTION_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) return onCreateSectionHeaderViewHolder(parent, viewType);
        if (viewType == TYPE_SECTION_FOOTER) return onCreateSectionFooterViewHolder(parent, viewType);
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[0] == TYPE_SECTION_HEADER) onBindSectionHeaderViewHolder((H) holder, at[1]);
        else if (at[0] == TYPE_SECTION_FOOTER) onBindSectionFooterViewHolder((F) holder, at[1]);
        else onBindItemViewHolder((VH) holder, at[1], at[2]);
    }
}
