/*
 * Holds four string fields for one listed item, its size stored as text.
 */
package com.renrifen.cadimagelook.entitiy

data class ZipItem(
    val path:String,
    val name:String,
    val fileSize:String,
    val type:String
)
