/*
 * Shows a two-column grid of twenty avatar entries, each pairing an image address with a
 * background color string. After the base fragment's view setup, onViewCreated first builds the
 * grid and its AvatarAdapter in initView, then hands a fixed in-memory list to that adapter in
 * initData. The adapter field is the state the two steps share, so initView has to run first.
 */
package com.weltevex.miaoqu.header

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.weltevex.miaoqu.R
import com.weltevex.miaoqu.base.EngineFragment
import com.weltevex.miaoqu.databinding.FragmentClassBinding

class HeaderFragment : EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {
    /**
     * lateinit holds no value until initView assigns it, and any earlier read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var avatarAdapter: AvatarAdapter

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initData calls setData on the adapter that initView creates, so reversing these two
        // calls would read the unset field and crash the fragment.
        initView()
        initData()
    }

    override fun initView() {
        // With a span count of 2 the twenty avatars fill ten rows: the first two list entries
        // share the top row, entries three and four the next, and so on.
        binding.rvAvatars.layoutManager = GridLayoutManager(context, 2) // 2列网格
        // requireContext throws IllegalStateException when the fragment is detached instead of
        // returning null, while the layout manager above takes the nullable context property.
        avatarAdapter = AvatarAdapter(requireContext())
        binding.rvAvatars.adapter = avatarAdapter
    }

    override fun initData() {
        // The list is hard-coded and rebuilt on every view creation; ids run from 1 to 20, and
        // each background value is a "#RRGGBB" hex string drawn from a small repeating set.
        val avatarList = listOf(
            Avatar(id = 1, imageUrl = "https://down.medibangpaint.cn/039/51201751095383_07728c0eb5dc28a3ba.png", backgroundColor = "#FFC0CB"),
            Avatar(id = 2, imageUrl = "https://down.medibangpaint.cn/039/73981751095383_5a1221b1555031793c.png", backgroundColor = "#FFF0E0"),
            Avatar(id = 3, imageUrl = "https://down.medibangpaint.cn/039/87281751095383_0a4a98fab73d905cae.png", backgroundColor = "#333333"),
            Avatar(id = 4, imageUrl = "https://down.medibangpaint.cn/039/72621751095383_850d382c125a3c1297.png", backgroundColor = "#FFFFFF"),
            Avatar(id = 5, imageUrl = "https://down.medibangpaint.cn/039/91791751095383_0d3cc11d80bcbde687.png", backgroundColor = "#FFC800"),
            Avatar(id = 6, imageUrl = "https://down.medibangpaint.cn/039/35701751095383_fcdaab4735be3d6c05.png", backgroundColor = "#FFF0E0"),
            Avatar(id = 7, imageUrl = "https://down.medibangpaint.cn/039/59701751095383_7da338c316b7801c0f.png", backgroundColor = "#333333"),
            Avatar(id = 8, imageUrl = "https://down.medibangpaint.cn/039/36931751095383_087c36401f02efc647.png", backgroundColor = "#FFC0CB"),
            Avatar(id = 9, imageUrl = "https://down.medibangpaint.cn/039/92441751095382_1ff298ac4f374f7a49.png", backgroundColor = "#FFC0CB"),
            Avatar(id = 10, imageUrl = "https://down.medibangpaint.cn/039/34091751095382_74a9c4bb25ac5c65c0.png", backgroundColor = "#FFF0E0"),
            Avatar(id = 11, imageUrl = "https://down.medibangpaint.cn/039/45731751095364_edba799b6e72b70905.png", backgroundColor = "#333333"),
            Avatar(id = 12, imageUrl = "https://down.medibangpaint.cn/039/53091751095364_890b28b1cbed63242b.png", backgroundColor = "#FFFFFF"),
            Avatar(id = 13, imageUrl = "https://down.medibangpaint.cn/039/68761751095364_c3458e89097bc56f06.png", backgroundColor = "#FFC800"),
            Avatar(id = 14, imageUrl = "https://down.medibangpaint.cn/039/39731751095364_0c750700115d642ab7.png", backgroundColor = "#FFF0E0"),
            Avatar(id = 15, imageUrl = "https://down.medibangpaint.cn/039/69421751095364_c5e09e6b82cd1df7d6.png", backgroundColor = "#333333"),
            Avatar(id = 16, imageUrl = "https://down.medibangpaint.cn/039/59631751095364_5f6c2b7ab559b62666.png", backgroundColor = "#FFC0CB"),
            Avatar(id = 17, imageUrl = "https://down.medibangpaint.cn/039/77131751095364_f34aabb42324162438.png", backgroundColor = "#FFC0CB"),
            Avatar(id = 18, imageUrl = "https://down.medibangpaint.cn/039/81831751095363_f230009da8a459664b.png", backgroundColor = "#FFF0E0"),
            Avatar(id = 19, imageUrl = "https://down.medibangpaint.cn/039/37151751095363_1f7709ee9d01009b15.png", backgroundColor = "#333333"),
            Avatar(id = 20, imageUrl = "https://down.medibangpaint.cn/039/87721751095363_54ef5d9cb13a358ad2.png", backgroundColor = "#FFFFFF")
        )
        // This is the only call in this class that gives the adapter items, so the grid stays
        // empty until it runs.
        avatarAdapter.setData(avatarList)
    }

    data class Avatar(val id: Int, val imageUrl: String, val backgroundColor: String)
}
