/*
 * Screen that records a voice clip, previews it through one of eight effect types and saves an
 * effected WAV copy. onPreInit asks for permissions, initialises FMOD and restores the last
 * recording path from preferences, and FMOD.close in onDestroy pairs with that init. State is
 * shared through isRecording, voiceType and recordPath. The permission callback sets isRecording,
 * which gates the record button. The effect buttons set voiceType before previewing. The save
 * button reads voiceType and recordPath and hands the work to FmodSound with a SaveSoundListener
 * that reports back on the UI thread.
 */
package com.caldatra.spirit.sensor.changesound

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.SPUtil
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityChangeVoiceLayoutBinding
import com.demon.fmodsound.FmodSound
import com.hjq.permissions.OnPermissionCallback
import java.io.File
import kotlinx.coroutines.GlobalScope
import org.fmod.FMOD

@Route(path = "/spirit/FmodSoundActivity")
class FmodSoundActivity : BaseVBActivity<ActivityChangeVoiceLayoutBinding>(R.layout.activity_change_voice_layout),
    View.OnClickListener {

    override fun onPreInit() {
        requestRecordPermission()
        // Must run before any FmodSound playback or save call made from this screen.
        FMOD.init(this)
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()

        binding.voiceOption0.setOnClickListener(this)
        binding.voiceOption1.setOnClickListener(this)
        binding.voiceOption2.setOnClickListener(this)
        binding.voiceOption3.setOnClickListener(this)
        binding.voiceOption4.setOnClickListener(this)
        binding.voiceOption5.setOnClickListener(this)
        binding.voiceOption6.setOnClickListener(this)
        binding.voiceOption7.setOnClickListener(this)

        // The stored path is reused only if the file still exists, so a missing recording leaves
        // pathText empty and recordPath at its empty default.
        val savedPath = SPUtil.get("record_path", "") as String
        if (File(savedPath).exists()) {
            binding.pathText.text = savedPath
            recordPath = savedPath
        }

        binding.recordButton.setOnClickListener { onRecordClick(it) }
        binding.playButton.setOnClickListener { onPlayClick(it) }
        binding.saveButton.setOnClickListener { onConvertClick(it) }
    }

    /** 开始录音 */
    fun onRecordClick(view: View?) {
        // isRecording becomes true only after every requested permission is granted, so until then
        // a tap just asks again and a later tap opens the recorder.
        if (!isRecording) {
            requestRecordPermission()
        } else {
            // The previous recording is deleted before the dialog opens, so cancelling the dialog
            // still leaves it deleted.
            deleteRecord()
            val dialog = RecordingDialogFragment.newInstance(recordType)
            dialog.setListener(object : RecordingDialogFragment.RecordingCallback {
                override fun onRecordingFinished(path: String) {
                    recordPath = path
                    binding.pathText.text = path
                    // Persisting the path lets onPreInit restore it on the next launch.
                    SPUtil.save("record_path", path ?: "")
                }
                override fun onCancel() {}
            })
            dialog.show(supportFragmentManager)
        }
    }

    /** 播放录音 */
    fun onPlayClick(view: View?) {
        // Playback reads the displayed path, not recordPath, so it is blocked whenever
        // deleteRecord has cleared the label.
        val path = binding.pathText.text.toString()
        if (path.isEmpty()) {
            showToast("请先录音！")
        } else {
            val dialog = PlayDialogFragment.newInstance(path)
            dialog.show(supportFragmentManager)
        }
    }

    /** 保存录音 */
    fun onConvertClick(view: View?) {
        binding.saveText.text = "正在变声转码中..."
        // Runs off the main thread and writes to a new .wav path from createAudioFile(1). If
        // recordPath is null, nothing runs and saveText keeps the converting message.
        GlobalScope.launchIO {
            recordPath?.let {
                FmodSound.saveSoundAsync(it, voiceType, createAudioFile(1), SaveSoundListener(this@FmodSoundActivity))
            }
        }
    }

    /** 申请录音权限 */
    fun requestRecordPermission() {
        PermissionsUtils.getRecordAudioStorage(this)
            .request(object : OnPermissionCallback {
                override fun onDenied(limitedAlways: MutableList<String>, limitedShow: Boolean) {
                    super.onDenied(limitedAlways, limitedShow)
                    ToastUitls.showShortToast(this@FmodSoundActivity, "操作需要读写和录音权限")
                }

                override fun onGranted(permissions: MutableList<String>, allAllowed: Boolean) {
                    if (!allAllowed) {
                        ToastUitls.showShortToast(this@FmodSoundActivity, "操作需要读写和录音权限")
                    } else
                        isRecording = true
                }
            })
    }

    /** 删除录音文件 */
    fun deleteRecord() {
        val file = File(binding.pathText.text.toString())
        if (file.exists()) file.delete()
        binding.pathText.text = ""
    }

    /** 切换变声类型 */
    fun changeType(type: Int) {
        // Stored so that a later save applies the last effect previewed.
        voiceType = type
        GlobalScope.launchIO {
            recordPath?.let {
                FmodSound.playSound(it, type)
            }
        }
        // The empty-path warning is shown after the preview has been launched, not instead of it.
        if (binding.pathText.text.toString().isEmpty()) showToast("请先录音！")
    }

    /** 处理按钮点击事件 */
    override fun onClick(v: View?) {
        // Any running preview is stopped before the next effect starts. Ids outside the eight
        // cases only stop playback.
        FmodSound.stopPlay()
        when (v?.id) {
            R.id.bnt0 -> changeType(0)
            R.id.bnt1 -> changeType(1)
            R.id.bnt2 -> changeType(2)
            R.id.bnt3 -> changeType(3)
            R.id.bnt4 -> changeType(4)
            R.id.bnt5 -> changeType(5)
            R.id.bnt6 -> changeType(6)
            R.id.bnt7 -> changeType(7)
            else -> {}
        }
    }

    /** 生命周期销毁 */
    override fun onDestroy() {
        super.onDestroy()
        FMOD.close()
    }

    /**
     * Not private because SaveSoundListener uses it as its log tag.
     */
    val logTag = "FmodSoundActivity"
    /** 是否已获得读写和录音权限 */
    private var isRecording = false
    /** 当前变声类型 */
    private var voiceType = 0
    /** 录音文件路径 */
    private var recordPath: String? = ""
    /**
     * Format code handed to the recording dialog; 1 is the code that createAudioFile maps to .wav.
     */
    private var recordType = 1
}
