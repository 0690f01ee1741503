/*
 * Keeps the favourites list, the edit-mode flag and the selected keys, and drives the view through
 * CollectionContract.V. refresh loads the list from ServerClient and replaces items. After that, a
 * tap either opens an entry or, in edit mode, toggles its key, and the select-all label is
 * recomputed after each change. deleteSelected sends the selected keys as one comma-joined
 * parameter. On success it removes the matching entries from items and from FavoriteVideoDao.
 * Replies arrive through RxJava SingleObservers after the scheduler and exception transformers,
 * and every error path only shows a toast.
 */
package com.pritafen.carparking.ui;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.db.FavoriteVideoDao;
import com.pritafen.carparking.netbean.CollectedVideo;
import com.pritafen.carparking.libutils.ListUtils;
import com.pritafen.carparking.util.RetryHandler;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * Presenter for a selectable list. A selection key is String.valueOf(getDetailJson()), and
 * selectedKeys holds only keys taken from items.
 */
public class CollectionPresenter implements CollectionContract.P {

    /**
     * May be null; every call into it is guarded.
     */
    public CollectionContract.V view;
    /**
     * The same list object is handed to view.showItems, so removals made here reach the adapter
     * once the view notifies.
     */
    public List<CollectedVideo> items = new ArrayList<>();
    /**
     * A List searched with contains, so each lookup and removal is linear in the number of
     * selected keys.
     */
    public List<String> selectedKeys = new ArrayList<>();
    public int pageNumber = 1;
    public boolean editMode = false;
    public int filterIndex = 0;

    public CollectionPresenter(CollectionContract.V view) {
        this.view = view;
    }

    @Override
    public void refresh() {
        Map<String, Object> param = new HashMap<>();
        // Sends no parameters; the whole list comes back in one response.
        Single<BaseResponse<List<CollectedVideo>>> observable = ServerClient.getInstance().getVideoCollection(param);
        observable.retryWhen(new RetryHandler())
                .compose(RequestTransformers::schedulersTransformer)
                .compose(RequestTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<List<CollectedVideo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CollectedVideo>> response) {
                        if (response.isOk()) {
                            // An ok reply with an empty list changes nothing: items and the screen
                            // keep what they showed before.
                            if (!ListUtils.isEmpty(response.getResult())) {
                                // A refresh replaces the list.
                                items.clear();
                                items.addAll(response.getResult());
                                if (view != null) view.showItems(items);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure only shows the str_login_fail toast, and items stay as they
                        // were.
                        ToastUtils.i(VCUtils.b().getResources().getString(R.string.str_login_fail));
                    }
                });
    }

    @Override
    public void onItemClick(int position) {
        // In edit mode a tap toggles that row's selection. Outside edit mode it opens the row by
        // title field and unit.
        if (editMode) {
            String key = String.valueOf(items.get(position).getDetailJson());
            if (selectedKeys.contains(key)) {
                selectedKeys.remove(key);
            } else {
                selectedKeys.add(key);
            }
            // The label offers "unselect all" only when every item is selected; otherwise it
            // offers "select all".
            if (selectedKeys.size() == items.size()) {
                if (view != null) view.showSelectAllText(VCUtils.b().getResources().getString(R.string.text_unall_select));
            } else {
                if (view != null) view.showSelectAllText(VCUtils.b().getResources().getString(R.string.text_all_select));
            }
            // Only the tapped cell is redrawn, with its new badge.
            if (view != null) view.refreshItem(position);
        } else {
            // The activity uses the second argument as type_pid, so a unit value of 99 opens
            // UuiInstanceProtocol. The first argument must parse as an integer there.
            if (view != null) view.openDetail(String.valueOf(items.get(position).getNjbTitleLanguageDisplayField()), items.get(position).getPixelDisplayRemoveUnit());
        }
    }

    @Override
    public boolean isSelected(String key) {
        return selectedKeys.contains(key);
    }

