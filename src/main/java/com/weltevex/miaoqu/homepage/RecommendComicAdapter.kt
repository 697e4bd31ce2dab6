/*
 * Shows comics as cells with a Glide-loaded cover, a title and a score, and opens
 * ComicDetailActivity for the tapped comic.
 */
package com.weltevex.miaoqu.homepage

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.weltevex.miaoqu.databinding.ItemRecommendComicBinding
import com.weltevex.miaoqu.homepage.bean.Comic

class RecommendComicAdapter(private val comics: List<Comic>) :
    RecyclerView.Adapter<RecommendComicAdapter.RecommendViewHolder>() {

    inner class RecommendViewHolder(private val binding: ItemRecommendComicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs again whenever a recycled holder is rebound, so the listener is replaced each time
         * and captures the comic shown now.
         */
        fun bind(comic: Comic) {
            // 加载漫画封面
            Glide.with(binding.root.context)
                .load(comic.coverUrl)
                .into(binding.ivCover)

            // 设置标题
            binding.tvTitle.text = comic.title
            // 设置评分
            binding.tvScore.text = comic.score

            // 点击事件跳转到详情页
            binding.root.setOnClickListener {
                val context = binding.root.context
                val intent = Intent(context, ComicDetailActivity::class.java)
                // The Comic rides in the Intent under "extra_comic", so it must be Parcelable or
                // Serializable, and the detail screen must read that same key.
                intent.putExtra("extra_comic", comic)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendViewHolder {
        // attachToParent is false because RecyclerView adds item views itself. The parent still
        // supplies the layout params.
        val binding = ItemRecommendComicBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecommendViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecommendViewHolder, position: Int) {
        holder.bind(comics[position])
    }

    override fun getItemCount(): Int = comics.size
}
