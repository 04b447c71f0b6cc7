/*
 * Shows an image preview with a cancel button and three share buttons, each passing the image to a
 * share service found through ARouter under its own platform number. The path, the bitmap and the
 * share payload are companion fields shared by every instance, and onCreate and the click handlers
 * read them. onCreate uses an existing bitmap or decodes one from the path. onDestroy clears the
 * path and the bitmap unless the activity is only being recreated for a configuration change.
 */
package com.zalrilor.cpt.share.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.share.data.OsSharePreviewParamModel
import com.zalrilor.share.service.OsShareServerDelegate
import com.sun.moon.weather.R

import unnamed.StatusBarUtils
import external.common.share.params.ShareParams
import external.common.share.data.ShareData

/**
 * 分享预览页面
 * 传入的是图片
 */
open class OsSharePreviewActivity : AppCompatActivity() {


    companion object {
        @JvmField
        var previewPath: String? = null

        @JvmField
        var shareData: ShareData? = null

        @JvmField
        var previewBitmap: Bitmap? = null
    }


    /**
     * Resolved afresh on every call; when no OsShareServerDelegate is registered this returns
     * null, and the callers' ?.let skips sharing without notice.
     */
    fun getShareServerDelegate(): OsShareServerDelegate? {
        return ARouter.getInstance().navigation(OsShareServerDelegate::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.os_share_activity_preview)

        StatusBarUtils.setStatusBarStyle(this, 0)

        // The three share icons take their drawables from the serialized model passed under the
        // "previewModel" extra, so the launching intent has to carry it.
        var previewModel: OsSharePreviewParamModel = intent.getSerializableExtra("previewModel") as OsSharePreviewParamModel;
        findViewById<ImageView>(R.id.icon_wechat).setImageResource(previewModel.wechatIconRes())
        findViewById<ImageView>(R.id.icon_chat_friend).setImageResource(previewModel.chatFriendIconRes())
        findViewById<ImageView>(R.id.icon_qq).setImageResource(previewModel.qqIconRes())


        findViewById<View>(R.id.text_cancel).setOnClickListener {
            finish()
        }


        // A bitmap that is already set, for example by setPreviewBitmap or kept across a rotation,
        // wins over the file; decodeFile returns null for an unreadable file, which leaves the
        // preview blank.
        if (previewBitmap == null){
            previewBitmap = BitmapFactory.decodeFile(previewPath)
        }
        findViewById<ImageView>(R.id.image_preview).setImageBitmap(previewBitmap)

        findViewById<View>(R.id.icon_wechat).setOnClickListener {
           // The path wins over the bitmap: with previewPath set, the service gets setImagePath
           // and the bitmap is never sent, and only a null path falls back to
           // setBitmap(previewBitmap).
           if (previewPath != null) {
               getShareServerDelegate()?.let {
                   val shareParams = ShareParams()
                   shareParams.setActivity(this)
                   shareParams.setPlatform(1)
                   shareParams.setImagePath(previewPath)
                   shareParams.setShareData(shareData)
                   it.share(shareParams)
               }
           }else{
            getShareServerDelegate()?.let {
                val shareParams = ShareParams()
                shareParams.setActivity(this)
                shareParams.setPlatform(1)
                shareParams.setBitmap(previewBitmap)
                shareParams.setShareData(shareData)
                it.share(shareParams)
            }
           }

        }

        // Same branching as the first button, differing only in the platform number 2.
        findViewById<View>(R.id.icon_chat_friend).setOnClickListener {
            if (previewPath != null) {
                getShareServerDelegate()?.let {
                    val shareParams = ShareParams()
                    shareParams.setActivity(this)
                    shareParams.setPlatform(2)
                    shareParams.setImagePath(previewPath)
                    shareParams.setShareData(shareData)
                    it.share(shareParams)
                }
            }else{
                getShareServerDelegate()?.let {
                    val shareParams = ShareParams()
                    shareParams.setActivity(this)
                    shareParams.setPlatform(2)
                    shareParams.setBitmap(previewBitmap)
                    shareParams.setShareData(shareData)
                    it.share(shareParams)
                }
            }
        }

        findViewById<View>(R.id.icon_qq).setOnClickListener {
            if (previewPath != null) {
                getShareServerDelegate()?.let {
                    val shareParams = ShareParams()
                    shareParams.setActivity(this)
                    shareParams.setPlatform(5)
                    shareParams.setImagePath(previewPath)
                    shareParams.setShareData(shareData)
                    it.share(shareParams)
                }
            }else{
                getShareServerDelegate()?.let {
                    val shareParams = ShareParams()
                    shareParams.setActivity(this)
                    shareParams.setPlatform(5)
                    shareParams.setBitmap(previewBitmap)
                    shareParams.setShareData(shareData)
                    it.share(shareParams)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isChangingConfigurations is true when the activity is destroyed only to be recreated, so
        // the preview survives a rotation; shareData is not cleared here and stays until it is
        // replaced.
        if (!isChangingConfigurations) {
            previewBitmap = null
            previewPath = null
        }
    }

    /**
     * These accessors work on the companion fields, so a value set through one instance is seen by
     * all; this setter is open so subclasses can override it.
     */
    open fun setPreviewPath(path: String?) {
        previewPath = path
    }

    fun setShareData(data: ShareData?) {
        shareData = data
    }

    fun getPreviewBitmap(): Bitmap? {
        return previewBitmap
    }

    fun setPreviewBitmap(bitmap: Bitmap?) {
        previewBitmap = bitmap
    }

    fun getPreviewPath(): String? {
        return previewPath
    }

    fun getShareData(): ShareData? {
        return shareData
    }
}
