/*
 * Shows groups of files as a sectioned RecyclerView list with no footers. Each FileItemGroup in
 * allTagList becomes a header row, with its date and file count, followed by one row per
 * java.io.File. Every row's icon comes from the DocumentType given to the constructor. Row taps
 * and long presses go only to the listener, which gets the File and the view but no position.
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
import com.renrifen.cadimagelook.entitiy.FileItemGroup;
import com.renrifen.cadimagelook.enums.DocumentType;
import com.cydadex.library.utils.DateUtils;
import com.cydadex.library.utils.FileUtils;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileListAdapter extends SectionedRecyclerViewAdapter<FileListAdapter.HeadViewHolder, FileListAdapter.ItemViewHolder, RecyclerView.ViewHolder> {
    /**
     * One entry per section, in display order; setData replaces the reference.
     */
    public List<FileItemGroup> allTagList = new ArrayList<>();
    private OnBtnItemLongListener onBtnItemLongListener = null;
    private boolean isImageAdapter = true;//是否图片适配器
    /**
     * The only input that decides row icons: cad gets the cad icon and every other type gets the
     * pdf icon.
     */
    private DocumentType mDocumentType;

    public FileListAdapter(DocumentType documentType) {
        this.mDocumentType = documentType;
    }

    public void setImageAdapter(boolean imageAdapter) {
        isImageAdapter = imageAdapter;
    }

    /**
     * Stored by reference and must not be null, since getSectionCount calls size() on it. Edits
     * made later to the same list need another notify before they show.
     */
    public void setData(List<FileItemGroup> list) {
        allTagList = list;
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return allTagList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A group whose file list is empty shows only its header row.
        return allTagList.get(section).getFileList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected HeadViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent and not attached; the RecyclerView attaches the returned root
        // itself.
        FileItemGroupBinding groupBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.file_item_group, null, false);
        HeadViewHolder groupViewHolder = new HeadViewHolder(groupBinding.getRoot());
        groupViewHolder.setBinding(groupBinding);
        return groupViewHolder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // No footer holder is needed because hasFooterInSection returns false for every section.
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
        // The cast holds because onCreateSectionHeaderViewHolder is the one that set this binding.
        FileItemGroupBinding groupBinding = (FileItemGroupBinding) holder.getBinding();
        FileItemGroup fileItemGroup = allTagList.get(section);
        groupBinding.textName.setText(fileItemGroup.getCreateDate());
        // A count of 5 is shown as "5个文档".
        groupBinding.textFileSize.setText(fileItemGroup.getChildFileSize() + "个文档");
        // Pushes the bound values into the views now, so a recycled header does not show stale
        // text for a frame.
        groupBinding.executePendingBindings();
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(ItemViewHolder holder, int section, int index) {
        FileListItemBinding itemBinding = (FileListItemBinding) holder.getBinding();
        // Here the group stores File objects directly, with no extra record around them.
        final File file = allTagList.get(section).getFileList().get(index);

        if (mDocumentType == DocumentType.cad) {
            itemBinding.imageIcon.setImageResource(R.mipmap.ic_cad_item);
        } else {
            itemBinding.imageIcon.setImageResource(R.mipmap.ic_pdf_item);
        }
        itemBinding.textName.setText(file.getName());
        // Size and date are read from the file system on every bind; a missing file is shown with
        // whatever length() and lastModified() return for it.
        itemBinding.textFileSize.setText(FileUtils.getFormatSize(file.length()));
        itemBinding.textDate.setText(DateUtils.getLongToString(file.lastModified(), "yyyy-MM-dd HH:mm"));

        // The anonymous listeners read the adapter's listener field when the event happens, not
        // when the row is bound.
        itemBinding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnItemLongListener != null) {
                    // Only the File and the view are passed, so a receiver cannot tell the section
                    // or row index from this callback.
                    onBtnItemLongListener.onClickItem(file, v);
                }
            }
        });
        itemBinding.layoutItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onBtnItemLongListener != null) {
                    onBtnItemLongListener.onLongItem(file, v);
                }
                // The long press is consumed, so no click follows it.
                return true;
            }
        });
        itemBinding.executePendingBindings();
    }

    /**
     * Keeps a general ViewDataBinding; the bind methods cast it back to FileItemGroupBinding or
     * FileListItemBinding.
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
        // The listener may be null, in which case taps do nothing and long presses are still
        // consumed.
        this.onBtnItemLongListener = onBtnItemLongListener;
    }

    /*
     * 条目点击与长按的回调接口
     */
    public interface OnBtnItemLongListener {
        void onClickItem(File file, View view);

        void onLongItem(File file, View view);
    }

}