    @Override
    public void deleteSelected() {
        // With nothing selected, no request is sent.
        if (selectedKeys.size() <= 0) return;
        Map<String, Object> param = new HashMap<>();
        // Builds one comma-separated value from the keys. If StringUtils.c accepts the string
        // built so far, the key is appended with no comma; otherwise it follows a comma. For
        // example, keys 12 and 34 give 12,34 when c holds only at the start.
        String delColKeyword = "";
        for (String key : selectedKeys) {
            if (StringUtils.c(delColKeyword)) delColKeyword += key;
            else delColKeyword += "," + key;
        }
        // The joined value is sent as user_vod_ids.
        param.put("user_vod_ids", delColKeyword);
        Single<BaseResponse<String>> observable = ServerClient.getInstance().requestDelCollectionVideo(param);
        observable.retryWhen(new RetryHandler())
                .compose(RequestTransformers::schedulersTransformer)
                .compose(RequestTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Nothing changes locally unless the server reports ok.
                        if (response.isOk()) {
                            // Walks backwards so that remove(i) never shifts an index that has not
                            // been visited yet.
                            for (int i = items.size() - 1; i >= 0; i--) {
                                CollectedVideo item = items.get(i);
                                // Matching is by key, so every entry whose detail JSON string
                                // equals a selected key is removed.
                                if (selectedKeys.contains(String.valueOf(item.getDetailJson()))) {
                                    // Each removed item is also removed from the local store,
                                    // keyed by its title field.
                                    FavoriteVideoDao.getInstance().delete(item.getNjbTitleLanguageDisplayField());
                                    items.remove(i);
                                }
                            }
                            // Cleared only after the removal loop, which still needs the keys.
                            selectedKeys.clear();
                            // The view redraws the whole grid, because several rows may be gone.
                            if (view != null) view.onDeleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the selection and items stay intact, so the same delete can
                        // be sent again.
                        ToastUtils.i(VCUtils.b().getResources().getString(R.string.str_login_fail));
                    }
                });
    }

    @Override
    public void toggleSelectAll() {
        // Toggles select-all. If every item is already selected, the selection is cleared;
        // otherwise every item is selected. With no items, 0 equals 0, so it clears.
        if (selectedKeys.size() == items.size()) {
            selectedKeys.clear();
            if (view != null) view.showSelectAllText(VCUtils.b().getResources().getString(R.string.text_all_select));
        } else {
            selectedKeys.clear();
            // The list is rebuilt from scratch after the clear, giving one key per item in list
            // order.
            for (CollectedVideo item : items) selectedKeys.add(String.valueOf(item.getDetailJson()));
            if (view != null) view.showSelectAllText(VCUtils.b().getResources().getString(R.string.text_unall_select));
        }
        // Passes -1 where single-row toggles pass a row position, because every row may have
        // changed.
        if (view != null) view.refreshItem(-1);
    }

    @Override
    public boolean isEditMode() {
        // Reports the edit-mode flag.
        return editMode;
    }

    @Override
    public void toggleEditMode() {
        // Entering or leaving edit mode always drops the current selection and swaps the icon.
        editMode = !editMode;
        selectedKeys.clear();
        if (view != null) view.showEditIcon(editMode ? R.drawable.vjoou_title : R.drawable.kysab_body);
    }

    @Override
    public void toggleSelection(int position) {
        // Unlike onItemClick, this toggles the selection whether or not edit mode is on.
        String key = String.valueOf(items.get(position).getDetailJson());
        if (selectedKeys.contains(key)) {
            selectedKeys.remove(key);
        } else {
            selectedKeys.add(key);
        }
        // Same label rule as onItemClick. For example, with 3 items and 2 selected, toggling the
        // third makes 3 equal 3, so the unselect-all text is shown.
        if (selectedKeys.size() == items.size()) {
            if (view != null) view.showSelectAllText(VCUtils.b().getResources().getString(R.string.text_unall_select));
        } else {
            if (view != null) view.showSelectAllText(VCUtils.b().getResources().getString(R.string.text_all_select));
        }
        if (view != null) view.refreshItem(position);
    }
}
