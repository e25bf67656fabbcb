/*
 * Shows a plain Dialog listing the permission groups being requested and lets the user go on. The
 * Dialog and its view binding are built on the first show and reused after that. Each show
 * refreshes row visibility from permissionList, rebinds both buttons to the given listener, shows
 * the dialog and then widens its window. Dismissal by close, outside touch or confirm all runs
 * dismissCallback.
 */
package com.taltavan.fomozysxj.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltavan.fomozysxj.databinding.DialogPermissionRequestBinding

/**
 * 权限申请弹框
 */
class PermissionRequestDialog(private val context: Context, val permissionList: List<String>? = null) {
    private lateinit var binding : DialogPermissionRequestBinding
    private var dialog : Dialog? = null

    var dismissCallback : (()->Unit)? = null

    private fun init(){
        // This guard makes repeat show calls reuse the same dialog and binding.
        if(dialog!=null)return
        binding = DialogPermissionRequestBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context).apply {
            setContentView( binding.root)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setOnDismissListener {
                // dismissCallback is read when the dismiss happens, so it can be assigned after
                // init.
                dismissCallback?.invoke()
            }
        }
    }

    fun show(listener: OnEventListener){
        init()
        // With a null or empty list the rows are left as they are.
        if(!permissionList.isNullOrEmpty()){
            // A row shows if either permission of its pair is in the list. For example, a list
            // holding only RECORD_AUDIO shows the camera row and hides storage and location.
            binding.permissionCamera.visibility = if(permissionList.contains(Manifest.permission.CAMERA)||permissionList.contains(Manifest.permission.RECORD_AUDIO)) View.VISIBLE else View.GONE
            binding.permissionStorage.visibility = if(permissionList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)||permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) View.VISIBLE else View.GONE
            binding.permissionLocation.visibility = if(permissionList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)||permissionList.contains(Manifest.permission.ACCESS_FINE_LOCATION)) View.VISIBLE else View.GONE
        }
        binding.imgClose.setOnClickListener{
            dialog!!.dismiss()
        }
        // The listener given to the latest show replaces any earlier one.
        binding.tvGoOpen.setOnClickListener{
            dialog!!.dismiss()
            listener.onConfirm()
        }
        dialog!!.show()
        // The window is adjusted after show(). Its background is removed and its width set to
        // MATCH_PARENT.
        dialog!!.window?.let {
            it.setBackgroundDrawable(null)
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = lp
        }
    }

    interface OnEventListener{
        fun onConfirm()
    }
}
