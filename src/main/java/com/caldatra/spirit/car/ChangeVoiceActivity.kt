/*
 * Shows the media volume and changes it by one step per button press. onPreInit creates
 * VolumeUtil, whose mediaVolume is read and written on each change. It also registers this
 * activity with VolumeChangeHelper, whose onVolumeUp and onVolumeDownToMin callbacks read the
 * volume back into centerText. onDestroy unregisters that helper before the activity is torn down.
 */
package com.caldatra.spirit.car

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.VolumeChangeHelper
import com.caldatra.base.utils.VolumeUtil
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityChangeVolumeLayoutBinding

@Route(path = "/spirit/ChangeVoiceActivity")
class ChangeVoiceActivity :
    BaseVBActivity<ActivityChangeVolumeLayoutBinding>(R.layout.activity_change_volume_layout),
    View.OnClickListener, VolumeChangeHelper.VolumeChangeListener {

    /**
     * Null until onPreInit; each use goes through ?.let, so nothing happens if it is still unset.
     */
    var volumeUtil: VolumeUtil? = null

    var currentVolume: Int = 0

    var volumeChangeHelper: VolumeChangeHelper? = null

    override fun onPreInit() {
        setupBackButton()
        setupTitle()
        setupFavoriteButton()
        setTransparentStatusBar()

        volumeChangeHelper = VolumeChangeHelper(this)
        volumeChangeHelper?.registerVolumeChangeListener(this)

        volumeUtil = VolumeUtil(this)
        binding.addButton.setOnClickListener(this)
        binding.reduceButton.setOnClickListener(this)
        volumeUtil?.let {
            currentVolume = it.mediaVolume
        }
        binding.centerText.text = "当前媒体播放音量：${currentVolume}"
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.addBtn -> {
                volumeUtil?.let {
                    // The new step is checked against mediaMaxVolume before it is written. The
                    // return inside let leaves onClick with the volume unchanged and a toast
                    // shown.
                    currentVolume = it.mediaVolume + 1
                    if (currentVolume > it.mediaMaxVolume) {
                        ToastUitls.showShortToast(this, "当前媒体播放音量已经最大")
                        return
                    }
                    it.mediaVolume = currentVolume
                    binding.centerText.text = "当前媒体播放音量：${it.mediaVolume}"
                }
            }

            R.id.reduceBtn -> {
                volumeUtil?.let {
                    currentVolume = it.mediaVolume - 1
                    // Zero is the lowest allowed level, so a step below it only shows a toast.
                    if (currentVolume < 0) {
                        ToastUitls.showShortToast(this, "当前媒体播放音量已经最小")
                        return
                    }
                    it.mediaVolume = currentVolume
                    binding.centerText.text = "当前媒体播放音量：${it.mediaVolume}"
                }
            }
        }
    }

    override fun onDestroy() {
        // Undoes the registration made in onPreInit before the base teardown runs.
        volumeChangeHelper?.unregisterReceiver()
        super.onDestroy()

    }

    override fun onVolumeDownToMin() {
        volumeUtil?.let {
            // Reads the level again from volumeUtil rather than adjusting currentVolume, so the
            // text matches the actual media volume.
            currentVolume = it.mediaVolume
            binding.centerText.text = "当前媒体播放音量：${it.mediaVolume}"
        }
    }

    override fun onVolumeUp() {
        volumeUtil?.let {
            currentVolume = it.mediaVolume
            binding.centerText.text = "当前媒体播放音量：${it.mediaVolume}"
        }
    }


}
