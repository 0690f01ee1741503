/*
 * Holds typed references to the views of a screen built around a VideoPlayerView, a
 * SmartRefreshLayout and four RecyclerViews, plus a VideoDetailViewModel in the field named
 * protocol. A subclass hands every view to the one constructor, which stores each in a final
 * field, so the view references never change after construction while protocol stays assignable.
 */
package com.pritafen.carparking.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.pritafen.carparking.model.VideoDetailViewModel;
import com.pritafen.carparking.widgets.UUSetClass;
import com.pritafen.carparking.widgets.UuiInitialView;
import com.pritafen.carparking.widgets.UuiPoolBeta;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AwyfpAssembleBinding extends ViewDataBinding {
  public final ConstraintLayout btnBack;

  public final VideoPlayerView exoPlayContextId;

  public final FrameLayout flContainer;

  public final UuiPoolBeta header;

  public final ImageView imgLoading;

  public final ImageView ivBack;

  /**
   * A TextView despite its iv prefix, as are ivDown, ivFeed and ivSh; casting any of them to
   * ImageView fails.
   */
  public final TextView ivCollection;

  public final UUSetClass ivCommentHead;

  public final TextView ivDown;

  public final ConstraintLayout layoutMore;

  public final TextView ivFeed;

  public final TextView ivSh;

  public final ImageView ivVideoRight;

  public final ImageView ivVideoSetRight;

  public final ImageView ivVideoSetRightVariety;

  public final TextView joinSkipAd;

  public final FrameLayout layoutVipCard;

  public final LinearLayout layoutNativeAdView;

  public final ConstraintLayout layoutDownload;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout layoutVideoBar;

  public final RelativeLayout layoutTipBar;

  public final RecyclerView rvComment;

  public final RecyclerView rvRecommend;

  public final RecyclerView rvSeries;

  public final RecyclerView rvVariety;

  /**
   * Declared as UuiInitialView, so code using it depends on that class's methods rather than on
   * what the field name suggests.
   */
  public final UuiInitialView scrollView;

  /**
   * An RTextView, distinct from tvSubtitle below, which is a plain TextView; the two names differ
   * only in the case of one letter.
   */
  public final RTextView tvSubTitle;

  public final TextView tv1;

  public final TextView tvIntro;

  public final TextView tvSubtitle;

  public final TextView tvNoNet;

  public final TextView tvRightJoin;

  public final TextView tvYuanTitle;

  public final ConstraintLayout layoutCollection;

  /**
   * Not final and not set by the constructor, so it is null until some code assigns it.
   */
  public VideoDetailViewModel protocol;

  /**
   * Neighbouring parameters often share a type, such as the ImageViews ivVideoRight,
   * ivVideoSetRight and ivVideoSetRightVariety or the four RecyclerViews, so swapping two
   * arguments still compiles and stores the wrong view; the subclass call must match this order
   * exactly, including layoutMore between ivDown and ivFeed.
   */
  public AwyfpAssembleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnBack, VideoPlayerView exoPlayContextId, FrameLayout flContainer,
      UuiPoolBeta header, ImageView imgLoading, ImageView ivBack, TextView ivCollection,
      UUSetClass ivCommentHead, TextView ivDown, ConstraintLayout layoutMore, TextView ivFeed,
      TextView ivSh, ImageView ivVideoRight, ImageView ivVideoSetRight,
      ImageView ivVideoSetRightVariety, TextView joinSkipAd, FrameLayout layoutVipCard,
      LinearLayout layoutNativeAdView, ConstraintLayout layoutDownload,
      SmartRefreshLayout refreshLayout, RelativeLayout layoutVideoBar, RelativeLayout layoutTipBar,
      RecyclerView rvComment, RecyclerView rvRecommend, RecyclerView rvSeries,
      RecyclerView rvVariety, UuiInitialView scrollView, RTextView tvSubTitle, TextView tv1,
      TextView tvIntro, TextView tvSubtitle, TextView tvNoNet, TextView tvRightJoin,
      TextView tvYuanTitle, ConstraintLayout layoutCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.exoPlayContextId = exoPlayContextId;
    this.flContainer = flContainer;
    this.header = header;
    this.imgLoading = imgLoading;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivCommentHead = ivCommentHead;
    this.ivDown = ivDown;
    this.layoutMore = layoutMore;
    this.ivFeed = ivFeed;
    this.ivSh = ivSh;
    this.ivVideoRight = ivVideoRight;
    this.ivVideoSetRight = ivVideoSetRight;
    this.ivVideoSetRightVariety = ivVideoSetRightVariety;
    this.joinSkipAd = joinSkipAd;
    this.layoutVipCard = layoutVipCard;
    this.layoutNativeAdView = layoutNativeAdView;
    this.layoutDownload = layoutDownload;
    this.refreshLayout = refreshLayout;
    this.layoutVideoBar = layoutVideoBar;
    this.layoutTipBar = layoutTipBar;
    this.rvComment = rvComment;
    this.rvRecommend = rvRecommend;
    this.rvSeries = rvSeries;
    this.rvVariety = rvVariety;
    this.scrollView = scrollView;
    this.tvSubTitle = tvSubTitle;
    this.tv1 = tv1;
    this.tvIntro = tvIntro;
    this.tvSubtitle = tvSubtitle;
    this.tvNoNet = tvNoNet;
    this.tvRightJoin = tvRightJoin;
    this.tvYuanTitle = tvYuanTitle;
    this.layoutCollection = layoutCollection;
  }
}
