/*
 * Shows image files in a RecyclerView, grouped into dated sections: each FileItemGroup gets a
 * header followed by one row per File in its list, and no section has a footer. setData swaps in
 * the list of groups and refreshes everything, and the section callbacks read that list by section
 * index and by position inside the section. Header and item rows are inflated through data
 * binding, and each holder keeps its binding so the bind methods can cast it back. Taps on a row's
 * picture or its more button are passed, with the File, to an optional OnBtnItemLongListener.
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
import com.renrifen.cadimagelook.databinding.ImageChildItemBinding;
import com.renrifen.cadimagelook.entitiy.FileItemGroup;
import com.cydadex.library.image.ImageLoader;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageClipAdapter extends SectionedRecyclerViewAdapter<ImageClipAdapter.HeadViewHolder, ImageClipAdapter.ItemViewHolder, RecyclerView.ViewHolder> {

    /**
     * Section index i maps to allTagList.get(i), so groups holding 3 and 2 files give two headers
     * and five image rows.
     */
    public List<FileItemGroup> allTagList = new ArrayList<>();
    private OnBtnItemLongListener onBtnItemLongListener = null;
    private boolean isImageAdapter=true;
    public void setImageAdapter(boolean isImageAdapter) {
        this.isImageAdapter = isImageAdapter;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list only show
     * after another notify call.
     */
    public void setData(final List<FileItemGroup> titles) {
        this.allTagList = titles;
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return allTagList.size();
    }

    @Override
    protected int getItemCountForSection(int i) {
        // Assumes getFileList() is non-null for every group, since its size is read directly.
        return allTagList.get(i).getFileList().size();
    }

    @Override
    protected boolean hasFooterInSection(int i) {
        return false;
    }

    @Override
    protected ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        // Inflated without a parent, so the root's layout parameters from the XML are not applied
        // at this point.
        ImageChildItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.image_child_item, null, false);
        ItemViewHolder holder = new ItemViewHolder(itemBinding.getRoot());
        holder.setBinding(itemBinding);
        return holder;
    }

    @Override
    protected HeadViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        FileItemGroupBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.file_item_group, null, false);
        ImageClipAdapter.HeadViewHolder holder = new ImageClipAdapter.HeadViewHolder(itemBinding.getRoot());
        holder.setBinding(itemBinding);
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup view, int viewType) {
        return null;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(final HeadViewHolder headViewHolder, final int section) {
        // The cast holds because onCreateSectionHeaderViewHolder always attaches a
        // FileItemGroupBinding to header holders.
        FileItemGroupBinding dataBinding= (FileItemGroupBinding) headViewHolder.getBinding();
        final FileItemGroup item = allTagList.get(section);
        dataBinding.textName.setText(item.getCreateDate());
        // The header shows the group's date, then its child file count followed by a Chinese
        // suffix meaning images.
        dataBinding.textFileSize.setText(item.getChildFileSize()+"张图片");
        dataBinding.executePendingBindings();
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(final ItemViewHolder holder, final int section, final int position) {
        ImageChildItemBinding itemBinding = (ImageChildItemBinding) holder.getBinding();
        // position counts from zero within this section, not across the whole list.
        final File file = allTagList.get(section).getFileList().get(position);
        ImageLoader.displayFilletImage(itemBinding.imagePic,file.getPath(), com.cydadex.library.R.mipmap.defultdang);


        itemBinding.imagePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the tap happens, so one set after binding still gets
                // clicks; while none is set, taps do nothing.
                if(onBtnItemLongListener!=null)
                {
                    onBtnItemLongListener.onClickItem(file,view);
                }
            }
        });

        itemBinding.imageMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onBtnItemLongListener!=null)
                {
                    onBtnItemLongListener.onMoreItem(file,view);
                }
            }
        });

        // Applies the binding immediately so a recycled row does not briefly show the previous
        // file's values.
        itemBinding.executePendingBindings();

    }


    /**
     * Keeps the binding created with the view so the bind step can reach its child views without
     * looking them up again.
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



    public void setOnBtnItemLongListener(OnBtnItemLongListener onBtnItemLongListener) {
        this.onBtnItemLongListener = onBtnItemLongListener;
    }

    /**
     * Both callbacks receive the row's File and the view that was tapped.
     */
    public interface OnBtnItemLongListener{
         void onClickItem(File file, View content);

         void onMoreItem(File file, View content);
    }


}
