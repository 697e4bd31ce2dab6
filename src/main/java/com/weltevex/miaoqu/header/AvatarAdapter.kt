/*
 * A RecyclerView adapter keeps its own copy of a list of HeaderFragment.Avatar items and shows
 * each one as an image loaded with Glide. Tapping an item opens AvatarDetailActivity with the
 * item's image URL and id as extras. The context passed to the constructor is used both for
 * loading and for starting the activity.
 */
package com.weltevex.miaoqu.header

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.weltevex.miaoqu.databinding.ItemAvatarBinding

import java.util.ArrayList

class AvatarAdapter(
    private val context: Context
) : RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder>() {

    private val avatarList = ArrayList<HeaderFragment.Avatar>()

    fun setData(data: List<HeaderFragment.Avatar>) {
        // The list is copied, not kept by reference, so later changes to the caller's list don't
        // reach the adapter until setData is called again, and notifyDataSetChanged then redraws
        // every row.
        avatarList.clear()
        avatarList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        val binding = ItemAvatarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AvatarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        val item = avatarList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = avatarList.size

    inner class AvatarViewHolder(private val binding: ItemAvatarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(avatar: HeaderFragment.Avatar) {
            Glide.with(context)
                .load(avatar.imageUrl)
                .into(binding.ivAvatar)

            // 设置点击事件
            binding.root.setOnClickListener {
                // 启动 AvatarDetailActivity
                val intent = Intent(context, AvatarDetailActivity::class.java).apply {
                    // These keys match what AvatarDetailActivity reads in onCreate.
                    putExtra(AvatarDetailActivity.EXTRA_IMAGE_URL, avatar.imageUrl)
                    putExtra(AvatarDetailActivity.EXTRA_AVATAR_ID, avatar.id)
                }
                context.startActivity(intent)
            }
        }
    }
}
