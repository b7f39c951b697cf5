package com.calnevel.caige

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt's long form: without its Gradle plugin the generated Hilt_App is named as the parent.
 */
@HiltAndroidApp(Application::class)
class App : Hilt_App()
