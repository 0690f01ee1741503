/*
 * Displays entity records passed in by the launching intent: the list is read from the
 * "entityList" extra, sorted ascending by each record's sort value, and then given to an
 * EntityListViewModel that this activity builds from the application instance and a ServerClient
 * repository.
 */
package com.pritafen.carparking.ui;

import android.os.Bundle;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.app.BindingActivity;
import com.pritafen.carparking.databinding.KlhfuFractalBinding;
import com.pritafen.carparking.dbtable.VideoEntityRecord;
import com.pritafen.carparking.model.EntityListViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.StatusBarUtils;

public class UURegionContext extends BindingActivity<KlhfuFractalBinding, EntityListViewModel> {

    public List entities = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.klhfu_fractal;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void cleanRow() {
        super.cleanRow();
        // The extra must hold a List of VideoEntityRecord. If the extra is missing, entities is
        // null and the sort below throws NullPointerException.
        entities = (List) getIntent().getSerializableExtra("entityList");
        Collections.sort(entities, new Comparator<VideoEntityRecord>() {
            @Override
            public int compare(VideoEntityRecord o1, VideoEntityRecord o2) {
                // Sorts in ascending order by getSort; for example, values 7 and 3 come
                // out as 3, then 7.
                return o1.getSort()-o2.getSort();
            }
        });
        // The view model receives the list already ordered, so viewModel must be assigned before
        // cleanRow runs.
        viewModel.setEntities(entities);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.a(this);
    }
    @Override
    public EntityListViewModel routeLine() {
        return new EntityListViewModel(BaseApplication.getInstance(), ServerClient.provideRepository());
    }
}
