/*
 * Hosts one fragment container and swaps a new fragment into it whenever a bottom radio tab
 * becomes checked. The first home tab is selected through that same listener, so the start screen
 * needs no transaction of its own.
 */
package com.weltevex.miaoqu

import android.os.Bundle
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.weltevex.miaoqu.header.HeaderFragment
import com.weltevex.miaoqu.homepage.HomePageFragment
import com.weltevex.miaoqu.work.WorkFragment

/**
 * 主页面：底部三个标签切换漫画、头像和作品
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val tabs = findViewById<RadioGroup>(R.id.rgTabs)
        tabs.setOnCheckedChangeListener { _, checkedId ->
            val fragment = when (checkedId) {
                R.id.tabHeader -> HeaderFragment()
                R.id.tabWork -> WorkFragment()
                else -> HomePageFragment()
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .commit()
        }
        // Skipped on recreation, because the fragment manager restores the fragment that was
        // showing and checking again would replace it.
        if (savedInstanceState == null) {
            tabs.check(R.id.tabHome)
        }
    }
}
