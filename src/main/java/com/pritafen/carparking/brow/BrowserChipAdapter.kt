/*
 * Shows a list of BrowserChip items in one of two looks, fixed by mode at construction.
 * onCreateViewHolder picks the layout and onBindViewHolder styles it. Mode 1 shows a brand image
 * on a rounded, outlined tab. Every other mode shows initials in a brand-coloured circle on a chip
 * whose fill and outline follow selected. Colours and icons come from BrowserSiteStyle, keyed by
 * the chip name, and a tap passes the bound chip to the listener set through
 * setOnItemClickListener.
 */
package com.pritafen.carparking.brow

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.carparking.R

class BrowserChipAdapter(
    private val context: Context,
    private var items: List<BrowserChip>,
    private val mode: Int,
) : RecyclerView.Adapter<BrowserChipAdapter.ViewHolder>() {

    /**
     * Receives the BrowserChip that was bound to the tapped row.
     */
    interface onItemClickListener {
        fun onItemClick(task: BrowserChip)
    }

    private val inflater = LayoutInflater.from(context)
    private var clickListener: onItemClickListener? = null

    fun setOnItemClickListener(listener: onItemClickListener) {
        this.clickListener = listener
    }

    /**
     * Replaces the list reference and rebinds every row, with no per-item change notifications.
     */
    fun setItems(newItems: List<BrowserChip>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Mode 1 uses an image icon layout. Every other mode uses the initials layout.
        val layoutId = if (mode == 1) R.layout.dzbzh_source else R.layout.twaiu_body
        val view = inflater.inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.setText(item.name)

        // Each branch resets icon and subtitle visibility because recycled holders may last have
        // been bound the other way.
        if (mode == 1) {
            holder.iconImage?.visibility = View.VISIBLE
            holder.iconText.visibility = View.GONE
            // iconImage is null when the layout lacks mIconImage, so these safe calls then do
            // nothing.
            holder.iconImage?.setImageResource(BrowserSiteStyle.brandIcon(item.name))
            holder.subText?.visibility = View.GONE
            
            // Sizes are dp times density. At density 2.0 the radius is 36px. Stroke widths are cut
            // to whole pixels, so 1.2 × 2.0 gives 2px.
            val tabBackground = GradientDrawable().apply {
                cornerRadius = 18f * context.resources.displayMetrics.density
                setColor(BrowserSiteStyle.surfaceColor(item.name))
                setStroke((1f * context.resources.displayMetrics.density).toInt(),
                    ContextCompat.getColor(context, R.color.color_1b202b))
            }
            holder.tabBackground.background = tabBackground
        } else {
            // One brand colour feeds both the initials circle and the selected chip's outline.
            val brandColor = BrowserSiteStyle.brandColor(item.name)
            
            // A new drawable is made for each bind so rows never share one mutable background.
            val iconBg = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(brandColor)
            }
            
            holder.iconImage?.visibility = View.GONE
            holder.iconText.visibility = View.VISIBLE
            holder.iconText.text = BrowserSiteStyle.initials(item.name)
            holder.iconText.background = iconBg
            
            holder.subText?.visibility = View.GONE

            val chipBg = GradientDrawable().apply {
                cornerRadius = 16f * context.resources.displayMetrics.density
                // At density 3.0 the selected stroke is 3.6 cut to 3px, the same width as the
                // normal 1 × 3.0; the two differ only in fill and outline colour.
                if (item.selected) {
                    setColor(ContextCompat.getColor(context, R.color.browser_chip_selected))
                    setStroke((1.2f * context.resources.displayMetrics.density).toInt(),
                        brandColor)
                } else {
                    setColor(ContextCompat.getColor(context, R.color.browser_chip_normal))
                    setStroke((1f * context.resources.displayMetrics.density).toInt(),
                        ContextCompat.getColor(context, R.color.browser_outline))
                }
            }
            holder.tabBackground.background = chipBg
        }

        // The listener captures the item as it was at bind time. Taps do nothing while no listener
        // is set.
        holder.chipLayout.setOnClickListener {
            clickListener?.onItemClick(item)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Every layout must contain llView, tabBgContainer, mIconText and mText. The image and
     * subtitle views are optional.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chipLayout: LinearLayout = itemView.findViewById(R.id.llView)
        val tabBackground: View = itemView.findViewById(R.id.tabBgContainer)
        val iconText: TextView = itemView.findViewById(R.id.mIconText)
        val iconImage: ImageView? = itemView.findViewById(R.id.mIconImage)
        val titleView: TextView = itemView.findViewById(R.id.mText)
        val subText: TextView? = itemView.findViewById(R.id.mSubText)
    }
}
