/*
 * Shows a fixed, in-code list of fourteen artwork records in a two-column grid. onViewCreated
 * first calls initView, which attaches a GridLayoutManager and a WorkAdapter to rvWorks, and then
 * calls initData, which builds the records and hands them to that adapter. The order matters
 * because initData uses the adapter that initView creates. Work is the record type shared with
 * WorkAdapter, and its fields feed both the grid item and the extras sent to the detail screen.
 * Only the cover images come from outside the app, fetched by URL inside the adapter.
 */
package com.weltevex.miaoqu.work

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.weltevex.miaoqu.R
import com.weltevex.miaoqu.base.EngineFragment
import com.weltevex.miaoqu.databinding.FragmentWorkBinding

class WorkFragment : EngineFragment<FragmentWorkBinding>(R.layout.fragment_work) {

    /**
     * Assigned only in initView, so any use before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var workAdapter: WorkAdapter

    // 数位板作品数据类
    data class Work(
        val id: Int,
        val title: String,
        val author: String,
        val coverUrl: String,
        val description: String,
        val likes: Int,
        val comments: Int
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Must come before initData, which calls setData on the adapter created here.
         */
        initView()
        initData()
    }

    override fun initView() {
        // 设置RecyclerView布局为网格布局，每行2个项目
        binding.rvWorks.layoutManager = GridLayoutManager(context, 2)
        // requireContext supplies the non-null Context the adapter needs; the fragment is attached
        // by the time onViewCreated runs.
        workAdapter = WorkAdapter(requireContext())
        binding.rvWorks.adapter = workAdapter
    }

    /**
     * Each call builds a new list and replaces whatever the adapter held. The likes and comments
     * values here are mostly above ten thousand, so the grid shows them in the shortened 万 form.
     */
    override fun initData() {
        // 内置的数位板作品数据
        val works = listOf(
            Work(1, "魔法少女", "by 幻想师", "https://down.medibangpaint.cn/039/47501751097825_f2ef9a2922ad23e9fa.png", "用数位板创作的少女角色，展现了梦幻", 12572, 23320),
            Work(2, "魔法森林", "by 幻梦画师", "https://down.medibangpaint.cn/039/48411751097825_27b40c7ae6d98c46a0.png", "奇幻风格的场景概念图，描绘了充满魔法的森林", 86672, 15720),
            Work(3, "街头少年", "by 潮流画师", "https://down.medibangpaint.cn/039/11431751097824_c0f82c49d0356dd10d.png", "现代都市风格的人物设计，展现了潮流文化", 98705, 18673),
            Work(4, "东方之美", "by 水墨大师", "https://down.medibangpaint.cn/039/64071751097825_5794876b104b92e44a.png", "结合传统水墨与现代技法的创作，展现东方美学", 74753, 12053),
            Work(5, "赛博城市", "by 未来画师", "https://down.medibangpaint.cn/039/79971751097825_75d7214e3565900137.png", "科幻风格的未来都市场景，霓虹灯光机械感", 112207, 21757),
            Work(6, "花之语", "by 自然画师", "https://down.medibangpaint.cn/039/63771751097825_63356ea3a37a6909f7.png", "清新唯美的水彩作品，描绘了春天的花朵", 65762, 12657),
            Work(7, "暗夜魅影", "by 暗黑画师", "https://down.medibangpaint.cn/039/18941751097825_f6b90d7b046073b8c5.png", "哥特风格的暗黑系列作品，展现神秘氛围", 95352, 17755),
            Work(8, "波普艺术", "by 现代艺术家", "https://down.medibangpaint.cn/039/27071751097844_8aa296afb53c0a99a9.png", "波普艺术风格作品，充满现代文化元素", 101273, 19225),
            Work(9, "简约之美", "by 极简画师", "https://down.medibangpaint.cn/039/72231751097843_5844c0eedeed405f39.png", "极简主义设计作品，用最少的元素表达深意", 78700, 14700),
            Work(10, "梦境幻象", "by 超现实画师", "https://down.medibangpaint.cn/039/58121751097844_8dcf7944b806b8918a.png", "超现实主义创作，展现了艺术家天马行空", 117000, 22200),
            Work(11, "英雄传说", "by 概念画师", "https://down.medibangpaint.cn/039/10241751097844_6d29743e865d6ada4d.png", "游戏背景设计作品，展现了史诗般的英雄", 104700, 20500),
            Work(12, "几何艺术", "by 矢量画师", "https://down.medibangpaint.cn/039/43101751097844_470c85a0a44ff1f640.png", "矢量图形设计作品，用简洁的线条勾勒", 82500, 15700),
            Work(13, "立体空间", "by 3D画师", "https://down.medibangpaint.cn/039/80381751097844_d56aa4dc0ee079d28a.png", "3D建模渲染作品，展现了逼真的角色造型", 96700, 18700),
            Work(14, "像素世界", "by 复古画师", "https://down.medibangpaint.cn/039/38111751097844_0bcd0b8709f28bb225.png", "复古像素风格作品，唤起了经典游戏时代", 87500, 16700)
        )

        // The adapter copies these records into its own list and redraws every item.
        workAdapter.setData(works)
    }
}
