// Stand-in for SectionedSpanSizeLookup (com.truizlop.sectionedrecyclerview): headers and footers take a whole grid row.
package com.truizlop.sectionedrecyclerview;

import androidx.recyclerview.widget.GridLayoutManager;

public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final SectionedRecyclerViewAdapter<?, ?, ?> adapter;
    private final GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        boolean fullRow = adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position);
        return fullRow ? layoutManager.getSpanCount() : 1;
    }
}
