/*
 * Fills the home page list with a fixed, in-memory set of comics and hands it to a ComicAdapter
 * attached to binding.recyclerView. Nothing is fetched or loaded: initData is empty and every
 * entry is a literal in initView. Changing what the home page shows therefore means editing this
 * list. The list is rebuilt and a new adapter set each time initView runs.
 */
package com.weltevex.miaoqu.homepage

import com.weltevex.miaoqu.R
import com.weltevex.miaoqu.base.EngineFragment
import com.weltevex.miaoqu.databinding.FragmentHomepageBinding
import com.weltevex.miaoqu.homepage.bean.Comic

/**
 * The layout id given to EngineFragment must match the FragmentHomepageBinding type argument,
 * since view binding generates binding.recyclerView from that layout's ids.
 */
class HomePageFragment: EngineFragment<FragmentHomepageBinding>(R.layout.fragment_homepage) {
    /**
     * Each Comic takes seven positional string literals, and nothing here parses or checks them.
     * Counts and ratings stay text exactly as typed, so a wrong order of arguments still compiles.
     */
    override fun initView() {
        // 使用具体的漫画图片URL列表
        val comics = listOf(
            Comic("https://down.medibangpaint.cn/039/75811751090071_e5dbbcc87357c11709.png", "斗罗大陆", "少年唐三在圣魂村锻造村锻长大，但他有一个梦想...", "连载中", "更新至: 345话", "238.5万", "9.8"),
            Comic("https://down.medibangpaint.cn/039/72991751090071_4387ff9c27a261ab3b.png", "辉夜大小姐想让我告白", "天才少女四宫辉夜与学生会长白银御行的恋爱头脑战...", "连载中", "更新至: 278话", "156.3万", "9.6"),
            Comic("https://down.medibangpaint.cn/039/65451751090054_7b081b1491bed7e37a.png", "咒术回战", "虎杖悠仁为了拯救被极诅咒的同学，吞下了特级咒物...", "连载中", "更新至: 271话", "342.7万", "9.9"),
            Comic("https://down.medibangpaint.cn/039/51261751090054_fb3bfd897b74280fc0.png", "时间管理家", "为了维护世界和平，顶级时间管理家建立了预言组织...", "连载中", "更新至: 89话", "198.4万", "9.7"),
            Comic("https://down.medibangpaint.cn/039/37721751090053_29d9e400cdc1db8431.png", "五等分的新娘", "家教老师上杉风太郎与五胞胎姐妹的青春爱情故事...", "连载中", "更新至: 122话", "167.8万", "9.5"),
            Comic("https://down.medibangpaint.cn/039/91311751090054_fc98bcd00db92c855c.png", "死神千年血战篇", "黑崎一护与尸魂界共同对抗灭却师的最终决战...", "连载中", "更新至: 686话", "289.2万", "9.8"),
            Comic("https://down.medibangpaint.cn/039/35241751090071_4437e642e8a4fee8b6.png", "美食之灵", "才能非凡的料理少年在名校追求至高美食...", "连载中", "更新至: 315话", "234.6万", "9.5"),
            Comic("https://down.medibangpaint.cn/039/13781751090054_17245d1e1a2299fd7a.png", "海贼王", "路飞与草帽海贼团在伟大航路上冒险...", "连载中", "更新至: 276话", "456.9万", "9.9"),
            Comic("https://down.medibangpaint.cn/039/76891751090054_a37cc0d5d33191b00b.png", "灌篮高手", "樱木花道篮球少年的热血故事...", "连载中", "更新至: 276话", "234.5万", "9.7"),
            Comic("https://down.medibangpaint.cn/039/86681751090054_33f142eeff4b5f1aff.png", "孤独摇滚", "那些少女后藤独步加入社团后的青春故事...", "连载中", "更新至: 96话", "148.6万", "9.6"),
            Comic("https://img4.example.com/mingcheng.jpg", "名侦探柯南", "高中生侦探工藤新一变小后的推理故事...", "连载中", "更新至: 1123话", "389.1万", "9.8"),
            Comic("https://down.medibangpaint.cn/039/70031751090054_b8fb70a1f011101570.png", "恋爱小行星", "地学部与天文部少女的青春科普故事...", "连载中", "更新至: 156话", "126.8万", "9.4"),
            Comic("https://down.medibangpaint.cn/039/52961751090054_b0b8dd15124f7da9db.png", "魔法师之夜", "在现代都市中，魔法少女拯救世界的冒险...", "连载中", "更新至: 97话", "178.3万", "9.6"),
            Comic("https://down.medibangpaint.cn/039/76891751090054_a37cc0d5d33191b00b.png", "青之芦苇", "天才少年在篮球道路上寻找自我价值的热血...", "连载中", "更新至: 167话", "156.9万", "9.5"),
            Comic("https://down.medibangpaint.cn/039/86861751090071_e835b31e799cf89c60.png", "K-ON!轻音部", "高中女生组建轻音部，追逐音乐梦想的青春故事...", "连载中", "更新至: 142话", "145.2万", "9.3"),
            Comic("https://down.medibangpaint.cn/039/62351751090071_8bd05777afa10a0ac0.png", "攻壳机动队", "未来世界中，特殊部队调查高科技犯罪的故事...", "连载中", "更新至: 196话", "198.7万", "9.8"),
            Comic("https://down.medibangpaint.cn/039/79811751090071_b98412402fa5fdd1f2.png", "浪客剑心", "传奇剑客寻求赎罪之路的感人武士道故事...", "连载中", "更新至: 255话", "287.9万", "9.7"),
            Comic("https://down.medibangpaint.cn/039/51981751090071_286ab1c0533651b615.png", "魔法禁书目录", "学园都市中科学与魔法的奇幻冒险故事...", "连载中", "更新至: 78话", "176.5万", "9.4"),
            Comic("https://down.medibangpaint.cn/039/64011751090071_64bacfef9cb31b3dd6.png", "约定的梦幻岛", "孤儿院里的天才少年们发现可怕的真相...", "连载中", "更新至: 181话", "267.4万", "9.7")
        )
        
        
        // ComicAdapter receives the list as built and before it is attached, so no change
        // notification is needed for the first display.
        val adapter = ComicAdapter(comics)
        // Assigning the adapter replaces any earlier one, so a second initView run rebinds the
        // view to a freshly built list.
        binding.recyclerView.adapter = adapter
    }

    /**
     * Left empty because the home list has no separate load step; all of its data comes from
     * initView.
     */
    override fun initData() {
        
    }
}
