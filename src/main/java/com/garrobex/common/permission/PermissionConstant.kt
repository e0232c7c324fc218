/*
 * Groups Android permission names into arrays so each group can be requested in one call, and
 * holds the Chinese prompt texts shown before a request and after a refusal.
 */
package com.garrobex.common.permission

import android.Manifest

val PERMISSION_SENSORS: Array<String> = arrayOf(
    Manifest.permission.BODY_SENSORS
)

val PERMISSION_SDCARD_WRITE: Array<String> = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)
val PERMISSION_SDCARD_AUDIO: Array<String> = arrayOf(
    Manifest.permission.READ_MEDIA_AUDIO,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)
/**
 * Bundles storage, phone-state and camera permissions, so one request asks for all four.
 */
val PERMISSION_PHOTO: Array<String> = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    //读取sdcard权限
    Manifest.permission.READ_EXTERNAL_STORAGE,
    //读取手机权限
    Manifest.permission.READ_PHONE_STATE,
    //相机权限
    Manifest.permission.CAMERA
)


val PERMISSION_PHONE: Array<String> = arrayOf(
    Manifest.permission.READ_PHONE_STATE
)

val PERMISSION_CAMERA: Array<String> = arrayOf(
    //相机权限
    Manifest.permission.CAMERA
)

val PERMISSION_SDCARD_WRITE_MESSAGE = "需要申请文件权限，用于读取本机CAD、PDF进行预览和编辑"
/**
 * Contains one %s placeholder that needs a single string argument via format before display.
 */
val PERMISSION_SDCARD_WRITE_REFUSE_MESSAGE =
    "禁止%s的【文件权限】后将会出现视频无法编辑保存的问题，是否前往设置中开启【文件权限】"
val PERMISSION_SENSORS_MESSAGE = "需要申请传感器权限，用于通过手机传感器获取所在方位"
val PERMISSION_SENSORS_REFUSE_MESSAGE = "禁止%s的【传感器权限】后将会出现获取方位失败问题，是否前往设置中开启【传感器权限】"
