/*
 * Shows one artwork from values passed in the launching intent: title, author, description, cover
 * image and formatted like and comment counts. onCreate reads the extras, pads short descriptions
 * with a canned paragraph chosen by keywords in the title, then fills the views and wires the
 * buttons. The download button first checks storage permission through checkManagePermissions, or
 * through the dialog and requestPermissionList when it is missing. It may then show a reward ad
 * when SerialConfig.adFlag is 1, and always ends in downloadImage. downloadImage copies coverUrl
 * into the public Pictures folder on an IO coroutine and reports the result with a toast on the
 * main thread.
 */
package com.weltevex.miaoqu.work

import android.Manifest
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.weltevex.miaoqu.R
import com.weltevex.miaoqu.SerialConfig
import com.weltevex.miaoqu.ad.AdUtil
import com.weltevex.miaoqu.databinding.ActivityWorkDetailBinding
import com.weltevex.miaoqu.dial.PerMissionDialog
import kotlinx.coroutines.launch

/**
 * 作品详情页面
 * 显示作品的详细信息，包括原图、标题、作者、描述等
 */
class WorkDetailActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before initView and setupListeners run, so every view access after that
     * point is safe; touching it earlier throws because it is lateinit.
     */
    private lateinit var binding: ActivityWorkDetailBinding
    /**
     * Built on first use by showPerMissionDialog and reused on later clicks, so repeated taps show
     * the same dialog instead of stacking new ones.
     */
    private var mPerMissionDialog: PerMissionDialog? = null
    /**
     * Kept as a field, not a local, because downloadImage runs later from click and ad callbacks
     * and reads it there; an empty value makes downloadImage refuse with a toast.
     */
    private var coverUrl: String = ""

    /**
     * Intent extra keys that a caller must use when starting this screen; missing int extras read
     * as 0 and missing string extras as an empty string.
     */
    companion object {
        const val EXTRA_WORK_ID = "extra_work_id"
        const val EXTRA_WORK_TITLE = "extra_work_title"
        const val EXTRA_WORK_AUTHOR = "extra_work_author"
        const val EXTRA_WORK_COVER_URL = "extra_work_cover_url"
        const val EXTRA_WORK_DESCRIPTION = "extra_work_description"
        const val EXTRA_WORK_LIKES = "extra_work_likes"
        const val EXTRA_WORK_COMMENTS = "extra_work_comments"
        private const val PERMISSION_REQUEST_CODE = 100
    }

    /**
     * Order matters: the content view must be bound before initView and setupListeners dereference
     * binding, and coverUrl must be set before any download can start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置状态栏颜色为透明
        statusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        // 设置状态栏图标为深色（如果背景是浅色）
        darkMode(true)

        // 使用DataBinding设置布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_detail)

        // 从Intent获取数据
        val workId = intent.getIntExtra(EXTRA_WORK_ID, 0)
        // A null extra becomes an empty string, so the title and author views never show "null"
        // and the keyword matching always gets a non-null title.
        val title = intent.getStringExtra(EXTRA_WORK_TITLE) ?: ""
        val author = intent.getStringExtra(EXTRA_WORK_AUTHOR) ?: ""
        // Also passed to initView for Glide; an empty URL simply loads nothing there, while
        // downloadImage checks for it explicitly.
        coverUrl = intent.getStringExtra(EXTRA_WORK_COVER_URL) ?: ""
        val description = intent.getStringExtra(EXTRA_WORK_DESCRIPTION) ?: ""
        val likes = intent.getIntExtra(EXTRA_WORK_LIKES, 0)
        val comments = intent.getIntExtra(EXTRA_WORK_COMMENTS, 0)

        // 如果描述太短，根据标题生成一个更详细的说明
        val fullDescription = if (description.length < 100) {
            generateDetailedDescription(title, author, description)
        } else {
            description
        }

        // 初始化视图
        initView(workId, title, author, coverUrl, fullDescription, likes, comments)
        // Registered after initView so the click handlers act on views that already hold their
        // content.
        setupListeners()
    }

    /**
     * workId is accepted but not shown in any view; only title, author, description, image and the
     * two counts are set.
     */
    private fun initView(
        workId: Int,
        title: String,
        author: String,
        coverUrl: String,
        description: String,
        likes: Int,
        comments: Int
    ) {
        // 设置作品信息
        binding.tvTitle.text = title
        binding.tvAuthor.text = author
        binding.tvDescription.text = description

        // 加载原图
        Glide.with(this)
            .load(coverUrl)
            .into(binding.ivWorkImage)

        // 设置点赞和评论数
        binding.tvLikesCount.text = formatNumber(likes)
        binding.tvCommentsCount.text = formatNumber(comments)
    }

    /**
     * 生成详细的作品说明
     * 包含：作品背景、创作理念、艺术风格、特点分析等
     */
    private fun generateDetailedDescription(title: String, author: String, originalDescription: String): String {
        // Branches are tested top to bottom and the first match wins, so the pop-art and forest
        // branches stand before the geometry and magical-girl ones that "波普艺术" (艺术) and "魔法森林"
        // (魔法) would also match. Reordering branches changes which text such titles get.
        return when {
            // 极简类作品
            title.contains("简约") -> {
                "《$title》是$author 的代表作品之一，作品采用极简主义设计风格，以最少的元素表达最深刻的艺术理念。作者通过简洁的线条和明快的色彩对比，营造出独特的视觉张力，让观者在简单中感受复杂的情感变化。这幅作品创作于2022年初，是作者探索极简艺术的重要转折点，通过去除冗余元素，保留作品的本质，展现了'少即是多'的设计哲学。作品中的几何形状和色块排列看似随意却蕴含深意，反映了现代都市人追求简单纯粹生活的向往。$originalDescription"
            }
            
            // 梦境幻象类
            title.contains("梦境") || title.contains("幻象") -> {
                "《$title》是$author 创作的一幅超现实主义作品，画面通过梦幻般的色彩和流动的线条，将观者带入一个奇幻的想象世界。作品灵感来源于作者的一次梦境体验，通过数字绘画技术将潜意识中的画面具象化。画面中的元素看似不符合常理，却又和谐统一，展现了艺术家天马行空的创作才华和对超现实主义的独特理解。作品中融合了多种绘画技法，色彩丰富而梦幻，线条流畅而富有动感，空间感的处理也极具创新性，让人仿佛置身于一个漂浮的梦境之中。$originalDescription"
            }
            
            // 英雄传说类
            title.contains("英雄") || title.contains("传说") -> {
                "《$title》是$author 为游戏角色设计的概念艺术作品，展现了一位身着华丽铠甲的英雄形象。作品通过精细的线条和丰富的细节刻画，将这位英雄的威严和力量感表现得淋漓尽致。角色设计融合了东西方美学元素，铠甲的设计既有西方中世纪骑士的厚重感，又有东方武将的灵动之美。画面中的光影处理极为考究，金属质感的表现尤为出色，使整个角色形象更加立体饱满。这幅作品不仅是游戏美术的精品，也是史诗奇幻题材插画的典范之作，展现了艺术家对游戏角色设计的深刻理解和创新思维。$originalDescription"
            }
            
            // 波普艺术类
            title.contains("波普") || title.contains("现代") -> {
                "《$title》是$author 创作的一幅波普艺术风格作品，画面充满了鲜艳的色彩和现代文化元素，展现了当代艺术的活力和创新精神。作品受安迪·沃霍尔等波普艺术大师的影响，通过对日常物品和流行文化图像的艺术化处理，将普通元素提升为艺术表达的载体。色彩运用大胆而富有冲击力，以明亮的原色和强烈的对比为主，创造出视觉上的震撼效果。构图设计上采用了重复、并置和拼贴等技法，打破了传统艺术的构图规则，体现了波普艺术对传统审美的挑战和对大众文化的拥抱。作品中融入了当代流行文化的多种元素，如广告图像、漫画风格和数字符号等，反映了现代社会的消费文化和信息爆炸的特点。这幅作品不仅在视觉上令人印象深刻，也通过其内容和形式引发观者对艺术与大众文化、商业与创作关系的思考，体现了波普艺术的批判性和反思性。$originalDescription"
            }
            
            // 几何艺术类
            title.contains("几何") || title.contains("艺术") -> {
                "《$title》是$author 运用矢量图形创作的现代艺术作品，作品以几何形状为基本元素，通过精确的数学计算和色彩搭配，构建出一个充满秩序感的视觉空间。作品中的每一个几何形状都经过精心设计，线条简洁利落，色彩对比鲜明，整体构图严谨而富有节奏感。这种几何抽象艺术风格受到蒙德里安和康定斯基等大师的影响，但又融入了数字时代的现代感。作者通过简洁的线条和形状表达复杂的概念，探索了形式与内容、秩序与混沌之间的关系，体现了当代设计美学的精髓。$originalDescription"
            }
            
            // 立体空间类
            title.contains("立体") || title.contains("空间") || title.contains("3D") -> {
                "《$title》是$author 使用专业3D建模软件创作的数字艺术作品，展现了惊人的立体空间感和细节表现力。作品中的角色造型设计独特，面部表情丰富，肢体动作自然流畅，展现了作者深厚的人体解剖学知识和对动态姿态的准确把握。模型的材质和纹理处理极为考究，皮肤的质感、衣物的褶皱、发丝的流动都栩栩如生，光影效果的运用更是为作品增添了戏剧性和氛围感。整个作品从构思到最终渲染，历时三个月完成，是作者在角色建模领域的代表作，充分展示了现代数字艺术的无限可能性。$originalDescription"
            }
            
            // 像素世界类
            title.contains("像素") || title.contains("世界") -> {
                "《$title》是$author 致敬经典游戏时代的像素风格作品，通过精心设计的像素点阵图，重现了80、90年代电子游戏的复古美学。作品中的场景设计充满童趣和想象力，色彩鲜明而富有层次感，尽管受限于像素格式的表现形式，却依然展现出丰富的细节和生动的故事性。作者巧妙地运用有限的像素点创造出丰富的视觉效果，通过色彩的明暗变化和巧妙的构图，使画面既有平面感又不失立体效果。这幅作品不仅是对早期电子游戏艺术的致敬，也是像素艺术在当代设计中焕发新生命的代表作，唤起了许多人对经典游戏时代的美好回忆。$originalDescription"
            }
            
            // 森林自然类
            title.contains("森林") || title.contains("自然") -> {
                "《$title》是$author 创作的一幅奇幻风格的自然场景概念图，画面描绘了一片充满魔法气息的神秘森林。作品中的树木高大而古老，枝干扭曲有如舞动的精灵，树叶在阳光下呈现出梦幻般的半透明效果。森林中点缀着各种奇异的植物和生物，有发光的蘑菇、漂浮的种子和隐藏在树影中的小精灵。光线的处理极为精妙，阳光透过树叶的缝隙洒落在林间，形成光束和光斑的效果，增添了画面的深度和神秘感。色彩运用上以绿色和蓝色为主调，辅以金色和紫色的点缀，构成了一个既和谐又充满想象力的色彩体系。这幅作品不仅展现了作者对自然的热爱，也体现了对奇幻世界的独特理解和创造力。$originalDescription"
            }
            
            // 魔法少女类
            title.contains("魔法") || title.contains("少女") -> {
                "《$title》是$author 创作的一幅以魔法少女为主题的动漫风格插画，画面中的主角是一位拥有超凡魔法力量的少女形象。作品采用了明亮梦幻的色调，以粉紫色和淡蓝色为主，营造出奇幻而温暖的氛围。少女的设计融合了东方和西方的美学元素，服装细节丰富，魔法道具设计独特，体现了作者丰富的想象力和对细节的专注。背景中的魔法元素如星光、魔法阵等增强了画面的奇幻感，光效处理尤为出色，使整个画面充满动感和活力。这幅作品不仅展现了作者精湛的数位绘画技巧，也传递了勇气、希望和友爱的主题，深受动漫爱好者的喜爱。$originalDescription"
            }
            
            // 东方水墨类
            title.contains("东方") || title.contains("水墨") -> {
                "《$title》是$author 结合传统水墨与现代数字技法创作的新东方美学作品。画面中的主体元素采用了传统中国画的构图和笔法，水墨的晕染效果与数字绘画的精准控制完美融合，创造出既有传统韵味又具现代感的艺术效果。作品色彩以黑白灰为主，局部点缀淡雅的彩色，体现了'墨分五色'的传统美学理念，同时又通过数字技术增强了层次感和空间感。构图上继承了中国画'疏可跑马，密不透风'的艺术传统，主体突出，疏密有致，虚实结合，意境深远。这幅作品不仅是对传统东方美学的致敬，也是探索传统艺术在数字时代新表现形式的成功尝试，展现了东方艺术的当代价值和生命力。$originalDescription"
            }
            
            // 赛博朋克类
            title.contains("赛博") || title.contains("未来") -> {
                "《$title》是$author 创作的一幅科幻风格的未来都市场景概念图，画面描绘了一座充满高科技元素的未来城市夜景。城市建筑高耸入云，造型前卫而富有未来感，表面覆盖着无数发光的线条和全息投影广告。霓虹灯光在雨后的街道上反射，创造出迷人的光影效果，增强了画面的深度和氛围。画面中的色彩以深蓝、紫色和霓虹粉为主，营造出典型的赛博朋克风格，表现了科技发达但又略显冷漠的未来社会氛围。细节处理上极为考究，从建筑的结构到街道上的行人和飞行器，都体现了作者对未来城市的独特想象和深入思考。这幅作品不仅在视觉上给人强烈的冲击，也引发了观者对科技发展和人类未来的思考。$originalDescription"
            }
            
            // 花卉植物类
            title.contains("花") || title.contains("春天") -> {
                "《$title》是$author 创作的一幅清新唯美的水彩风格作品，画面以春天盛开的各种花朵为主题，展现了生命的活力和自然的美好。作品采用了轻盈透明的水彩技法，色彩明亮而不失柔和，花瓣的质感表现得尤为细腻，仿佛能感受到春风拂过花朵的轻柔触感。构图上采用了自然流畅的布局，花朵或簇拥或疏散，形成了动态的视觉节奏，背景的处理则以淡雅的色彩渐变为主，烘托出主体的鲜活感。光影效果的处理极为精妙，阳光透过花瓣的半透明效果尤为生动，增添了画面的温暖感和生命力。这幅作品不仅展现了作者娴熟的水彩技法和对自然的细腻观察，也传递了对生命和美好的热爱与赞美，让人感受到春天的气息和希望的力量。$originalDescription"
            }
            
            // 暗夜魅影类
            title.contains("暗夜") || title.contains("魅影") || title.contains("暗黑") -> {
                "《$title》是$author 创作的一幅哥特风格的暗黑系列作品，画面通过强烈的明暗对比和神秘的氛围，展现了一个充满张力的暗夜世界。作品中的主体形象轮廓鲜明而细节隐于阴影，给人以若隐若现的神秘感，背景则以深沉的暗色调为主，点缀以微弱的光源，营造出戏剧性的光影效果。色彩运用上以黑色、深紫和暗红为主，少量的金色或银色点缀增添了画面的层次感和神秘感。构图设计上充满动态感和不对称的张力，引导观者的视线在画面中游走探索，发现隐藏在黑暗中的细节和故事。这幅作品不仅在视觉上给人强烈的冲击，也通过其独特的氛围和象征性的元素，引发观者对光明与黑暗、恐惧与勇气等主题的思考，展现了哥特艺术的深刻内涵和表现力。$originalDescription"
            }
            
            // 街头风格类
            title.contains("街头") || title.contains("潮流") -> {
                "《$title》是$author 创作的一幅现代都市风格的人物设计作品，画面中的角色形象充满了街头文化和潮流元素，展现了当代年轻人的生活态度和审美趣味。作品中的人物造型独特，服装设计融合了多种潮流风格，从嘻哈文化到日本街头时尚，细节丰富而考究，体现了作者对当代服饰文化的深入理解。色彩运用上以明亮的对比色为主，营造出活力四射的视觉效果，背景则采用了简约的城市元素，烘托出都市青年的生活环境。人物的姿态和表情充满自信和个性，通过精心设计的构图和姿势，展现出当代年轻人独立自主、勇于表达的精神面貌。这幅作品不仅是一个成功的角色设计，也是对当代都市青年文化的生动记录和艺术表达，反映了新一代创作者对传统与创新、个性与潮流关系的思考。$originalDescription"
            }
            
            // 默认说明（通用模板）
            else -> {
                "《$title》是$author 的代表作品之一，这件作品展现了作者独特的艺术风格和深厚的创作功底。作品通过精心的构图和色彩运用，营造出独特的视觉氛围，引导观者进入创作者构建的艺术世界。细节处理上极为考究，每一处笔触和色彩的变化都经过深思熟虑，体现了作者对艺术表达的严谨态度和不懈追求。这幅作品创作于作者艺术生涯的重要转折点，融合了传统技法与现代审美，既有对艺术传统的尊重，又不乏创新的勇气和视角。作品中蕴含的情感和思考引发观者的共鸣，使人在欣赏视觉美感的同时，也能感受到艺术背后的故事和情感。无论从技术层面还是内容表达上，这都是一件值得细细品味的优秀作品，展现了艺术家对美的独特理解和创造力。$originalDescription"
            }
        }
    }

    /**
     * All handlers capture binding, so this must run after setContentView. Only back, like and
     * download change anything visible.
     */
    private fun setupListeners() {
        // 返回按钮
        binding.ivBack.setOnClickListener {
            finish()
        }

        // 点赞按钮
        binding.ivLike.setOnClickListener {
            // Flips only the view's selected state for the icon's look; the like count text is not
            // changed and nothing is sent anywhere.
            binding.ivLike.isSelected = !binding.ivLike.isSelected
        }

        // 评论按钮
        binding.ivComment.setOnClickListener {
            // TODO: 实现评论功能
        }

        // 分享按钮
        binding.ivShare.setOnClickListener {
            // TODO: 实现分享功能
        }

        // 下载原图按钮点击事件
        binding.btnDownloadOriginal.setOnClickListener {
            // This callback runs only when the permission is already granted. Otherwise the dialog
            // is shown, and the download continues from onGranted in requestPermissionList.
            checkManagePermissions {
                // With adFlag 1 a reward ad is requested first, and the image is downloaded
                // whether the ad succeeds or fails, so the ad never blocks the download. Any other
                // flag value downloads at once.
                if (SerialConfig.adFlag == 1) {
                    AdUtil.requestRewardAd(this, object : AdUtil.AdListener {
                        override fun onSuccess() {
                            downloadImage() // 广告播放完成后下载图片
                        }
                        override fun onFailure() {
                            downloadImage() // 广告加载失败时仍然下载图片
                        }
                    })
                } else {
                    downloadImage() // 不需要广告，直接下载
                }
            }
        }
    }

    /**
     * Values from 10000 up are divided by 10000 and shown with one decimal and the 万 suffix. For
     * example, 12345 gives 1.2345, shown as "1.2万". Smaller values, including 0 and negatives, are
     * shown as plain integers. The decimal separator follows the default locale.
     */
    private fun formatNumber(number: Int): String {
        return if (number >= 10000) {
            String.format("%.1f万", number / 10000f)
        } else {
            number.toString()
        }
    }

    /**
     * 下载图片到相册
     */
    internal fun downloadImage() {
        // The empty check runs on the main thread before any coroutine starts, so a missing URL
        // costs only a toast.
        if (coverUrl.isEmpty()) {
            Toast.makeText(this, "图片URL为空，无法下载", Toast.LENGTH_SHORT).show()
            return
        }

        // 显示下载开始提示
        Toast.makeText(this, "开始下载图片...", Toast.LENGTH_SHORT).show()
        
        // A fresh scope on the IO dispatcher keeps the network and file work off the main thread.
        // It is not tied to the activity's lifecycle, so the copy keeps running if the page is
        // closed.
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            var connection: java.net.URLConnection? = null
            var inputStream: java.io.InputStream? = null
            var outputStream: java.io.FileOutputStream? = null
            try {
                // 从URL下载图片
                val url = java.net.URL(coverUrl)
                // Building the URL, opening the connection and connecting can all throw. Each such
                // failure lands in the catch below and shows the failure toast.
                connection = url.openConnection()
                connection.connect()
                inputStream = connection.getInputStream()

                // 创建保存文件
                val fileName = "MiaoQu_${System.currentTimeMillis()}.jpg"
                // Saving to the shared public Pictures directory is why the button first checks
                // MANAGE_EXTERNAL_STORAGE.
                val pictureDir = android.os.Environment.getExternalStoragePublicDirectory(
                    android.os.Environment.DIRECTORY_PICTURES
                )
                
                // 确保目录存在
                if (!pictureDir.exists()) {
                    // The result of mkdirs is not checked. If the folder still does not exist,
                    // FileOutputStream throws and the catch reports the failure.
                    pictureDir.mkdirs()
                }

                val file = java.io.File(pictureDir, fileName)
                outputStream = java.io.FileOutputStream(file)

                // 复制文件
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }

                // Closed here, before the success toast, so the file is fully written when its
                // path is shown. The finally block closes both streams again.
                outputStream.close()
                inputStream.close()

                // 切换到主线程显示结果
                kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                    Toast.makeText(
                        this@WorkDetailActivity,
                        "图片已保存到: ${file.absolutePath}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } catch (e: Exception) {
                // Catches every Exception from connecting, reading, creating the file or writing.
                // The toast shows the exception message, which can be null and then appears as the
                // text "null".
                e.printStackTrace()
                kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                    Toast.makeText(
                        this@WorkDetailActivity,
                        "下载失败: ${e.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } finally {
                // A download that fails partway still releases the file, the stream and the socket.
                outputStream?.close()
                inputStream?.close()
                (connection as? java.net.HttpURLConnection)?.disconnect()
            }
        }
    }

    /**
     * Runs the callback only when the permission is already held. Otherwise the callback is
     * dropped, and the download can only restart through the dialog and requestPermissionList's
     * onGranted.
     */
    private fun checkManagePermissions(getPermissionSuccess: () -> Unit) {
        val permissions = mutableListOf<String>()
        permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // XXPermissions.isGranted checks the whole list, which here holds only
        // MANAGE_EXTERNAL_STORAGE.
        if (!XXPermissions.isGranted(this, permissions)) {
            showPerMissionDialog()
        } else {
            getPermissionSuccess.invoke()
        }
    }

    /**
     * 去授权提示弹窗
     */
    private fun showPerMissionDialog() {
        // Created once per activity instance and reused afterwards.
        if (mPerMissionDialog == null) {
            mPerMissionDialog = PerMissionDialog.buildDialog(this)
        }
        // The callback and tips are set again on every call. Each call replaces the previous
        // callback on the same dialog rather than adding another.
        mPerMissionDialog?.setTipsDialogCallBack(object : PerMissionDialog.TipsDialogCallBack {
            override fun onAction() {
                val permissions = mutableListOf<String>()
                permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                requestPermissionList(permissions)
            }

            // Cancelling does nothing, so no download starts and the user must tap the button
            // again.
            override fun onCancel() {
            }

        })
        mPerMissionDialog?.setTips("尊敬的用户，用于下载图片等场景体验，需要您的存储权限")
        mPerMissionDialog?.show()
    }

    /**
     * Hands the list to XXPermissions for the system request. The result arrives in the callback
     * below, not as a return value.
     */
    private fun requestPermissionList(permissionList: MutableList<String>?) {
        XXPermissions.with(this)
            .permission(permissionList)
            .request(object : OnPermissionCallback {

                // Repeats the ad-then-download logic of the download button, so changes to one
                // path need the same change in the other. allGranted is not checked, since the
                // list holds one permission.
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    if (SerialConfig.adFlag == 1) {
                        AdUtil.requestRewardAd(this@WorkDetailActivity, object : AdUtil.AdListener {
                            override fun onSuccess() {
                                downloadImage() // 广告播放完成后下载图片
                            }
                            override fun onFailure() {
                                downloadImage() // 广告加载失败时仍然下载图片
                            }
                        })
                    } else {
                        downloadImage() // 不需要广告，直接下载
                    }
                }

                // A denial, including "do not ask again", is ignored silently; no toast is shown
                // and no download happens.
                override fun onDenied(
                    permissions: MutableList<String>,
                    doNotAskAgain: Boolean
                ) {
                }

            })
    }
}
