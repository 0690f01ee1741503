/*
 * Pages a growing list of fragments with titles. Adding a page appends to both lists. Once the
 * pager is known, adding a page also notifies the adapter and sets the offscreen limit to the page
 * count when preloadAll is on, or to 1 otherwise. startUpdate learns the ViewPager on the pager's
 * first update, and setPrimaryItem tracks the current page for getPrimaryFragment. Because of the
 * resume-only-current behaviour, only the primary fragment reaches the resumed state.
 */
package com.pritafen.carparking.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

open class FragmentListPagerAdapter<F : Fragment>(manager: FragmentManager) : FragmentPagerAdapter(
    manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    /**
     * Parallel lists: index i of each is page i, and a null title is stored as "".
     */
    val fragments: MutableList<Fragment> = ArrayList()
    val pageTitles: MutableList<CharSequence> = ArrayList()
    /**
     * Set by setPrimaryItem and null until the pager has shown a page.
     */
    private var primaryFragment: Fragment? = null

    /** Whether to keep all pages offscreen. Defaults to true (preload all). */
    var preloadAll: Boolean = true

    var viewPager: ViewPager? = null

    /**
     * Uses the child manager, so the pages belong to the host fragment.
     */
    constructor(fragment: Fragment) : this(fragment.childFragmentManager)

    fun addFragment(fragment: F) {
        addFragmentWithTitle(fragment)
    }

    open fun addFragmentWithTitle(fragment: F, title: CharSequence? = null) {
        fragments.add(fragment)
        pageTitles.add(title ?: "")

        // Preload pages right after they are added, if possible
        val pager = viewPager ?: return
        // Notify first so the limit uses the new count.
        notifyDataSetChanged()
        // With preloadAll and 4 pages the limit is 4, so every page stays alive.
        pager.offscreenPageLimit = if (preloadAll) count else 1
    }

    @Suppress("UNCHECKED_CAST")
    open fun getPrimaryFragment(): F? {
        return primaryFragment as F?
    }

    fun applyOffscreenPageLimit() {
        val pager = viewPager ?: return
        pager.offscreenPageLimit = if (preloadAll) count else 1
    }

    override fun getCount(): Int {
        return fragments.size
    }

    @Suppress("UNCHECKED_CAST")
    override fun getItem(position: Int): F {
        // The unchecked cast passes here for any Fragment because of type erasure. A wrong type
        // fails only where the caller uses the result as F.
        return fragments[position] as F
    }

    override fun getItemId(position: Int): Long {
        // Equal hash codes would make FragmentPagerAdapter reuse one fragment for two pages.
        return getItem(position).hashCode().toLong()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return pageTitles[position]
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, o: Any) {
        super.setPrimaryItem(container, position, o)
        // The comparison is by identity, so the field is written only when a different page
        // becomes primary.
        if (getPrimaryFragment() !== o) {
            this.primaryFragment = o as Fragment
        }
    }

    override fun startUpdate(container: ViewGroup) {
        super.startUpdate(container)
        // Only a ViewPager container is kept, and the offscreen limit is applied again on each
        // update.
        if (container is ViewPager) {
            viewPager = container
            applyOffscreenPageLimit()
        }
    }
}
