/*
 * Turns one search result into the text, labels and icon of a result row, with the search word
 * highlighted, and sends the result up to the parent when the row is tapped. All the work happens
 * once, in the constructor, so a row never shows later changes to the result object, and a new row
 * must be built instead. The subclasses shown add nothing of their own, so every row kind in the
 * search lists is filled by this code.
 */
package com.pritafen.carparking.model;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.util.CommonUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.VCUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Row view model for one search result. Every bound field is filled once in the constructor from
 * the result and the search word.
 */
public class SearchItemViewModel extends MultiItemViewModel<SearchResultViewModel> {
    public ObservableField title = new ObservableField<>();
    public ObservableField typeLabel = new ObservableField<>(VCUtils.b().getResources().getString(R.string.text_tv));
    public ObservableField directorText = new ObservableField<>();
    public ObservableField subtitle = new ObservableField<>("");
    public ObservableField summary = new ObservableField<>("");
    public ObservableField actorText = new ObservableField<>();
    public ObservableField collectionsText = new ObservableField<>();
    public ObservableList items = new ObservableArrayList();
    /**
     * Every element of items uses the same layout, bound through variable id 5.
     */
    public ItemBinding itemBinding = ItemBinding.of(new OnItemBind() {
        @Override
        public void onItemBind(ItemBinding binding, int position, Object o) {
            bindItemLayout(binding, position, (UUConstantIteration) o);
        }
    });
    public ObservableField selectedItem = new ObservableField();
    /**
     * performance is the result this row was built from and the value sent on tap.
     */
    public UuiPerformanceOne performance;
    public SearchResultViewModel frameTask;
    //添加语言
    public ObservableField<String> audioLanguage = new ObservableField<>();
    /**
     * Starts false and is set on both constructor paths, so a layout can hide the language tag
     * without checking audioLanguage for null.
     */
    public ObservableField<Boolean> hasAudioLanguage = new ObservableField<>(false);

    public Drawable icon;
    public BindingCommand openCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            openDetail();
        }
    });

    /**
     * langs becomes multiType, which picks this row's layout in a multi-type list. screenWord is
     * highlighted in the title, director and actor text.
     */
    public SearchItemViewModel(SearchResultViewModel viewModel, UuiPerformanceOne resession, String langs, String screenWord) {
        super(viewModel);
        this.frameTask = viewModel;
        this.multiType = langs;
        this.performance = resession;


        // Type code 99 shows the short-drama label. Any other value shows the TV label, the same
        // as the field's default.
        if (resession.getPixelDisplayRemoveUnit() == 99){
           //短剧
            typeLabel.set(VCUtils.b().getResources().getString(R.string.text_video_type_short));
        }else {
            typeLabel.set(VCUtils.b().getResources().getString(R.string.text_tv));
        }



        // The title always goes through highlightKeyword, whether or not screenWord occurs in it.
        this.title.set(CommonUtils.highlightKeyword(resession.getMedianModel(), screenWord));
        // An empty director shows the unknown text as a plain SpannableString with no
        // highlighting.
        if (StringUtils.b(resession.getUurThirdModel())) {
            this.directorText.set(new SpannableString(VCUtils.b().getResources().getString(R.string.text_director) + " : " + VCUtils.b().getResources().getString(R.string.text_unknow)));
        } else {
            this.directorText.set(CommonUtils.highlightKeyword(VCUtils.b().getResources().getString(R.string.text_director) + " : " + resession.getUurThirdModel(),screenWord));
        }
        // The subtitle gets no highlighting. By Java string concatenation a null value shows as
        // the text null, with no unknown fallback like the director and actor have.
        this.subtitle.set(resession.getDoInterval() + " · " + resession.getRegionField());
        if (StringUtils.b(resession.getControllerStyle())) {
            this.actorText.set(new SpannableString(VCUtils.b().getResources().getString(R.string.text_actor) + " : " + VCUtils.b().getResources().getString(R.string.text_unknow)));
        } else {
            this.actorText.set(CommonUtils.highlightKeyword(VCUtils.b().getResources().getString(R.string.text_actor) + " : " + resession.getControllerStyle(),screenWord));
        }

        // Only values 1 and 2 choose an icon. Any other value leaves icon null.
        if (resession.getTxsFailedInterval() == 1) {
            // The drawable is loaded with the application context taken from the parent view
            // model, so it is resolved against the application's theme rather than an activity's.
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.krcxd_factor);
        } else if (resession.getTxsFailedInterval() == 2) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.crwcy_template);
        }
        // Style 1 puts one count in front of the collections text. Any other style formats a
        // different count into the up-collections string.
        if (resession.getHosMarginStyle() == 1) {
            // For example, a count of 12 gives 12 followed directly by the text_colections string,
            // with no space added here.
            this.collectionsText.set(resession.getSideLightThrowOccurrence() + VCUtils.b().getResources().getString(R.string.text_colections));
        } else {
            // Here the count is a format argument, so it appears wherever text_up_colections puts
            // its placeholder.
            this.collectionsText.set(VCUtils.b().getResources().getString(R.string.text_up_colections, resession.getLveAtomicOutputBufferSource()));
        }


        //添加语言
        if (!TextUtils.isEmpty(resession.getAudio_language_tag())) {
            // TextUtils.isEmpty treats both a null tag and an empty tag as no language.
            hasAudioLanguage.set(true);
            audioLanguage.set(resession.getAudio_language_tag());
        } else {
            // audioLanguage is left unset here, so it stays null for rows without a tag.
            hasAudioLanguage.set(false);
        }

    }

    private static void bindItemLayout(ItemBinding binding, int position, UUConstantIteration item) {
        // position and item are not read, so the element's type has no effect on the layout
        // chosen.
        binding.set(5, R.layout.xoeik_heap);
    }

    /**
     * Hands the whole result to the parent view model's openDetailEvent, so the parent decides
     * what to open.
     */
    private void openDetail() {
        a.openDetailEvent.setValue(performance);
    }


}
