/*
 * Inflates data-binding layouts under Robolectric with BaseApplication and checks the generated
 * bindings against their layouts. One test binds a card view model and reads its formatted texts
 * and visibilities. One checks that the browser home binding exposes the views its screen finds by
 * id, including through its included binding. One checks the generated mapper: a nested binding's
 * type, the error for a mismatched root tag, the tag-to-layout lookup and a BR id's name.
 */
package com.pritafen.carparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.databinding.HleoqStepBinding;
import com.pritafen.carparking.databinding.JadqwLineBinding;
import com.pritafen.carparking.databinding.KdmyvAmountBindingImpl;
import com.pritafen.carparking.databinding.KlfmpSuperBinding;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.ui.HomeCardItemViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DataBindingTest {
    /**
     * Built from the Robolectric application, so every test inflates with the same context.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void cardShowsTheBoundEntry() {
        UuiPerformanceOne data = new UuiPerformanceOne();
        data.setPixelDisplayRemoveUnit(1);
        data.setEpnPermutationChannel("8.46");
        data.setMedianModel("Night Train");
        data.setFindSchemeScaleGroup("Drama");
        KdmyvAmountBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.kdmyv_amount, null, false);
        // setVariable returns true only when the binding declares a variable with id 5. The last
        // test reads that id's name through convertBrIdToString.
        assertTrue(binding.setVariable(5, new HomeCardItemViewModel(null, data, 3)));
        binding.executePendingBindings();
        // executePendingBindings runs the bindings, and idling the main looper then lets anything
        // they posted run before the asserts.
        ShadowLooper.idleMainLooper();

        // The rating set as "8.46" reads back as "8.5", rounded to one decimal place.
        assertEquals("8.5", binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, binding.titleText.getVisibility());
        assertEquals(View.GONE, binding.subtitleText.getVisibility());
        assertEquals("Night Train", binding.medianText.getText().toString());
        assertEquals("Drama", binding.groupText.getText().toString());
    }

    @Test
    public void browserHomeHoldsEveryViewItsScreenLooksUp() {
        KlfmpSuperBinding binding = DataBindingUtil.inflate(inflater, R.layout.klfmp_super, null, false);
        View root = binding.getRoot();
        assertTrue(root.findViewById(R.id.coordinatorLayout) instanceof CoordinatorLayout);
        assertTrue(root.findViewById(R.id.searchTextInput) instanceof EditText);
        assertTrue(root.findViewById(R.id.clearSearchTextButton) instanceof ImageButton);
        assertTrue(root.findViewById(R.id.searchRv) instanceof RecyclerView);
        assertSame(binding.cardView, root.findViewById(R.id.bottomBarCard));
        assertTrue(root.findViewById(R.id.tabRv) instanceof RecyclerView);
        // The included layout's view is the same instance found from the root, so the screen can
        // reach it either way.
        assertSame(binding.includedBinding.searchTextInput, root.findViewById(R.id.searchTextInput));
    }

    @Test
    public void mapperMatchesLayoutsToTheirRootTags() {
        HleoqStepBinding step = DataBindingUtil.inflate(inflater, R.layout.hleoq_step, null, false);
        assertTrue(step.lineBinding instanceof JadqwLineBinding);

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View card = inflater.inflate(R.layout.hlakn_controller, null, false);
        try {
            // The card layout's root tag names hlakn_controller, so asking the mapper for
            // kdmyv_amount must throw, and the message quotes the tag it received.
            mapper.getDataBinder(null, card, R.layout.kdmyv_amount);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for kdmyv_amount is invalid. Received: layout/hlakn_controller_0", e.getMessage());
        }
        assertEquals(R.layout.klfmp_super, mapper.getLayoutId("layout/klfmp_super_0"));
        assertEquals("rtdRemoteModel", DataBindingUtil.convertBrIdToString(5));
    }
}
