/*
 * Shows groups of FileInfo records as a sectioned RecyclerView list with no footers. Each
 * FileInfoGroup in allTagList becomes a header row, showing its date and child count, followed by
 * one row per FileInfo. When isHistoryRecord is set, each row's icon comes from that file's own
 * type string; otherwise every row uses the DocumentType given to the constructor. Taps and long
 * presses on a row go to one optional listener, together with the row's FileInfo and section
 * number. setData swaps the whole group list and redraws every row.
 */
package com.renrifen.cadimagelook.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrifen.cadimagelook.R;
import com.renrifen.cadimagelook.databinding.FileItemGroupBinding;
import com.renrifen.cadimagelook.databinding.FileListItemBinding;
import com.renrifen.cadimagelook.entitiy.FileInfo;
import com.renrifen.cadimagelook.entitiy.FileInfoGroup;
import com.renrifen.cadimagelook.enums.DocumentType;
import com.cydadex.library.utils.DateUtils;
import com.cydadex.library.utils.FileUtils;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CollectionOrHistoryRecordAdapter extends SectionedRecyclerViewAdapter<CollectionOrHistoryRecordAdapter.HeadViewHolder, CollectionOrHistoryRecordAdapter.ItemViewHolder, RecyclerView.ViewHolder> {
    /**
     * Each element is one section, shown in list order; setData replaces the reference rather than
     * filling this list.
     */
    public List<FileInfoGroup> allTagList = new ArrayList<>();
    private OnBtnItemLongListener onBtnItemLongListener = null;
    /**
     * When true, onBindItemViewHolder picks each icon from the file's type string instead of from
     * mDocumentType.
     */
    private boolean isHistoryRecord = false;//是否历史记录
    private boolean isImageAdapter = true;//是否图片适配器
    /**
     * Set once in the constructor; it only affects icons when isHistoryRecord is false.
     */
    private DocumentType mDocumentType;

    public CollectionOrHistoryRecordAdapter(DocumentType documentType) {
        this.mDocumentType = documentType;
    }

    /**
     * This does not notify the adapter, so rows already on screen keep their old icons until they
     * are bound again; set it before setData.
     */
    public void setHistoryRecord(boolean historyRecord) {
        isHistoryRecord = historyRecord;
    }

    public void setImageAdapter(boolean imageAdapter) {
        isImageAdapter = imageAdapter;
    }

    /**
     * The list is kept by reference and must not be null, because getSectionCount calls size() on
     * it; later edits to it appear only after another notify.
     */
    public void setData(List<FileInfoGroup> list) {
        allTagList = list;
        notifyDataSetChanged();
    }

    public List<FileInfoGroup> getAllTagList() {
        return allTagList;
    }

    @Override
    protected int getSectionCount() {
        return allTagList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A group with an empty file list still shows its header, just with no rows under it.
        return allTagList.get(section).getFileList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected HeadViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with no parent and is not attached; the RecyclerView adds the
        // root view itself.
        FileItemGroupBinding groupBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.file_item_group, null, false);
        HeadViewHolder groupViewHolder = new HeadViewHolder(groupBinding.getRoot());
        groupViewHolder.setBinding(groupBinding);
        return groupViewHolder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // hasFooterInSection returns false for every section, so no footer holder is expected and
        // null is returned.
        return null;
    }

    @Override
    protected ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        FileListItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.file_list_item, null, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(itemBinding.getRoot());
        itemViewHolder.setBinding(itemBinding);
        return itemViewHolder;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeadViewHolder holder, int section) {
        // This cast depends on onCreateSectionHeaderViewHolder having stored a
        // FileItemGroupBinding in the holder.
        FileItemGroupBinding groupBinding = (FileItemGroupBinding) holder.getBinding();
        FileInfoGroup fileInfoGroup = allTagList.get(section);
        groupBinding.textName.setText(fileInfoGroup.getCreateDate());
        // A group with 3 children shows "3个文档".
        groupBinding.textFileSize.setText(fileInfoGroup.getChildFileSize() + "个文档");
        // Applies the new text right away instead of on the next frame, so a recycled row never
        // briefly shows the previous section's values.
        groupBinding.executePendingBindings();
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(ItemViewHolder holder, int section, int index) {
        FileListItemBinding itemBinding = (FileListItemBinding) holder.getBinding();
        final FileInfo fileInfo = allTagList.get(section).getFileList().get(index);
        final File file = fileInfo.getFile();
        if (isHistoryRecord) {
            // The type string is compared with enum names: "jpg" matches DocumentType.jpg.name()
            // and gets the jpg icon, and any string that matches neither name gets the pdf icon.
            // getFileType() must not be null, because equals is called on it.
            if (fileInfo.getFileType().equals(DocumentType.cad.name())) {
                itemBinding.imageIcon.setImageResource(R.mipmap.ic_cad_item);
            } else if (fileInfo.getFileType().equals(DocumentType.jpg.name())) {
                itemBinding.imageIcon.setImageResource(R.mipmap.ic_jpg_item);
            } else {
                itemBinding.imageIcon.setImageResource(R.mipmap.ic_pdf_item);
            }
        } else {
            // Outside history mode, every non-cad type shows the pdf icon.
            if (mDocumentType == DocumentType.cad) {
                itemBinding.imageIcon.setImageResource(R.mipmap.ic_cad_item);
            } else {
                itemBinding.imageIcon.setImageResource(R.mipmap.ic_pdf_item);
            }
        }
        itemBinding.textName.setText(file.getName());
        itemBinding.textFileSize.setText(FileUtils.getFormatSize(file.length()));
        itemBinding.textDate.setText(DateUtils.getLongToString(file.lastModified(), "yyyy-MM-dd HH:mm"));

        // The listener field is read at click time, so a listener set after binding still gets the
        // events.
        itemBinding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnItemLongListener != null) {
                    // The section number is passed, not the row index inside it; callers get the
                    // row's data through the FileInfo itself.
                    onBtnItemLongListener.onClickItem(fileInfo, section, v);
                }
            }
        });
        itemBinding.layoutItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onBtnItemLongListener != null) {
                    onBtnItemLongListener.onLongItem(fileInfo, section, v);
                }
                // The long press is consumed: it shows the row's menu, and no click follows it.
                return true;
            }
        });
        itemBinding.executePendingBindings();
    }

    /**
     * Keeps the binding as a plain ViewDataBinding; the bind methods cast it back to the layout's
     * binding type.
     */
    static class HeadViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 设置条目的点击与长按监听器
     */
    public void setOnBtnItemLongListener(OnBtnItemLongListener onBtnItemLongListener) {
        this.onBtnItemLongListener = onBtnItemLongListener;
    }

    /*
     * 条目点击与长按的回调接口
     */
    public interface OnBtnItemLongListener {
        void onClickItem(FileInfo file, int groupPosition, View view);

        void onLongItem(FileInfo file, int groupPosition, View view);
    }

}
