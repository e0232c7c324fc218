/*
 * Holds a date label, a list of FileInfo entries and a child count. The count is set separately
 * and is not derived from the list, so the two agree only if callers keep them in step.
 */
package com.renrifen.cadimagelook.entitiy;

import java.util.List;

public class FileInfoGroup {
    private int childFileSize=0;
    private String createDate;
    private List<FileInfo> mFileList=null;

    public int getChildFileSize() {
        return childFileSize;
    }

    public void setChildFileSize(int childFileSize) {
        this.childFileSize = childFileSize;
    }

    /**
     * Lowers the count by one without touching the list and with no floor, so 0 becomes -1.
     */
    public void reduceChildFileSize() {
        this.childFileSize = this.getChildFileSize()-1;
    }


    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public List<FileInfo> getFileList() {
        return mFileList;
    }

    public void setFileList(List<FileInfo> fileInfoList) {
        this.mFileList = fileInfoList;
    }
}
