package com.future.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import sellerel.mods.app.apk.R

class CoinsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.coins_main_v2)
    }
}
