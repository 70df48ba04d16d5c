/*
 * Application entry point that starts the Adjust SDK, using the app token and Facebook app id
 * taken from string resources.
 */
package com.elnetra.android

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel

import com.elnetra.base.BaseApp

import dagger.hilt.android.HiltAndroidApp

import text.StringUtils

import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R

import app.util.ContentQueryHelper

@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        // Hilt's generated base class performs injection in super.onCreate, so this call has to
        // come before anything else.
        super.onCreate()

        val adjustAppToken = getString(R.string.adjust_app_token)
        // A blank token returns early, so the process runs with Adjust never initialized.
        if (StringUtils.isBlank(adjustAppToken)) return

        val environment: String
        val logLevel: LogLevel
        // The debug check picks the sandbox or the production environment; both branches set the
        // DEBUG log level.
        if (ContentQueryHelper.isDebug(this)) {
            environment = AdjustConfig.ENVIRONMENT_SANDBOX
            logLevel = LogLevel.DEBUG
        } else {
            environment = AdjustConfig.ENVIRONMENT_PRODUCTION
            logLevel = LogLevel.DEBUG
        }
        val config = AdjustConfig(this, adjustAppToken, environment)
        config.setFbAppId(getString(R.string.facebook_app_id))
        config.setLogLevel(logLevel)
        Adjust.initSdk(config)
    }
}
