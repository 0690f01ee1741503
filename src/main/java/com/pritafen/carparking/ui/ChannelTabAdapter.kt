/*
 * Shows a channel's tabs in three layouts, chosen per item by plyRequestMarginProcessReward, and
 * tracks a single selected index. A tap on any type calls selectTab, which may ask an
 * OnTabListener for approval and then rebinds every item so the titles re-read selectedIndex.
 * setSelectedIndex changes the index without the listener and rebinds only two rows.
 * TabIndicatorHelper moves a separate indicator view under a title, either animating to a position
 * over 200 ms or following a pager's scroll offset. Both helper paths read the tv_title view of
 * laid-out items, so they do nothing for items that are not on screen.
 */
package com.pritafen.carparking.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pritafen.carparking.R
import com.pritafen.carparking.databinding.BottomTabFlagBinding
import com.pritafen.carparking.databinding.FilterColumnBinding
import com.pritafen.carparking.databinding.TabInfoBinding
import com.pritafen.carparking.netbean.VideoChannelTab

/**
 * Selection state is one index shared by all three item types, so positions of different types
 * compete for the same selected slot.
 */
class ChannelTabAdapter : BaseMultiItemAdapter<VideoChannelTab>() {
    /**
     * Starts at 0, so the item at position 0 binds as selected before any tap. It is an adapter
     * position, not an item id.
     */
    private var selectedIndex = 0
    /**
     * The adapter never sets this itself. Only setTabListener changes it.
     */
    private var tabListener: OnTabListener? = null

    interface OnTabListener {
        /**
         * Return true to let position become selected. It is called only when position differs
         * from the current index.
         */
        fun shouldSelectTab(position: Int): Boolean
    }

    /**
     * Tab taps go through here. Picking the current index again does nothing and never asks the
     * listener.
     */
    fun selectTab(position: Int) {
        if (selectedIndex == position) {
            return
        }
        // Read once into a local, so the null check and the call below use the same listener.
        val listener = tabListener
        if (listener == null) {
            selectedIndex = position
            // This is the same full rebind as the approved path below. With no listener, every tap
            // on another index is accepted.
            notifyDataSetChanged()
            return
        }

        // A listener returning false vetoes the change, and selectedIndex keeps its old value.
        if (listener.shouldSelectTab(position)) {
            selectedIndex = position
            // Rebinds every item so each one re-reads selectedIndex and the previous tab loses its
            // selected state.
            notifyDataSetChanged()
        }
    }

    /**
     * Passing null removes the gate, so selectTab accepts every change.
     */
    fun setTabListener(listener: OnTabListener?) {
        tabListener = listener
    }

    /**
     * Changes selection without consulting the listener. Only the old and new positions rebind,
     * not the whole list. No bounds check is done on i.
     */
    fun setSelectedIndex(i: Int) {
        // Skipping the same index avoids a needless rebind of that row.
        if (selectedIndex == i) return
        val old = selectedIndex
        // Notified before selectedIndex changes, but the rebind runs later, so both rows read the
        // new index.
        notifyItemChanged(old)
        selectedIndex = i
        notifyItemChanged(i)
    }

    companion object {
        /**
         * These values must match what items return in plyRequestMarginProcessReward, since that
         * field picks the view type.
         */
        const val ITEM_TYPE_HOME_TAB = 10
        const val ITEM_TYPE_HOME_BUTTON_TAB = 12
        const val ITEM_TYPE_FILTER_TAB = 11
    }

