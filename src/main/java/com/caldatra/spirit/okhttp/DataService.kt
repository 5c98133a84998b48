/*
 * An IntentService that, once created, looks up an AppApi through the ServiceLocator singleton and
 * keeps it in a field. onStartCommand defers to IntentService, and onBind returns null, so the
 * service can be started but not bound.
 */
package com.caldatra.spirit.okhttp

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.os.IBinder

import com.caldatra.base.api.AppApi

import net.api.ServiceLocator

class DataService : IntentService("") {
    private var context: Context? = null
    private var serviceLocator: ServiceLocator? = null
    private var appApi: AppApi? = null
    override fun onCreate() {
        super.onCreate()
        context = this
        serviceLocator = ServiceLocator.getInstance()
        // The lookup is null-safe: if the locator is null, appApi stays null.
        appApi = serviceLocator?.getService(AppApi::class.java)
    }

    override fun onHandleIntent(intent: Intent?) {
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        private val TAG = DataService::class.java.simpleName
    }
}
