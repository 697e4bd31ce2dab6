/*
 * Shows the detail screen for one Comic handed over in the launching intent, plus a row of
 * recommended comics. onCreate styles the status bar, inflates the data-binding layout, optionally
 * requests a feed ad, and reads the comic into the comic field. It then runs initView,
 * setupListeners and setupRecommendations in that order. initView fills the header views from
 * comic, setupListeners wires the buttons, and setupRecommendations picks other titles from the
 * built-in catalogue in getAllComics for a horizontal RecyclerView. The binding and comic fields
 * are the shared state, so both must be set before those three methods run.
 */
package com.weltevex.miaoqu.homepage

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.weltevex.miaoqu.R
import com.weltevex.miaoqu.SerialConfig
import com.weltevex.miaoqu.ad.AdUtil
import com.weltevex.miaoqu.databinding.ActivityComicDetailBinding
import com.weltevex.miaoqu.homepage.bean.Comic

class ComicDetailActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; any view access before that line
     * throws UninitializedPropertyAccessException, which is why every view-touching method is
     * called after it.
     */
    private lateinit var binding: ActivityComicDetailBinding
    /**
     * Null when the intent carries no Parcelable under EXTRA_COMIC; initView then leaves the
     * layout's default texts, and setupRecommendations still runs against the whole catalogue.
     */
    private var comic: Comic? = null

    companion object {
        /**
         * Callers must put the Comic under exactly this key, because onCreate reads it back with
         * getParcelableExtra using the same constant; any other key yields null.
         */
        const val EXTRA_COMIC = "extra_comic"
    }

    /**
     * Order matters here: the content view must exist before the ad request uses feedContainer,
     * and comic must be read before the three setup calls that depend on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        statusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        darkMode(true)

        // 使用DataBinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comic_detail)

        // The ad is requested only when adFlag equals exactly 1; any other value skips it and
        // leaves feedContainer as the layout defines it.
        if (SerialConfig.adFlag == 1) {
            AdUtil.requestFeedsAd(this, binding.feedContainer)
        }

        // 获取传递的漫画数据
        comic = intent.getParcelableExtra(EXTRA_COMIC)

        // These three all read the comic field set just above, so moving the getParcelableExtra
        // call below them would make initView show nothing and recommendations ignore the current
        // title.
        initView()
        setupListeners()
        setupRecommendations()
    }

    private fun initView() {
        // The let block runs only for a non-null comic, so every header binding below, and
        // setupTags, is skipped when the extra was missing.
        comic?.let { comic ->
            // 设置标题
            title = comic.title

            // 使用Glide加载图片
            Glide.with(this)
                .load(comic.coverUrl)
                .into(binding.ivCover)

            // 设置各种文本信息
            binding.tvTitle.text = comic.title
            // Each label is a fixed Chinese prefix joined to the raw field through a string
            // template, e.g. author "A" becomes "作者：A"; status and updateInfo are shown without a
            // prefix.
            binding.tvAuthor.text = "作者：${comic.author}"
            binding.tvCategory.text = "分类：${comic.category}"
            binding.tvStatus.text = comic.status
            binding.tvUpdateInfo.text = comic.updateInfo
            binding.tvUpdateTime.text = "更新时间：${comic.updateTime}"
            binding.tvViews.text = "阅读量：${comic.views}"
            binding.tvScore.text = "评分：${comic.score}"

            // 设置漫画简介，为空时按标题生成
            binding.tvFullDesc.text = comic.fullDesc.ifEmpty {
                generateFullDescription(comic.title)
            }

            // 设置标签
            setupTags(comic.tags)
        }
    }

    /**
     * Called once from onCreate after binding is set; each listener captures the activity, so it
     * works for the activity's lifetime.
     */
    private fun setupListeners() {
        // 返回按钮
        binding.ivBack.setOnClickListener {
            // Closes this screen and returns to whatever activity started it in the task.
            finish()
        }

        // 收藏按钮
        binding.btnFavorite.setOnClickListener {

        }

        // 开始阅读按钮
        binding.btnStartReading.setOnClickListener {

        }
    }

    /**
     * Builds the recommendation list once per onCreate, so recreating the activity, for example on
     * rotation, produces a new random pick.
     */
    private fun setupRecommendations() {
        // 从完整漫画数据中筛选推荐漫画
        val allComics = getAllComics()
        // The empty-string fallback matches no catalogue title, so with a null comic the filter
        // below keeps all 19 entries.
        val currentTitle = comic?.title ?: ""

        // 简单的推荐逻辑：选择不同标题的漫画，超过3部时随机取3部
        val recommendComics = allComics
            .filter { it.title != currentTitle }
            .let { list ->
                if (list.size > 3) {
                    // Worked example: opening "海贼王" removes that one entry, leaving 18; 18 > 3, so
                    // the list is shuffled and the first 3 are taken, giving three distinct titles
                    // in random order.
                    list.shuffled().take(3)
                } else {
                    // Lists of three or fewer are kept in catalogue order; with the built-in
                    // catalogue at least 18 titles always remain, so this branch is reached only
                    // if getAllComics shrinks.
                    list
                }
            }

        // 使用LinearLayoutManager实现水平滚动
        binding.rvRecommendations.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter receives a fixed list that nothing updates later; changing recommendations
        // would need a new adapter or a change to RecommendComicAdapter.
        val adapter = RecommendComicAdapter(recommendComics)
        binding.rvRecommendations.adapter = adapter
    }

    // 获取所有漫画数据
    private fun getAllComics(): List<Comic> {
        // A new list of 19 comics is built on every call, and each title appears once, so the
        // title filter in setupRecommendations removes at most one entry. Only coverUrl, title,
        // fullDesc, status, updateInfo, views and score are set; other Comic properties take their
        // constructor defaults.
        return listOf(
            Comic(
                coverUrl = "https://down.medibangpaint.cn/039/75811751090071_e5dbbcc87357c11709.png",
                title = "斗罗大陆",
                fullDesc = "少年唐三在圣魂村锻造村锻长大，但他有一个梦想...",
                status = "连载中",
                updateInfo = "更新至: 345话",
                views = "238.5万",
                score = "9.8"
            ),
            Comic(
                coverUrl = "https://down.medibangpaint.cn/039/72991751090071_4387ff9c27a261ab3b.png",
                title = "辉夜大小姐想让我告白",
                fullDesc = "天才少女四宫辉夜与学生会长白银御行的恋爱头脑战...",
                status = "连载中",
                updateInfo = "更新至: 278话",
                views = "156.3万",
                score = "9.6"
            ),
            Comic(
                coverUrl = "https://down.medibangpaint.cn/039/65451751090054_7b081b1491bed7e37a.png",
                title = "咒术回战",
                fullDesc = "虎杖悠仁为了拯救被极诅咒的同学，吞下了特级咒物...",
                status = "连载中",
                updateInfo = "更新至: 271话",
                views = "342.7万",
                score = "9.9"
            ),
            Comic(
                coverUrl = "https://down.medibangpaint.cn/039/51261751090054_fb3bfd897b74280fc0.png",
                title = "时间管理家",
                fullDesc = "为了维护世界和平，顶级时间管理家建立了预言组织...",
                status = "连载中",
                updateInfo = "更新至: 89话",
                views = "198.4万",
                score = "9.7"
            ),
            Comic(
                coverUrl = "https://down.medibangpaint.cn/039/37721751090053_29d9e400cdc1db8431.png",
                title = "五等分的新娘",
                fullDesc = "家教老师上杉风太郎与五胞胎姐妹的青春爱情故事...",
                status = "连载中",
                updateInfo = "更新至: 122话",
                views = "167.8万",
                score = "9.5"
            ),
            Comic(
                coverUrl = "https://down.medibangpaint.cn/039/91311751090054_fc98bcd00db92c855c.png",
                title = "死神千年血战篇",
                fullDesc = "黑崎一护与尸魂界共同对抗灭却师的最终决战...",
                status = "连载中",
                updateInfo = "更新至: 686话",
                views = "289.2万",
                score = "9.8"
            ),
            Comic(
                coverUrl = "https://down.medibangpaint.cn/039/35241751090071_4437e642e8a4fee8b6.png",
                title = "美食之灵",
                fullDesc = "才能非凡的料理少年在名校追求至高美食...",
                status = "连载中",
                updateInfo = "更新至: 315话",
                views = "234.6万",
                score = "9.5"
            ),
            Comic(
                coverUrl = "https://down.medibangpaint.cn/039/13781751090054_17245d1e1a2299fd7a.png",
                title = "海贼王",
                fullDesc = "路飞与草帽海贼团在伟大航路上冒险...",
                status = "连载中",
                updateInfo = "更新至: 276话",
                views = "456.9万",
                score = "9.9"
            ),
            Comic(
                coverUrl = "https://down.medibangpaint.cn/039/76891751090054_a37cc0d5d33191b00b.png",
                title = "灌篮高手",
                fullDesc = "樱木花道篮球少年的热血故事...",
                status = "连载中",
                updateInfo = "更新至: 276话",
                views = "234.5万",
                score = "9.7"
            ),
            Comic(
                coverUrl = "https://down.medibangpaint.cn/039/86681751090054_33f142eeff4b5f1aff.png",
                title = "孤独摇滚",
                fullDesc = "那些少女后藤独步加入社团后的青春故事...",
                status = "连载中",
                updateInfo = "更新至: 96话",
                views = "148.6万",
                score = "9.6"
            ),
            Comic(
                coverUrl = "https://img4.example.com/mingcheng.jpg",
                title = "名侦探柯南",
                fullDesc = "高中生侦探工藤新一变小后的推理故事...",
                status = "连载中",
                updateInfo = "更新至: 1123话",
                views = "389.1万",
                score = "9.8"
            ),
            Comic(
                coverUrl = "https://down.medibangpaint.cn/039/70031751090054_b8fb70a1f011101570.png",
                title = "恋爱小行星",
                fullDesc = "地学部与天文部少女的青春科普故事...",
                status = "连载中",
                updateInfo = "更新至: 156话",
                views = "126.8万",
                score = "9.4"
            ),
            Comic(
                coverUrl = "https://down.medibangpaint.cn/039/52961751090054_b0b8dd15124f7da9db.png",
                title = "魔法师之夜",
                fullDesc = "在现代都市中，魔法少女拯救世界的冒险...",
                status = "连载中",
                updateInfo = "更新至: 97话",
                views = "178.3万",
                score = "9.6"
            ),
            Comic(
                coverUrl = "https://down.medibangpaint.cn/039/76891751090054_a37cc0d5d33191b00b.png",
                title = "青之芦苇",
                fullDesc = "天才少年在篮球道路上寻找自我价值的热血...",
                status = "连载中",
                updateInfo = "更新至: 167话",
                views = "156.9万",
                score = "9.5"
            ),
            Comic(
                coverUrl = "https://down.medibangpaint.cn/039/86861751090071_e835b31e799cf89c60.png",
                title = "K-ON!轻音部",
                fullDesc = "高中女生组建轻音部，追逐音乐梦想的青春故事...",
                status = "连载中",
                updateInfo = "更新至: 142话",
                views = "145.2万",
                score = "9.3"
            ),
            Comic(
                coverUrl = "https://down.medibangpaint.cn/039/62351751090071_8bd05777afa10a0ac0.png",
                title = "攻壳机动队",
                fullDesc = "未来世界中，特殊部队调查高科技犯罪的故事...",
                status = "连载中",
                updateInfo = "更新至: 196话",
                views = "198.7万",
                score = "9.8"
            ),
            Comic(
                coverUrl = "https://down.medibangpaint.cn/039/79811751090071_b98412402fa5fdd1f2.png",
                title = "浪客剑心",
                fullDesc = "传奇剑客寻求赎罪之路的感人武士道故事...",
                status = "连载中",
                updateInfo = "更新至: 255话",
                views = "287.9万",
                score = "9.7"
            ),
            Comic(
                coverUrl = "https://down.medibangpaint.cn/039/51981751090071_286ab1c0533651b615.png",
                title = "魔法禁书目录",
                fullDesc = "学园都市中科学与魔法的奇幻冒险故事...",
                status = "连载中",
                updateInfo = "更新至: 78话",
                views = "176.5万",
                score = "9.4"
            ),
            Comic(
                coverUrl = "https://down.medibangpaint.cn/039/64011751090071_64bacfef9cb31b3dd6.png",
                title = "约定的梦幻岛",
                fullDesc = "孤儿院里的天才少年们发现可怕的真相...",
                status = "连载中",
                updateInfo = "更新至: 181话",
                views = "267.4万",
                score = "9.7"
            )
        )
    }

    // 生成完整的漫画简介
    private fun generateFullDescription(title: String): String {
        // Matches by exact, case-sensitive string equality on the title, with one branch for each
        // of the 19 catalogue titles; any other title, including a small spelling variant, falls
        // through to the generic paragraph in else. It is only reached from initView when the
        // comic's fullDesc is empty.
        return when (title) {
            "恋爱小行星" -> {
                "《恋爱小行星》是一部科普向的青春校园漫画。故事讲述了热爱地质学的高中生木之幡米拉与对天文学充满热情的猪瀬舞，在高中相遇后共同加入地学部的故事。两人在小时候曾有过约定要一起发现新的小行星，现在终于有机会为实现这个梦想而努力。在地学部的活动中，她们与前辈猫田麻央和桜井美景一起，进行各种与地质学、天文学相关的探索和研究，如观察流星雨、参观矿物展、野外地质考察等。漫画通过轻松有趣的方式介绍了许多科学知识，同时也描绘了少女们之间的友情和对梦想的坚持。"
            }
            "死神千年血战篇" -> {
                "《死神千年血战篇》是《死神》系列的最终篇章，讲述了主角黑崎一护与尸魂界的死神们共同对抗灭却师（昆图）的史诗级决战。灭却师是与死神对立的种族，拥有强大的力量和独特的能力。在这场关乎三界存亡的战争中，一护和伙伴们不断突破自身极限，揭开了死神世界的诸多秘密，包括护廷十三队总队长山本元柳斋重国的过去，以及灵王的真相。这一篇章中充满了激烈的战斗和震撼人心的剧情转折。"
            }
            "辉夜大小姐想让我告白" -> {
                "《辉夜大小姐想让我告白》是一部校园爱情喜剧漫画。故事以名门贵族学校秀知院学园为舞台，讲述了天才少女四宫辉夜与学生会长白银御行之间的爱情故事。两人都是骄傲的天才，谁都不愿意先告白，于是展开了一系列让对方先告白的头脑战。漫画中充满了机智的对决和浪漫的氛围，展现了青春期恋爱的纯真与复杂，以及成长过程中的自我认知与突破。"
            }
            "攻壳机动队" -> {
                "《攻壳机动队》是一部科幻题材的漫画。故事设定在一个高度网络化和电子化的未来世界，人类可以将大脑连接到网络，甚至将意识上传到义体中。主角草薙素子是公安九课的队长，她领导着一支特殊部队，专门调查与高科技相关的犯罪。草薙本人是一个全身义体化的女性，只有她的大脑和部分脊髓是原装的人类组织。九课的成员包括巴特、托古萨、伊什卡瓦等人，每个人都有独特的技能和背景。他们共同面对各种复杂的案件，如黑客入侵、恐怖袭击和人工智能失控等。漫画通过这些案件，深入探讨了人类与机械的界限、意识的本质、身份认同等哲学问题。"
            }
            "魔法师之夜" -> {
                "《魔法师之夜》是一部奇幻题材的漫画。故事设定在一个现代与魔法并存的世界，讲述了一群拥有特殊魔法能力的少女魔法师，在都市中暗中与各种超自然威胁作斗争的故事。主角是一位看似普通的高中生，实际上是一位强大的魔法师继承人，她必须在保持普通学生身份的同时，履行保护城市的职责。随着故事发展，她逐渐发现了关于自己身世的秘密，以及魔法世界隐藏的更大阴谋。漫画中充满了华丽的魔法战斗场面和复杂的人物关系，同时也探讨了责任、牺牲和成长等主题。"
            }
            "名侦探柯南" -> {
                "《名侦探柯南》是一部推理漫画。故事讲述了高中生侦探工藤新一在调查一个神秘组织时，被灌下了使人变小的药物APTX4869，变成了小学生柯南的故事。为了隐藏身份并寻找解药，柯南寄住在青梅竹马毛利兰的家中，以毛利小五郎的名义解决各种复杂的谜案。在追查黑衣组织的过程中，柯南结识了许多盟友，如发明家阿笠博士、少年侦探团、大阪侦探服部平次、FBI探员等。漫画中充满了精心设计的密室杀人、不可能犯罪等推理元素，同时也穿插了柯南与兰之间的感情线索。"
            }
            "时间管理家" -> {
                "《时间管理家》是一部科幻悬疑漫画，讲述了在未来世界中，一群拥有特殊能力的时间管理师组成的神秘组织预言，致力于维护世界和平与时间秩序的故事。主角作为一名顶级时间管理家，能够预见未来的危险，并通过精确的时间管理和策略来阻止灾难发生。随着故事深入，主角逐渐发现了关于时间本质的秘密，以及隐藏在组织背后的更大阴谋，面临着道德抉择和身份认同的挑战。"
            }
            "海贼王" -> {
                "《海贼王》是一部冒险题材的长篇漫画。故事以草帽小子蒙奇·D·路飞为主角，讲述了他为了实现与因救他而失去一只手的海盗香克斯的约定，而踏上了成为海贼王的伟大航路冒险之旅。在旅途中，路飞先后结识了索隆、娜美、乌索普、香吉士、乔巴、罗宾、弗兰奇、布鲁克和甚平等伙伴，组成了草帽海贼团。他们一同航行，经历了无数的冒险和挑战，结交了各种各样的朋友，也与强大的敌人对抗，逐渐揭开了世界政府隐藏的秘密和寻找传说中宝藏ONE PIECE的真相。"
            }
            "五等分的新娘" -> {
                "《五等分的新娘》是一部校园恋爱喜剧漫画。故事讲述了家境贫寒但学习优秀的高中生上杉风太郎受雇成为富家五胞胎姐妹的家庭教师。这五姐妹学习成绩糟糕，性格各异，分别是温柔的一花、傲娇的二乃、开朗的三玖、安静的四叶和活泼的五月。随着相处时间的增加，上杉与五姐妹之间产生了微妙的感情变化。漫画通过精心设计的情节和人物塑造，展现了青春期的纯真爱恋和成长历程。"
            }
            "咒术回战" -> {
                "《咒术回战》是一部黑暗奇幻题材的热血少年漫画。故事发生在一个咒术师的世界，主角虎杖悠仁为了救同学而吞下了特级咒物两面宿傩的手指，与咒物共存的他被卷入了咒术师的世界。在咒术高专的指导下，虎杖与伙伴们一起对抗各种诅咒，保护普通人的安全。漫画中充满了激烈的战斗场面和独特的咒术设定，同时也探讨了生死、友情和人性等深刻主题。"
            }
            "孤独摇滚" -> {
                "《孤独摇滚》是一部音乐题材的青春漫画。故事讲述了社交恐惧症少女后藤独步意外加入高中轻音部，与同伴们一起组建乐队，通过音乐逐渐克服自身社交障碍的成长历程。在轻音部里，独步结识了开朗活泼的喜多郁代、冷静稳重的伊地知虹夏、温柔体贴的山田凉和充满活力的佐藤日菜，五人组成了'结束乐队'。通过与伙伴们的相处和音乐表演的经历，独步逐渐敞开心扉，找到了表达自我的方式。漫画以轻松幽默的方式描绘了青春期少女们的友情、成长和对音乐的热爱。"
            }
            "斗罗大陆" -> {
                "《斗罗大陆》是一部由唐家三少创作的玄幻小说改编的漫画。故事讲述了唐三在圣魂村锻造村长大，拥有昊天锤和蓝银草双武魂的他，通过自身的努力和天赋，一步步踏上强者之路，最终成为斗罗大陆上的一代传奇。在这个充满武魂的世界里，唐三结识了小舞、戴沐白、奥斯卡等伙伴，共同组建史莱克七怪，经历了无数磨难与挑战，谱写了一段传奇的冒险故事。"
            }
            "浪客剑心" -> {
                "《浪客剑心》是一部以日本明治时代为背景的武侠漫画。故事讲述了曾经名为拔刀斋的传奇杀手绯村剑心，在明治维新后放下杀人的过去，立誓不再杀人，成为一名流浪剑客的故事。剑心手持一把不能杀人的逆刃刀，游历日本，最终在东京的神谷道场定居下来，与神谷薰、相乐左之助、明神弥彦等人成为朋友。然而，剑心的过去不断追赶着他，各种强大的敌人接踵而至，如志志雄真实、四乃森苍紫等。通过与这些敌人的对决和内心的挣扎，剑心逐渐面对自己的过去，寻求赎罪之路。漫画不仅有精彩的武打场面，还深入探讨了赎罪、和平与暴力的主题。"
            }
            "灌篮高手" -> {
                "《灌篮高手》是一部以篮球为主题的体育漫画。故事以不良少年樱木花道为主角，讲述了他因为喜欢上一位喜欢篮球的女生而开始打篮球，并逐渐爱上这项运动的故事。在湘北高中篮球队，樱木遇到了天才球员流川枫、队长赤木刚宪、副队长木暮公延和宫城良田等队友。尽管樱木初学篮球，但凭借着惊人的运动神经和不服输的精神，他迅速成长，与队友们一起参加全国高中篮球联赛，向着全国冠军的目标努力。漫画通过精彩的比赛场面和人物成长，展现了青春、友情、努力和梦想的力量。"
            }
            "美食之灵" -> {
                "《美食之灵》是一部以料理为主题的漫画作品。故事讲述了拥有天才味觉的少年幸平创真进入日本顶级料理学校远月学园就读的冒险故事。在这所精英云集的学校里，学生们通过食戟（料理对决）来提升自己的厨艺水平。创真凭借着自己在家庭餐厅锻炼出的扎实基本功和创新能力，与各种风格的料理天才展开对决，不断成长。漫画中充满了令人垂涎欲滴的美食描写和紧张刺激的比赛场面，同时也展现了友情、努力和追求梦想的热血精神。"
            }
            "魔法禁书目录" -> {
                "《魔法禁书目录》是一部奇幻科幻题材的漫画。故事设定在一个科学与魔法并存的世界，以超能力开发的科学之都学园都市和以魔法师为主的魔法侧为两大阵营。主角上条当麻是学园都市中的一名普通高中生，右手拥有能够消除一切超能力和魔法的幻想杀手能力。一天，他遇到了一位挂在他家阳台上的修女茵蒂克丝，她的记忆中存储着10万3千册的魔道书。为了保护茵蒂克丝，上条当麻卷入了科学与魔法两个世界的争端中。在学园都市，他还结识了电击使御坂美琴等朋友，共同面对各种危机和敌人。漫画通过精彩的战斗和复杂的世界观设定，展现了科学与魔法的碰撞，以及友情、勇气和信念的力量。"
            }
            "青之芦苇" -> {
                "《青之芦苇》是一部以篮球为主题的体育漫画。故事讲述了天才篮球少年在经历挫折后，重新找回对篮球热爱的成长历程。主角曾是备受瞩目的篮球神童，但在一次重要比赛中的失败让他对自己的能力产生了怀疑。进入高中后，他加入了一个默默无闻的篮球队，在那里遇到了各种性格迥异的队友和一位独特的教练。通过与队友们的相处和比赛中的挑战，主角逐渐找回了自信，重新定义了自己在篮球中的价值和意义。漫画通过精彩的比赛场面和细腻的心理描写，展现了青春期少年面对挫折、寻找自我的成长历程。"
            }
            "K-ON!轻音部" -> {
                "《K-ON!轻音部》是一部校园音乐题材的漫画。故事以高中轻音部为舞台，讲述了四位性格各异的女高中生组建乐队'放课后茶会'的青春故事。主角平泽唯是个天然呆的吉他手，与严肃认真的贝斯手秋山澪、开朗活泼的鼓手田井中律和温柔可爱的键盘手琴吹䌷一起，在音乐老师山中佐和子的指导下，一边享受着悠闲的茶点时光，一边为学园祭等演出活动努力练习。后来加入的低年级成员中野梓，为乐队带来了新的活力。漫画以轻松幽默的方式描绘了少女们的日常生活、友情和对音乐的热爱，展现了珍贵的高中时光。"
            }
            "约定的梦幻岛" -> {
                "《约定的梦幻岛》是一部悬疑恐怖题材的漫画。故事以看似温馨的孤儿院格雷斯菲尔德之家为舞台，讲述了一群天才儿童发现自己生活的孤儿院实际上是为恶魔提供人类食物的农场后，策划逃亡的故事。主角艾玛、诺曼和雷是孤儿院中最聪明的三个孩子，他们偶然发现了孤儿院的可怕真相：所有被领养的孩子实际上都被送去当食物了。面对这一残酷现实，三人决定带领其他孩子一起逃离孤儿院。在逃亡过程中，他们不断揭开世界的秘密，发现人类与恶魔之间复杂的历史和关系。漫画通过紧张刺激的剧情和精心设计的悬念，展现了孩子们在绝望中寻找希望，为生存而战的勇气和智慧。"
            }
            else -> {
                "这是一部精彩的漫画作品，讲述了主角在充满挑战的世界中成长、冒险的故事。通过一系列的事件和与各种角色的互动，主角逐渐成长，发现自己的潜力和使命。故事中充满了友情、勇气、坚持和梦想等元素，展现了人物在面对困难时的成长和蜕变。随着剧情的发展，更多的秘密被揭开，主角也面临着更大的挑战和选择。这部作品不仅有精彩的情节和生动的角色塑造，还蕴含了深刻的主题和思考。"
            }
        }
    }

    /**
     * Called only from initView inside the non-null comic check, with the comic's tags list passed
     * unchanged.
     */
    private fun setupTags(tags: List<String>) {
    }

}
