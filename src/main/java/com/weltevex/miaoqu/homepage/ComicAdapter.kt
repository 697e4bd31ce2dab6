/*
 * Turns a fixed list of Comic entries into RecyclerView rows built from item_comic, loading each
 * cover with Glide and filling six text fields. Tapping a row starts ComicDetailActivity with the
 * tapped Comic attached as an intent extra.
 */
package com.weltevex.miaoqu.homepage

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.weltevex.miaoqu.R
import com.weltevex.miaoqu.homepage.bean.Comic

class ComicAdapter(private val list: List<Comic>) : RecyclerView.Adapter<ComicAdapter.ViewHolder>() {

    // 1. 定义适配器内部的 ViewHolder，在这里找控件
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.ivCover)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvDesc: TextView = itemView.findViewById(R.id.tvDesc)
        val tvStatusBadge: TextView = itemView.findViewById(R.id.tvStatusBadge)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val tvViews: TextView = itemView.findViewById(R.id.tvViews)
        val tvScore: TextView = itemView.findViewById(R.id.tvScore)
    }

    // 2. 创建 ViewHolder：加载布局
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still lets the row's layout parameters apply.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_comic, parent, false)
        return ViewHolder(view)
    }

    // 3. 绑定数据：填充内容
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        // Glide's into replaces any earlier request on the same ImageView, so a recycled row does
        // not keep showing a previous cover.
        Glide.with(holder.itemView.context)
            .load(item.coverUrl)
            .into(holder.ivCover)

        holder.tvTitle.text = item.title
        holder.tvDesc.text = item.desc
        holder.tvStatusBadge.text = item.status
        holder.tvStatus.text = item.updateInfo
        holder.tvViews.text = item.views
        holder.tvScore.text = item.score

        // 4. 处理点击事件 (跳转到详情页)
        holder.itemView.setOnClickListener {
            // The listener is set again on every bind, so a recycled row opens the comic it
            // currently shows rather than the one it was first bound to.
            val context = holder.itemView.context
            val intent = Intent(context, ComicDetailActivity::class.java).apply {
                // 将整个 Comic 对象传过去 (Comic 类实现 Parcelable)
                putExtra("extra_comic", item)
            }
            context.startActivity(intent)
        }
    }

    // 5. 返回列表长度
    override fun getItemCount() = list.size
}
