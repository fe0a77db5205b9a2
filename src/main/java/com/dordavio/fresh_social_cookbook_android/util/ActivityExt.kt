/*
 * Kotlin extensions that build Intents from key/value pairs and launch activities from an Activity
 * or Fragment, plus a lazy data-binding content view and a dialog builder. Every launch helper
 * goes through intentFor, which calls the Bundle-building putExtras here, so the supported extra
 * types are decided in one place.
 */
package com.dordavio.fresh_social_cookbook_android.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * 页面跳转、数据绑定布局与对话框的扩展
 */
fun <T : ViewDataBinding> Activity.contentView(@LayoutRes layoutId: Int): Lazy<T> =
    lazy { DataBindingUtil.setContentView<T>(this, layoutId) }

/**
 * Copies each pair into one Bundle according to its runtime type. An unsupported type throws
 * IllegalArgumentException before anything reaches the Intent.
 */
fun Intent.putExtras(pairs: List<Pair<String, Any?>>): Intent {
    val bundle = Bundle()
    for ((key, value) in pairs) {
        // Order matters: String is tested before CharSequence and Parcelable before Serializable,
        // so a value matching both uses the earlier put.
        when (value) {
            // A null value is stored as a null String extra, so the key exists and reads back as
            // null.
            null -> bundle.putString(key, null)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is String -> bundle.putString(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has unsupported type ${value.javaClass.name}")
        }
    }
    // Resolves to Intent's own putExtras(Bundle) member, not this extension, and merges the bundle
    // into the Intent.
    return putExtras(bundle)
}

inline fun <reified T : Activity> Context.intentFor(pairs: List<Pair<String, Any?>>): Intent =
    Intent(this, T::class.java).putExtras(pairs)

inline fun <reified T : Activity> Activity.startActivity(vararg pairs: Pair<String, Any?>) =
    startActivity(intentFor<T>(pairs.toList()))

inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, vararg pairs: Pair<String, Any?>) =
    startActivityForResult(intentFor<T>(pairs.toList()), requestCode)

inline fun <reified T : Activity> Fragment.startActivity(vararg pairs: Pair<String, Any?>) =
    startActivity(requireContext().intentFor<T>(pairs.toList()))

inline fun <reified T : Activity> Fragment.startActivity(pairs: List<Pair<String, Any?>>) =
    startActivity(requireContext().intentFor<T>(pairs))

inline fun <reified T : Activity> Fragment.startActivityForResult(requestCode: Int, vararg pairs: Pair<String, Any?>) =
    startActivityForResult(requireContext().intentFor<T>(pairs.toList()), requestCode)

inline fun <reified T : Activity> Fragment.startActivityForKotlin(vararg pairs: Pair<String, Any?>) =
    startActivity<T>(*pairs)

/**
 * 启动页面等待结果；block 在发起跳转后执行
 */
inline fun <reified T : Activity> Fragment.startActivityForResultExt(requestCode: Int, block: () -> Unit) {
    // Launches with no extras. The block then runs at once after the launch request, not when the
    // result arrives.
    startActivityForResult<T>(requestCode)
    block()
}

fun actionDialog(context: Context): AlertDialog.Builder = AlertDialog.Builder(context)
