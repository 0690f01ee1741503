/*
 * Data-binding adapter for the home module list. After the library binds each row, onBindBinding
 * checks the row's item type and, for banner, gallery and ad rows, finds views inside the bound
 * layout and wires them up. Banner rows get a UuiDecodeView filled with the module's banners and
 * possibly an ad, plus a listener that maps a tapped slot back to a block. Gallery rows get a new
 * pager adapter on each bind, and ad rows hand their container to ListNativeAds. Taps end on the
 * row's shared detail and click events or in BannerJumpOpener; rows of any other type get only the
 * default binding.
 */
package com.pritafen.carparking.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.UUComplementCharacter;
import com.pritafen.carparking.netbean.HomeModuleBlock;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.netbean.AdInfoDetail;
import com.pritafen.carparking.util.BannerJumpOpener;
import com.pritafen.carparking.util.ListNativeAds;
import com.pritafen.carparking.util.DisplayHelper;
import com.pritafen.carparking.widgets.PagerRedrawListener;
import com.pritafen.carparking.widgets.VideoCarouselAdapter;
import com.pritafen.carparking.widgets.UuiDecodeView;
import com.pritafen.carparking.widgets.GalleryPageTransformer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Runs the default binding, then does extra wiring for three home item types, chosen by their
 * string item type.
 */
public class HomeModulesBindingAdapter<T extends MultiItemViewModel> extends BindingRecyclerViewAdapter<T> {
    /**
     * The context feeds the gallery adapter and banner jumps. The activity is passed to the ad
     * calls.
     */
    public Context context;
    public Activity activity;

