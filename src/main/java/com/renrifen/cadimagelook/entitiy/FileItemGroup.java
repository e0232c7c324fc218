/*
 * Has the same shape as FileInfoGroup but holds plain File objects and has no decrement. It pairs
 * a date label and a file list, which starts null, with a child count that is set apart from the
 * list.
 */
package com.renrifen.cadimagelook.entitiy;

import java.io.File;
import java.util.List;

public class FileItemGroup {
    private int childFileSize=0;
    private String createDate;
    /**
     * Stays null until setFileList is called; the getter returns the stored list itself.
     */
    private List<File> mFileList=null;

    public int getChildFileSize() {
        return childFileSize;
    }

    public void setChildFileSize(int childFileSize) {
        this.childFileSize = childFileSize;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public List<File> getFileList() {
        return mFileList;
    }

    public void setFileList(List<File> fileList) {
        this.mFileList = fileList;
    }
}
