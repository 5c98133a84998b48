/*
 * Captures microphone audio as mono 16-bit PCM at 8000 Hz into a cache file, reports a rough level
 * for each buffer read, and on stop turns that PCM into a WAV file. start2 starts the recorder and
 * runs writeDataToFile on an IO coroutine, whose loop lasts while the recorder stays initialized.
 * stop queues the conversion behind that job, then stops and releases the recorder, which ends the
 * loop. The recorder is built once in init and set to null by stop, so a later start2 on the same
 * instance only logs a state error.
 */
package com.caldatra.spirit.widget.record

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import com.caldatra.base.LeanCloudApp
import com.caldatra.spirit.sensor.changesound.createCacheFile
import com.caldatra.spirit.sensor.changesound.launchOnDispatcher
import com.demon.soundcoding.PcmToWav
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.audio.recorder.AudioRecorder
import java.io.FileOutputStream

@SuppressLint("MissingPermission")
class AudioRecordWav : AudioRecorder {

    private var listener: AudioRecorder.RecorderListener? = null
    private val TAG = "AudioRecordPcm"
    private val mAudioSource = MediaRecorder.AudioSource.MIC
    private val mSampleRate = 8000
    private val mChannelConfig = AudioFormat.CHANNEL_IN_MONO //单声道
    private val mAudioFormat = AudioFormat.ENCODING_PCM_16BIT //格式
    private var wavFileName = ""
    private var pcmFileName = ""
    private val mBufferSize = AudioRecord.getMinBufferSize(mSampleRate, mChannelConfig, mAudioFormat)

    //音频源；采样率；音频通道；采样精度
    private var mRecorder: AudioRecord? = null

    /** The writer started by start2; stop() waits for it before converting. */
    private var writeJob: Job? = null

    init {
        if (null == mRecorder) {
            // If the constructor cannot set up the device, the recorder's state is left
            // uninitialized, which start2 checks before recording.
            mRecorder = AudioRecord(mAudioSource, mSampleRate, mChannelConfig, mAudioFormat, mBufferSize)
        }
    }

    private fun writeDataToFile() {
        runCatching {
            // new一个byte数组用来存一些字节数据，大小为缓冲区大小
            val audiodata = ByteArray(mBufferSize!!) // 用于读取的 buffer

            // Passing false truncates any earlier content, so each recording starts from an empty
            // PCM file.
            val fos = FileOutputStream(pcmFileName, false) // 建立一个可存取字节的文件

            mRecorder?.let {
                Log.i(TAG, "writeDataTOFile: ${it.state}")
                // 直到 stop() 释放录音器为止
                while (it.state == AudioRecord.STATE_INITIALIZED) {
                    val readSize = it.read(audiodata, 0, mBufferSize) //> 0  读取 数据


                    // read returns a byte count or a negative error code; only the
                    // invalid-operation code is filtered here, and other negative codes skip the
                    // steps below because readSize is not positive.
                    if (AudioRecord.ERROR_INVALID_OPERATION != readSize) {
                        var v = 0
                        for (i in 0 until readSize) {
                            // Sums the absolute values of single bytes, not of 16-bit samples, so
                            // the mean lies between 0 and 128.
                            v += Math.abs(audiodata[i].toInt())
                        }
                        if (readSize > 0) {
                            var volume = (v / readSize)
                            // Levels of 32 or less become 0 and higher ones are shifted down by
                            // 32; for example, bytes 10, -50, 0 and 100 give 160 / 4 = 40, which
                            // is reported as 8.
                            if (volume > 32) {
                                volume -= 32
                            }else{
                                volume = 0
                            }
                            listener?.onAmplitude(volume)
                        }

                        if (readSize > 0 && readSize <= mBufferSize!!)
                            fos.write(audiodata, 0, readSize)
                    }
                }
                fos.close()
            }
        }.onFailure {
            Log.e(
                TAG,
                "writeDataTOFile: ", it
            )
        }
    }

    override fun stop() {
        launchOnDispatcher(context = Dispatchers.IO) {
            // Runs on another dispatcher once the writer, which ends when the recorder is released
            // below, has written and closed the PCM file.
            writeJob?.join()
            // The name returned by the converter replaces wavFileName and is what the listener
            // receives.
            wavFileName = PcmToWav.makePcmToWav(pcmFileName, wavFileName, true)
            listener?.onFileSaved(wavFileName)
        }

        mRecorder?.stop()
        mRecorder?.release()
        mRecorder = null
    }

    override fun start2(outFile: String) {
        wavFileName = outFile
        pcmFileName = createCacheFile(LeanCloudApp.app, 1).toString()
        Log.i(TAG, "startRecording: ${mRecorder?.state}")
        if (mRecorder?.state == AudioRecord.STATE_INITIALIZED) {
            //开始录制音频
            listener?.start()
            mRecorder?.startRecording()
            writeJob = launchOnDispatcher(context = Dispatchers.IO) {
                writeDataToFile()
            }
        } else {
            Log.i(TAG, "startRecording: state error")
        }
    }

    override fun setListener(listener: AudioRecorder.RecorderListener?) {
        this.listener = listener
    }

    fun getWavFileName(): String {
        return wavFileName
    }

    fun getPcmFileName(): String {
        return pcmFileName
    }

    /**
     * The value set here is overwritten by start2 and again by the conversion result in stop.
     */
    fun setWavFileName(wavFileName: String) {
        this.wavFileName = wavFileName
    }
}