    init {
        // Plain tab: only the title text, selected state and click are set here, with no colour
        // set in code.
        addItemType(ITEM_TYPE_HOME_TAB, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<VideoChannelTab, ItemHomeTab> {
            override fun onBind(
                holder: ItemHomeTab,
                position: Int,
                item: VideoChannelTab?
            ) {
                if (item == null) return
                holder.binding.tvTitle?.text = item.ptzEncodingFail
                // Compared against the adapter position, so selection follows the index. Inserting
                // items before the selected one shifts which item looks selected.
                holder.binding.tvTitle?.isSelected = selectedIndex == position
                // The click captures the position at bind time. Selection changes rebind the
                // items, which refreshes it.
                holder.binding.tvTitle.setOnClickListener { selectTab(position) }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ItemHomeTab {
                // Inflated without attaching to parent, because RecyclerView adds the view itself.
                val binding = TabInfoBinding.inflate(LayoutInflater.from(context), parent, false)
                return ItemHomeTab(binding)
            }
        })

        addItemType(
            ITEM_TYPE_HOME_BUTTON_TAB,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<VideoChannelTab, ItemHomeBottonTab> {
                override fun onBind(
                    holder: ItemHomeBottonTab,
                    position: Int,
                    item: VideoChannelTab?
                ) {
                    if (item == null) return
                    holder.binding.tvTitle?.text = item.ptzEncodingFail
                    // This type also recolours the title, so unselected tabs need the explicit
                    // false and the second colour to undo a recycled holder's state.
                    if (position == selectedIndex) {
                        holder.binding.tvTitle.isSelected = true
                    } else {
                        holder.binding.tvTitle.isSelected = false
                    }
                    holder.binding.tvTitle.setTextColor(
                        if (position == selectedIndex) {
                            // Example: with selectedIndex 2, the item at position 2 gets
                            // color_text_light_5 and every other item gets color_white60.
                            holder.itemView.context.getColor(R.color.color_text_light_5)
                        } else {
                            holder.itemView.context.getColor(R.color.color_white60)
                        }
                    )
                    // Both the container and the title listen, so a tap anywhere in the container
                    // also selects the tab.
                    holder.binding.tabContainer.setOnClickListener { selectTab(position) }
                    holder.binding.tvTitle.setOnClickListener { selectTab(position) }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemHomeBottonTab {
                    val binding = BottomTabFlagBinding.inflate(LayoutInflater.from(context), parent, false)
                    return ItemHomeBottonTab(binding)
                }
            })

        addItemType(
            ITEM_TYPE_FILTER_TAB,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<VideoChannelTab, ItemFilterTab> {
                override fun onBind(
                    holder: ItemFilterTab,
                    position: Int,
                    item: VideoChannelTab?
                ) {
                    if (item == null) return
                    holder.binding.tvTitle?.text = item.ptzEncodingFail
                    holder.binding.tvTitle?.isSelected = selectedIndex == position
                    holder.binding.tvTitle.setOnClickListener { selectTab(position) }
                }

                // Makes this type take the whole row in grid layouts that ask the adapter about
                // spans.
                override fun isFullSpanItem(itemType: Int): Boolean {
                    return true
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemFilterTab {
                    // All three bindings expose tvTitle, which comes from the tv_title id that
                    // TabIndicatorHelper looks up.
                    val binding = FilterColumnBinding.inflate(LayoutInflater.from(context), parent, false)
                    return ItemFilterTab(binding)
                }
            })

        // Each item carries its own view type
        onItemViewType { position, list ->
            list[position].plyRequestMarginProcessReward
        }
    }

    /**
     * Holders only keep their binding, so onBind reaches the views through it without
     * findViewById.
     */
    class ItemHomeTab(viewBinding: TabInfoBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding: TabInfoBinding = viewBinding
    }

    class ItemHomeBottonTab(viewBinding: BottomTabFlagBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding: BottomTabFlagBinding = viewBinding
    }

    class ItemFilterTab(viewBinding: FilterColumnBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding: FilterColumnBinding = viewBinding
    }

    /**
     * Keeps the indicator view's width and translationX lined up with the title of the selected
     * item.
     */
    class TabIndicatorHelper(
        private val recyclerView: RecyclerView,
        private val indicator: View
    ) {

        /**
         * Posted so the item views have been laid out before they are measured.
         */
        fun startIndicatorAnimation(position: Int) {
            recyclerView.post { animateIndicatorTo(this, position) }
        }

        /**
         * Posted like startIndicatorAnimation, so the views are read on a later main-thread turn
         * rather than inside the scroll callback.
         */
        fun onPageScrolled(position: Int, positionOffset: Float) {
            recyclerView.post { applyScrollOffset(this, position, positionOffset) }
        }

        /**
         * Despite the name, this returns the title's left edge in RecyclerView coordinates: the
         * title's left within its parent plus the item's left.
         */
        private fun computeCenterOffset(itemView: View, textView: View): Float {
            // Example: a title 12 px into an item whose left edge is at 300 gives 312. Scrolling
            // shifts each item's left, so the result follows the scroll.
            return textView.left + itemView.left.toFloat()
        }

        private companion object {
            /**
             * Runs from the posted runnable on the main thread. The helper is passed in so the
             * companion can reach its private fields.
             */
            fun animateIndicatorTo(helper: TabIndicatorHelper, position: Int) {
                // Throws if the RecyclerView uses a layout manager that isn't a
                // LinearLayoutManager.
                val lm = helper.recyclerView.layoutManager as LinearLayoutManager
                // A position that is off screen or not yet laid out has no view, so the indicator
                // stays where it is.
                val itemView = lm.findViewByPosition(position) ?: return
                val textView = itemView.findViewById<TextView>(R.id.tv_title) ?: return
                val width = textView.width
                // The target x is the title's left edge, so the indicator's left lines up with the
                // title's left and its width matches the title's width.
                val translationX = helper.computeCenterOffset(itemView, textView)

                // Both animators start from the indicator's current values, so a new call starts
                // from wherever the last animation left off.
                val animator = ValueAnimator.ofInt(helper.indicator.width, width).apply {
                    addUpdateListener { animation: ValueAnimator ->
                        updateIndicatorWidth(helper, animation)
                    }
                }

                val translateAnimator = ObjectAnimator.ofFloat(
                    helper.indicator,
                    "translationX",
                    helper.indicator.translationX,
                    translationX.toFloat()
                )


                AnimatorSet().apply {
                    playTogether(animator, translateAnimator)
                    // The duration applies to both animators, so width and x change together over
                    // 200 ms.
                    duration = 200
                    start()
                }
            }

            fun updateIndicatorWidth(helper: TabIndicatorHelper, animation: ValueAnimator) {
                // Width is set on every frame and needs requestLayout to take effect. translationX
                // does not need a layout pass.
                helper.indicator.layoutParams.width = animation.animatedValue as Int
                helper.indicator.requestLayout()
            }

            fun applyScrollOffset(helper: TabIndicatorHelper, position: Int, positionOffset: Float) {
                val lm = helper.recyclerView.layoutManager as LinearLayoutManager
                val cur = lm.findViewByPosition(position) ?: return
                // The next item may not be laid out. The indicator then keeps the current item's
                // width and x.
                val next = lm.findViewByPosition(position + 1)

                val curTxt = cur.findViewById<TextView>(R.id.tv_title) ?: return
                val nextTxt = next?.findViewById<TextView>(R.id.tv_title)

                val startWidth = curTxt.width
                val endWidth = nextTxt?.width ?: startWidth

                val startX = helper.computeCenterOffset(cur, curTxt).toFloat()
                val endX = if (next != null && nextTxt != null) {
                    helper.computeCenterOffset(next, nextTxt).toFloat()
                } else {
                    startX
                }

                // Linear interpolation between the two items. Example: widths 100 to 140 and x
                // from 0 to 200 at offset 0.25 give width 110 and x 50. An offset of 0 means the
                // current item and 1 means the next.
                val newWidth = startWidth + (endWidth - startWidth) * positionOffset
                // Example: at offset 1 the result is exactly endX, which is where
                // animateIndicatorTo would place it for position + 1.
                val newX = startX + (endX - startX) * positionOffset

                // toInt truncates, so 110.9 becomes 110.
                helper.indicator.layoutParams.width = newWidth.toInt()
                helper.indicator.requestLayout()
                // Set directly, without an animator, because this runs on every scroll callback.
                helper.indicator.translationX = newX
            }
        }
    }

}
