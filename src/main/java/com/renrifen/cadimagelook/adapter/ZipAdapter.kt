/*
 * Shows each ZipItem in the zip_item layout with its name, a size line and an icon picked by type,
 * and passes row taps to onItemClickListener with the row position and the item itself. The
 * activity uses that item to choose what to open.
 */
package com.renrifen.cadimagelook.adapter

import android.view.ViewGroup
import com.renrifen.cadimagelook.R
import com.renrifen.cadimagelook.databinding.ZipItemBinding
import com.renrifen.cadimagelook.entitiy.ZipItem
import com.cydadex.library.adapter.BaseAdapter
import com.cydadex.library.adapter.ViewHolder

class ZipAdapter : BaseAdapter<ZipItem>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The binding is kept on the holder so onBindViewHolder can cast it back to
        // ZipItemBinding.
        val binding = inflate(parent.context, R.layout.zip_item)
        val viewHolder = ViewHolder(binding.root)
        viewHolder.binding = binding
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding as ZipItemBinding
        val item = mData[position]
        binding.textName.text = item.name
        // zip, rar and 7z share the archive icon, dwg and pdf get their own, and any other type,
        // here "directory", gets the folder icon and a blank size.
        var imageId: Int
        if (item.type.endsWith("zip")) {
            binding.textCreatTile.text = item.fileSize
            imageId = R.mipmap.ic_cad_zip
        } else if (item.type.endsWith("rar")) {
            binding.textCreatTile.text = item.fileSize
            imageId = R.mipmap.ic_cad_zip
        } else if (item.type.endsWith("7z")) {
            binding.textCreatTile.text = item.fileSize
            imageId = R.mipmap.ic_cad_zip
        } else if (item.type.endsWith("dwg")) {
            binding.textCreatTile.text = item.fileSize
            imageId = R.mipmap.ic_cad_item
        } else if (item.type.endsWith("pdf")) {
            binding.textCreatTile.text = item.fileSize
            imageId = R.mipmap.ic_pdf_item
        } else {
            binding.textCreatTile.text = ""
            imageId = R.mipmap.ic_cad_directory
        }

        binding.imageIcon.setImageResource(imageId)
        // The lambda keeps the position from bind time, so it holds only while the list is not
        // changed without a rebind.
        binding.layoutItem.setOnClickListener {
            onItemClickListener.onItemClick(position, item)
        }

        // Applies the pending binding changes now, not on the next frame.
        binding.executePendingBindings()
    }
}
