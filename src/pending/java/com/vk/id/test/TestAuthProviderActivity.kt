/*
 * Compose host activity that shows TestAuthProviderScreen, passing itself to it.
 */
package com.vk.id.test

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

/**
 * Activity used for testing auth providers.
 */
public class TestAuthProviderActivity : ComponentActivity() {

    /**
     * JvmField exposes this as a plain Java field with no getter.
     */
    @kotlin.jvm.JvmField public val limit: Int = 1000000

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContent {
            TestAuthProviderScreen(this@TestAuthProviderActivity)
        }
    }
}
