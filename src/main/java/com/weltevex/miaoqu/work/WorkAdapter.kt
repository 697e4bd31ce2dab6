/*
 * Shows artwork records in a RecyclerView and opens a detail screen when one is tapped. setData
 * replaces the adapter's own copy of the list and requests a full redraw. onCreateViewHolder
 * inflates one item layout per holder, and onBindViewHolder passes the record at that position to
 * the holder's bind. bind loads the cover, fills the text fields, and sets a click listener that
 * copies each field into intent extras for WorkDetailActivity.
 */
package com.weltevex.miaoqu.work

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.weltevex.miaoqu.databinding.ItemWorkBinding

class WorkAdapter(private val context: Context) : RecyclerView.Adapter<WorkAdapter.WorkViewHolder>() {

    /**
     * Owned by the adapter: setData copies the records in, so later changes to the caller's list
     * are not shown until setData runs again.
     */
    private val workList = mutableListOf<WorkFragment.Work>()

    fun setData(data: List<WorkFragment.Work>) {
        workList.clear()
        workList.addAll(data)
        // A full refresh is used because the whole list is replaced with no per-item diff.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkViewHolder {
        val binding = ItemWorkBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WorkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WorkViewHolder, position: Int) {
        holder.bind(workList[position])
    }

    override fun getItemCount(): Int = workList.size

    /**
     * Declared inner so bind can use the adapter's context both for image loading and for starting
     * the detail activity.
     */
    inner class WorkViewHolder(private val binding: ItemWorkBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(work: WorkFragment.Work) {
            // 加载封面图片
            Glide.with(context)
                .load(work.coverUrl)
                .into(binding.ivCover)

            // 设置数据
            binding.tvTitle.text = work.title
            binding.tvAuthor.text = work.author
            binding.tvLikes.text = formatNumber(work.likes)
            binding.tvComments.text = formatNumber(work.comments)
            binding.tvDescription.text = work.description

            // 设置点击事件
            binding.root.setOnClickListener {
                // The receiving screen must read these exact key names, with Int values for id,
                // likes and comments and String values for the rest.
                val intent = Intent(context, WorkDetailActivity::class.java)
                intent.putExtra("extra_work_id", work.id)
                intent.putExtra("extra_work_title", work.title)
                intent.putExtra("extra_work_author", work.author)
                intent.putExtra("extra_work_cover_url", work.coverUrl)
                intent.putExtra("extra_work_description", work.description)
                intent.putExtra("extra_work_likes", work.likes)
                intent.putExtra("extra_work_comments", work.comments)
                context.startActivity(intent)
            }
        }

        private fun formatNumber(number: Int): String {
            // Counts of ten thousand or more are shortened to one decimal plus the 万 unit. For
            // example, 12572 becomes "1.3万" and 10000 becomes "1.0万", while 9999 stays "9999".
            return if (number >= 10000) {
                String.format("%.1f万", number / 10000f)
            } else {
                number.toString()
            }
        }
    }
}
