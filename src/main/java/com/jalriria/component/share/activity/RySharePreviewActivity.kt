/*
 * Shows a share preview screen with a picture and three platform icons, each of which passes the
 * picture to a share service found through ARouter. Callers must set the companion fields (image
 * source and result listener) before starting the activity. They must also put an
 * OsSharePreviewParamModel under the "previewModel" extra, which supplies the icon resources. A
 * click on an icon builds an OsShareParamModel that carries the file path when one is set, and
 * otherwise the bitmap. The companion fields outlive the activity and are cleared only when it is
 * destroyed for good.
 */
package com.jalriria.component.share.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.jalriria.component.share.utils.RyStatusBarUtil
import com.zalrilor.share.data.OsShareParamModel
import com.zalrilor.share.data.OsSharePreviewParamModel
import com.zalrilor.share.listener.OsShareResultListener
import com.zalrilor.share.service.OsShareServerDelegate
import com.sun.moon.weather.R

class RySharePreviewActivity : AppCompatActivity() {
  /**
   * Resolved on first access, which is the first icon click; when ARouter finds no implementation
   * it stays null and every share call is skipped.
   */
  val shareService: OsShareServerDelegate? by lazy {
    ARouter.getInstance().navigation(OsShareServerDelegate::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.ry_share_activity_preview)
    RyStatusBarUtil.setTranslucent(this, 0)
    // Without this extra none of the views below are filled or wired, so even the cancel text does
    // nothing.
    val model = intent.getSerializableExtra("previewModel")
    if (model != null) {
      val previewModel = model as OsSharePreviewParamModel
      val wechatIcon = (previewModel).wechatIcon
      findViewById<ImageView>(R.id.icon_wechat)!!.setImageResource(wechatIcon)
      val chatFriendIcon = previewModel.chatFriendIcon
      findViewById<ImageView>(R.id.icon_chat_friend)!!.setImageResource(chatFriendIcon)
      val qqIcon = previewModel.qqIcon
      findViewById<ImageView>(R.id.icon_qq)!!.setImageResource(qqIcon)
      findViewById<TextView>(R.id.text_cancel)!!.setOnClickListener {
        finish()
      }
      // A bitmap set by the caller wins; only when none is given is the file at filePath decoded,
      // and the result is kept in the shared field.
      if (bitmap == null) {
        bitmap = BitmapFactory.decodeFile(filePath)
      }
      findViewById<ImageView>(R.id.image_preview)!!.setImageBitmap(bitmap)
      findViewById<ImageView>(R.id.icon_wechat)!!.setOnClickListener {
        if (filePath != null) {
          shareService?.share(
            OsShareParamModel(
              this,
              1,
              listener,
              filePath = filePath
            )
          )
        } else {
          shareService?.share(
            OsShareParamModel(
              this,
              1,
              listener,
              bitmap = bitmap
            )
          )
        }

      }
      findViewById<ImageView>(R.id.icon_chat_friend)!!.setOnClickListener {
        if (filePath != null) {
          shareService?.share(
            OsShareParamModel(
              this,
              2,
              listener,
              filePath = filePath
            )
          )
        } else {
          shareService?.share(
            OsShareParamModel(
              this,
              2,
              listener,
              bitmap = bitmap
            )
          )
        }
      }
      findViewById<ImageView>(R.id.icon_qq)!!.setOnClickListener {
        if (filePath != null) {
          shareService?.share(
            OsShareParamModel(
              this,
              5,
              listener,
              filePath = filePath
            )
          )
        } else {
          shareService?.share(
            OsShareParamModel(
              this,
              5,
              listener,
              bitmap = bitmap
            )
          )
        }
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // A rotation keeps the shared image and listener so the recreated activity can show them
    // again.
    if (!isChangingConfigurations) {
      bitmap = null
      filePath = null
      listener = null
    }
  }

  companion object {
    var bitmap: Bitmap? = null
    var filePath: String? = null
    var listener: OsShareResultListener? = null

  }
}