    public HomeModulesBindingAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Static accessor that the anonymous click listener below uses to reach the adapter's context.
     */
    public static Context getContext(HomeModulesBindingAdapter task) {
        return task.context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
        // The default binding runs first, so the layout's variables are set before the views are
        // looked up and changed.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // getItemType returns the multiType string that each row model set in its constructor.
        Object type = item.getItemType();
        if ("NETCINEVAR_TYPE_HOME_VIDEO_SLIDE".equals(type)) {
            // The instanceof checks keep a row whose type string matches but whose class differs
            // from being cast.
            if (item instanceof HomeBannerRowViewModel) {
                HomeBannerRowViewModel bagModel = (HomeBannerRowViewModel) item;
                // Looked up by id in the bound layout, so the row layout must contain home_banner.
                UuiDecodeView mBanner = binding.getRoot().findViewById(R.id.home_banner);
                // Rebuilt on every bind, so each bind hands the banner a fresh list.
                ArrayList contentEntities = new ArrayList<>();
                // With a null or empty bannerList, setBanners is never called and the banner keeps
                // its previous content.
                if (bagModel.bannerList != null && bagModel.bannerList.size() > 0) {
                    // Order of entries: the first banner, then the ad call when it applies, then
                    // the remaining banners from index 1.
                    contentEntities.add(new UuiDecodeView.Banner(null
                            , null
                            , ((HomeModuleBlock) bagModel.bannerList.get(0)).getBannerPic()
                            , ""
                            , ((HomeModuleBlock) bagModel.bannerList.get(0)).getCampFrame()
                            , true, true));
                    // Starts false, so without the ad step the click mapping treats the list as
                    // banners only.
                    boolean isGDT = false;
                    // The ad step is skipped when the item disables ads or the global ad list is
                    // null or empty.
                    if (!bagModel.adDisabled) {
                        // The ad list comes from a global object, so every banner row with ads
                        // enabled uses the same list.
                        if (UUComplementCharacter.passTask.getQynActiveWeight() != null && UUComplementCharacter.passTask.getQynActiveWeight().size() > 0) {
                            ListNativeAds.addBannerAd(
                                    activity
                                    , null
                                    , contentEntities
                                    , UUComplementCharacter.passTask.getQynActiveWeight());
                            // Records that addBannerAd was called, so the click mapping below
                            // accounts for one extra slot.
                            isGDT = true;
                        }
                    }
                    if (bagModel.bannerList.size() > 1) {
                        // Banners from index 1 up go after whatever addBannerAd added. With 3
                        // banners, banner 0 comes first, and banners 1 and 2 come after the ad
                        // step.
                        for (int i = 1; i < bagModel.bannerList.size(); i++) {
                            contentEntities.add(new UuiDecodeView.Banner(null
                                    , null
                                    , ((HomeModuleBlock) bagModel.bannerList.get(i)).getBannerPic()
                                    , ""
                                    , ((HomeModuleBlock) bagModel.bannerList.get(i)).getCampFrame()
                                    , true, true));
                        }
                    }
                    // Copied into a final local so the anonymous listener can capture it.
                    boolean finalIsGDT = isGDT;
                    mBanner.setBanners(contentEntities, new UuiDecodeView.OnBannerItemClickListener() {
                        @Override
                        public void onBannerClick(int position, UuiDecodeView.Banner uiBanner) {
                            // Map the clicked banner position back to its index in the data list
                            int positions = 0;
                            // In RTL, positions count from the end of the list; with 3 banners and
                            // no ad, position 0 maps to 2 and position 2 maps to 0.
                            if (DisplayHelper.isRtl()) {
                                // With the ad flag and 3 banners, position 0 maps to 2 and
                                // position 3 maps to 0.
                                if (finalIsGDT) {
                                    // Example with 3 banners: position 1 gives |1 - 2| = 1, and
                                    // position 2 is not below 2, so it gives |2 - 3| = 1.
                                    if (position < bagModel.bannerList.size() - 1 && finalIsGDT) {
                                        positions = Math.abs(position - (bagModel.bannerList.size() - 1));
                                    } else {
                                        positions = Math.abs(position - bagModel.bannerList.size());
                                    }
                                } else {
                                    // Without the ad, position p maps to size - 1 - p.
                                    positions = Math.abs(position - (bagModel.bannerList.size() - 1));
                                }

                            } else {
                                // In LTR with the ad flag, every position after 0 moves back by
                                // one; for example, position 2 maps to banner 1.
                                if (position > 0 && finalIsGDT) {
                                    positions = position - 1;
                                } else {
                                    // In LTR without the ad, the click position already equals the
                                    // list index.
                                    positions = position;
                                }
                            }
                            // Strategy 1 opens the detail screen inside the app through the item's
                            // events; every other value is passed to openByType along with its own
                            // fields.
                            if (((HomeModuleBlock) bagModel.bannerList.get(positions)).getJumpType() == 1) {
                                ((HomeModuleBlock) bagModel.bannerList.get(positions)).getYwdContextProduct().setIjmJsonRowCliqueCell(bagModel.cliqueCell);
                                bagModel.detailEvent.setValue(((HomeModuleBlock) bagModel.bannerList.get(positions)).getYwdContextProduct());
                                // The detail value is set before the click event fires, so a click
                                // observer can already read it.
                                bagModel.clickEvent.call();
                            } else {
                                // Passes the block's own jump type, URL and getCampFrame. The
                                // click position plays no further part.
                                BannerJumpOpener.openByType(getContext(HomeModulesBindingAdapter.this)
                                        , ((HomeModuleBlock) bagModel.bannerList.get(positions)).getJumpType()
                                        , ((HomeModuleBlock) bagModel.bannerList.get(positions)).getJumpUrl()
                                        , ((HomeModuleBlock) bagModel.bannerList.get(positions)).getCampFrame()
                                );
                            }
                        }
                    });
                }

            }
        } else if ("NETCINEVAR_TYPE_HOME_VIDEO_GALLERY".equals(type)) {
            if (item instanceof HomeGalleryRowViewModel) {
                HomeGalleryRowViewModel entity = (HomeGalleryRowViewModel) item;
                ViewPager mViewPager = binding.getRoot().findViewById(R.id.viewPager);
                // The first argument tells ViewPager to draw the pages in reverse order.
                mViewPager.setPageTransformer(true, new GalleryPageTransformer());
                // Each bind creates a new VideoCarouselAdapter for the row's list, replacing any
                // adapter set by an earlier bind of a recycled view.
                VideoCarouselAdapter viewPagerAdapter = new VideoCarouselAdapter(context, entity.entity.getBywExtensionBottom());
                mViewPager.setAdapter(viewPagerAdapter);
                // Keeps up to 5 pages on each side of the current page alive.
                mViewPager.setOffscreenPageLimit(5);
                // ViewPager takes this margin in pixels.
                mViewPager.setPageMargin(2);
                // A recycled row binds the same pager again, so the listener of the last bind goes.
                mViewPager.clearOnPageChangeListeners();
                // PagerRedrawListener is given this pager, so each bind ties the new listener to
                // this row's pager.
                mViewPager.addOnPageChangeListener(new PagerRedrawListener(mViewPager));
                // With three or more pages, the pager starts on index 1, which has a neighbour on
                // each side; otherwise it starts on index 0.
                if (entity.entity.getBywExtensionBottom().size() > 2) {
                    mViewPager.setCurrentItem(1);
                } else {
                    mViewPager.setCurrentItem(0);
                }
                viewPagerAdapter.setListener(new VideoCarouselAdapter.OnClickItemListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The position indexes getBywExtensionBottom directly, with no offset,
                        // unlike the banner mapping.
                        entity.detailEvent.setValue((UuiPerformanceOne) entity.entity.getBywExtensionBottom().get(position));
                        entity.clickEvent.call();
                    }
                });
            }
        } else if ("NETCINEVAR_TYPE_HOME_VIDEO_ADS".equals(type)) {
            if (item instanceof HomeAdRowViewModel) {
                // Looked up in the bound layout, so the ad row layout must contain layout_adView.
                FrameLayout mExpressContainer = binding.getRoot().findViewById(R.id.layout_adView);
                // The container is filled only when the global ad list is non-null and non-empty;
                // otherwise it is left as inflated.
                if (UUComplementCharacter.passTask.getYzaCharacterSession()!= null && UUComplementCharacter.passTask.getYzaCharacterSession().size() > 0) {
                    if (UUComplementCharacter.passTask.getYzaCharacterSession() != null && UUComplementCharacter.passTask.getYzaCharacterSession().size() > 0){
                        // Read from the same global object as the banner branch, but through a
                        // different getter, so banner ads and row ads use separate lists.
                        List<AdInfoDetail> findAdVos = UUComplementCharacter.passTask.getYzaCharacterSession();
                        // Passes the activity, the container and the list. What ends up in the
                        // container is decided by ListNativeAds.
                        ListNativeAds.showAd(activity, mExpressContainer, findAdVos);
                    }
                }
            }
        }
    }
}
