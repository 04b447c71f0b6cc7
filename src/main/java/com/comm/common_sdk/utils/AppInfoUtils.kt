/*
 * Checks whether a package is installed by listing every installed package from PackageManager and
 * looking for an exact name match.
 */
package com.comm.common_sdk.utils

import android.content.Context
import android.content.pm.PackageInfo
import java.util.ArrayList
import kotlin.jvm.JvmStatic

object AppInfoUtils {
    /**
     * 查看是否安装app
     */
    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        //获取所有已安装程序的包信息
        val packageInfoList: List<PackageInfo>? = packageManager.getInstalledPackages(0)
        // A null package list leaves this list empty, so the result is then false.
        val packagNameList: MutableList<String> = ArrayList()
        //用于存储所有已安装程序的包名
        //将包名逐一取出，存入列表中
        packageInfoList?.forEach { packagNameList.add(it.packageName) }
        //判断packageName中是否有目标程序的包名，有TRUE，没有FALSE
        return packagNameList.contains(packageName)
    }
}
