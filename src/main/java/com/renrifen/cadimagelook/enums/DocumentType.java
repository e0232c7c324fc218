package com.renrifen.cadimagelook.enums;

/**
 * File kinds the app lists. The constant name ("cad", "pdf", "jpg") is what the record tables store
 * as fileType and what conversion uses as target extension; getName() is the title shown to users.
 */
public enum DocumentType {
    cad("CAD图纸"),
    pdf("PDF文档"),
    jpg("图片");

    private final String displayName;

    DocumentType(String displayName) {
        this.displayName = displayName;
    }

    public String getName() {
        return displayName;
    }
}
