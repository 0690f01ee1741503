/*
 * Turns a list of VideoEntityRecord into one multi-line string for display: setEntities keeps the
 * list and rebuilds entityText from it, and each call replaces both.
 */
package com.pritafen.carparking.model;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.pritafen.carparking.app.ServerRepository;
import com.pritafen.carparking.dbtable.VideoEntityRecord;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The entity list screen (ui/UURegionContext): the entities it was handed, one line each, in the
 * order given.
 */
public class EntityListViewModel extends BaseViewModel<ServerRepository> {
    public List<VideoEntityRecord> entities = new ArrayList<>();
    public ObservableField<String> entityText = new ObservableField<>("");

    public EntityListViewModel(Application application, ServerRepository model) {
        super(application, model);
    }

    public void setEntities(List<VideoEntityRecord> entities) {
        // The list is stored by reference, not copied.
        this.entities = entities;
        StringBuilder text = new StringBuilder();
        for (VideoEntityRecord entity : entities) {
            if (text.length() > 0) text.append('\n');
            // Example: sort value "A" and id 7 give the line "A  #7", with two spaces before the
            // hash; an empty list appends nothing and leaves entityText as "".
            text.append(entity.getSort()).append("  #").append(entity.getId());
        }
        entityText.set(text.toString());
    }
}
