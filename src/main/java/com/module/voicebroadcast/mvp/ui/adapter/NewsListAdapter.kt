/*
 * Keeps its own list of articles and binds each row's item and the shared click listener through
 * the generated binding. setData replaces the whole list and redraws every row.
 */
package com.module.voicebroadcast.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.module.voicebroadcast.databinding.XwVoiceNewsTextBinding
import com.module.weathernews.bean.XwInfoItemBean

/**
 * The news rows of the voice play page: one title row per article, a tap goes to the listener.
 */
class NewsListAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<NewsListAdapter.NewsHolder>() {
    /**
     * Refilled by setData through clear and addAll, so later changes to the caller's list object
     * do not reach the adapter.
     */
    private val data = mutableListOf<XwInfoItemBean>()

    class NewsHolder(val binding: XwVoiceNewsTextBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(list: List<XwInfoItemBean>) {
        data.clear()
        data.addAll(list)
        // Every row is redrawn because no difference between the old and new lists is worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsHolder =
        NewsHolder(XwVoiceNewsTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NewsHolder, position: Int) {
        holder.binding.item = data[position]
        holder.binding.itemClickListener = listener
        // Binds right away so that a recycled row does not briefly show the previous article.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = data.size
}
