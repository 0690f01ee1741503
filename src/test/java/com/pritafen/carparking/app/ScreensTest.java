/*
 * Robolectric screen tests that open binding activities, let queued main-thread work and pending
 * data bindings run, then read the generated binding views and the view model to check what is
 * shown. Screens that call the network start the test server first, and stopServer stops it only
 * when a test started one. Some tests build their own server from an edited copy of the catalog
 * file, or use a bare server with a fixed answer, to reach the empty and failure states. A plain
 * FragmentActivity is used where the screen under test is a fragment.
 */
package com.pritafen.carparking.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pritafen.carparking.R;
import com.pritafen.carparking.ServerStandInHelper;
import com.pritafen.carparking.databinding.ActivityShareInviteBindingImpl;
import com.pritafen.carparking.databinding.KlhfuFractalBindingImpl;
import com.pritafen.carparking.databinding.QpwetResponseBindingImpl;
import com.pritafen.carparking.databinding.TklieControlBindingImpl;
import com.pritafen.carparking.databinding.UoqaiEncodingBindingImpl;
import com.pritafen.carparking.databinding.WdvvqConfigBinding;
import com.pritafen.carparking.dbtable.VideoEntityRecord;
import com.pritafen.carparking.ui.ShareInviteActivity;
import com.pritafen.carparking.ui.UULinearSession;
import com.pritafen.carparking.ui.UUReductionController;
import com.pritafen.carparking.ui.UURegionContext;
import com.pritafen.carparking.ui.WebPageFragment;
import com.pritafen.carparking.ui.UuiMakeView;
import com.pritafen.carparking.util.PreferenceStore;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.server.ServerStandIn;

/** The order list, entity list, message, account form, web page and invite screens (in this package to read their binding and view model). */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Null in tests that need no network; set only by the tests that start a server.
     */
    private ServerStandIn server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /**
     * setup() runs create, start and resume, and visible() attaches the window so views can be
     * measured and clicked; settle then flushes the work and bindings that follow.
     */
    private static <A extends BindingActivity<?, ?>> A open(Class<A> type, Intent intent) {
        A screen = Robolectric.buildActivity(type, intent).setup().visible().get();
        settle(screen);
        return screen;
    }

    /**
     * Idling first lets work posted to the main thread land, then executePendingBindings pushes
     * the changed values into the views at once instead of on the next frame.
     */
    private static void settle(BindingActivity<?, ?> screen) {
        ShadowLooper.idleMainLooper();
        screen.binding.executePendingBindings();
    }

    /**
     * A RecyclerView creates its rows only after a layout pass, so the view gets an exact 480 by
     * 800 measure and layout before its children are counted.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void ordersAreListedAndARefreshDoesNotRepeatThem() throws Exception {
        server = ServerStandInHelper.start();
        UULinearSession screen = open(UULinearSession.class, null);
        // The server catalog holds two orders; the wait polls until the view model has them.
        ServerStandInHelper.await(() -> screen.viewModel.orderItems.size() == 2);
        // The first item object is kept to tell when the refresh has replaced the items.
        Object firstLoad = screen.viewModel.orderItems.get(0);
        screen.viewModel.refreshCommand.execute();
        // A new object at index 0 shows the reload finished; the count of two rows below then
        // proves the reload replaced the orders instead of appending to them.
        ServerStandInHelper.await(() -> screen.viewModel.orderItems.get(0) != firstLoad);
        settle(screen);

        TklieControlBindingImpl binding = (TklieControlBindingImpl) screen.binding;
        layOut(binding.mboundView3);
        assertEquals(2, binding.mboundView3.getChildCount());
        // DataBindingUtil.getBinding returns the binding attached to the row view, which gives
        // access to its bound text views.
        UoqaiEncodingBindingImpl row = DataBindingUtil.getBinding(binding.mboundView3.getChildAt(0));
        assertEquals("O Herdeiro Secreto", row.mboundView1.getText().toString());
        assertEquals("PO-20240501-0001", row.mboundView2.getText().toString());
        assertEquals("4.99", row.mboundView4.getText().toString());
        // mboundView4 is the empty-state view, which stays hidden while orders exist.
        assertEquals(View.GONE, binding.mboundView4.getVisibility());
    }

    @Test
    public void theOrdersScreenShowsItsContentBelowTheActionBar() {
        UULinearSession screen = open(UULinearSession.class, null);
        int[] content = new int[2];
        screen.binding.getRoot().getLocationInWindow(content);
        // The content's top in the window must equal the bottom of the action bar container, so
        // nothing is laid out under the bar.
        assertEquals(screen.findViewById(androidx.appcompat.R.id.action_bar_container).getBottom(), content[1]);
    }

    @Test
    public void anEmptyOrderListShowsTheEmptyState() throws Exception {
        // The server's catalog is loaded, its orders are replaced by an empty array, and the
        // result is written to a temp file the new server reads.
        JsonObject catalog = JsonParser.parseString(new String(Files.readAllBytes(ServerStandIn.CATALOG), StandardCharsets.UTF_8)).getAsJsonObject();
        catalog.add("orders", new JsonArray());
        Path file = Files.createTempFile("catalog", ".json");
        Files.write(file, catalog.toString().getBytes(StandardCharsets.UTF_8));
        // start(0) binds a free port, and the app's base URL is pointed at it so the screen's
        // request reaches this server.
        server = new ServerStandIn(file).start(0);
        PreferenceStore.setBaseUrl(server.baseUrl());
        UULinearSession screen = open(UULinearSession.class, null);
        ServerStandInHelper.await(() -> screen.viewModel.emptyVisible.get());
        settle(screen);

        TklieControlBindingImpl binding = (TklieControlBindingImpl) screen.binding;
        assertEquals(View.VISIBLE, binding.mboundView4.getVisibility());
        assertEquals(View.GONE, binding.mboundView5.getVisibility());
        assertEquals(0, binding.mboundView3.getAdapter().getItemCount());
    }

    @Test
    public void theEntityListIsShownSorted() {
        ArrayList<VideoEntityRecord> entities = new ArrayList<>();
        // Each pair is an id and a sort value; with sorts 7, 3 and 5 the screen orders them 3, 5,
        // 7, so the text lists #12, #13 and #11 in that order.
        for (int[] idAndSort : new int[][]{{11, 7}, {12, 3}, {13, 5}}) {
            VideoEntityRecord entity = new VideoEntityRecord();
            entity.setId(idAndSort[0]);
            entity.setSort(idAndSort[1]);
            entities.add(entity);
        }
        Intent intent = new Intent().putExtra("entityList", entities);
        UURegionContext screen = open(UURegionContext.class, intent);

        // Each line holds the sort value, two spaces, then the id after a hash, one entity per
        // line.
        assertEquals("3  #12\n5  #13\n7  #11", ((KlhfuFractalBindingImpl) screen.binding).mboundView1.getText().toString());
    }

    @Test
    public void theMessageIsShownWhenItsTextIsTapped() {
        UUReductionController screen = open(UUReductionController.class, null);
        TextView bottom = ((QpwetResponseBindingImpl) screen.binding).mboundView1;
        assertEquals("No new messages", bottom.getText().toString());

        // Tapping the text shows the same message as a toast once the looper runs.
        bottom.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("No new messages", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFormSubmitsTheAccountOnceEveryFieldIsFilled() throws Exception {
        server = ServerStandInHelper.start();
        UuiMakeView screen = open(UuiMakeView.class, null);
        WdvvqConfigBinding form = (WdvvqConfigBinding) screen.binding;
        form.accountInput.setText("ana@example.org");
        form.passwordInput.setText("secret1");
        form.confirmPasswordInput.setText("secret1");
        // The button enables only when all three fields hold text, checked right after the last
        // one is set.
        assertTrue(form.submitButton.isEnabled());

        form.passwordToggle.performClick();
        ShadowLooper.idleMainLooper();
        // The expected input type combines the text class with the visible password variation.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT, form.passwordInput.getInputType());

        form.submitButton.performClick();
        ServerStandInHelper.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        // Reads the account back through the same service the app uses, so the check is on what
        // the server stored.
        assertEquals("ana@example.org", ServerClient.getService().getHostInfo("test").blockingGet().getResult().getUserInfo().getAccount());

        // An answer whose code says it failed is told as a failure.
        com.sun.net.httpserver.HttpServer bare = ServerStandInHelper.answering("{\"code\":500}");
        form.submitButton.performClick();
        // The earlier Done toast stays the latest until the failure shows, so the wait is for any
        // other text.
        ServerStandInHelper.await(() -> !"Done".equals(ShadowToast.getTextOfLatestToast()));
        // Stopped before asserting, so a failing assertion does not leave it bound.
        bare.stop(0);
        assertEquals("Failed, please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyFieldKeepsSubmitDisabled() {
        UuiMakeView screen = open(UuiMakeView.class, null);
        WdvvqConfigBinding form = (WdvvqConfigBinding) screen.binding;
        form.accountInput.setText("ana@example.org");
        form.passwordInput.setText("secret1");
        form.confirmPasswordInput.setText("secret1");
        // Clearing a field after all were filled checks that the button turns off again, not only
        // that it starts off.
        form.confirmPasswordInput.setText("");

        assertFalse(form.submitButton.isEnabled());
        // The view model's field follows the cleared edit text.
        assertEquals("", screen.viewModel.confirmPasswordText.get());
    }

    @Test
    public void theWebPageLoadsTheConfiguredUrlAndItsBridgeOpensTheBrowser() throws Exception {
        server = ServerStandInHelper.start();
        // The wait passes once PreferenceStore holds a non-empty page URL; only then is the
        // fragment added, so it loads that URL.
        UUComplementCharacter.loadHostInfo();
        ServerStandInHelper.await(() -> !PreferenceStore.getSpielUrl().isEmpty());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebPageFragment page = new WebPageFragment();
        // commitNow attaches the fragment synchronously, so its views can be found right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView webView = host.findViewById(R.id.web_view);
        assertEquals("https://app.example/games", shadowOf(webView).getLastLoadedUrl());

        // With the shadow reporting history, the back view's tap must call goBack exactly once.
        shadowOf(webView).setCanGoBack(true);
        host.findViewById(R.id.back_view).performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());

        // AndroidtoJs is an inner class, so it is created from the page instance; gotoBrowser is
        // called as page script would call the bridge.
        page.new AndroidtoJs().gotoBrowser("https://app.example/download");
        // The browser intent is started from the application context, so it is read from the
        // application's shadow rather than the host's.
        Intent browser = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://app.example/download", browser.getDataString());
    }

    @Test
    public void theInviteScreenShowsTheInviteAsAQrCodeAndSharesIt() throws Exception {
        server = ServerStandInHelper.start();
        ShareInviteActivity screen = open(ShareInviteActivity.class, null);
        ActivityShareInviteBindingImpl binding = (ActivityShareInviteBindingImpl) screen.binding;
        // The QR bitmap appears only after the invite info loads from the server.
        ServerStandInHelper.await(() -> binding.ivQrCode.getDrawable() != null);

        // The bitmap's pixels are decoded with ZXing, so the check is on the encoded text rather
        // than on image bytes.
        Bitmap qr = ((BitmapDrawable) binding.ivQrCode.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("https://app.example/invite/INV1001", content);
        LinearLayout intro = binding.llIntro;
        assertEquals(3, intro.getChildCount());
        assertEquals("3.Invite 10 friends and get 7 days of VIP", ((TextView) intro.getChildAt(2).findViewById(R.id.tv_name)).getText().toString());

        // The share view opens a dialog whose share button starts a chooser.
        binding.mboundView1.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share).performClick();
        // A chooser wraps the real send intent in EXTRA_INTENT, so the link is read from that
        // inner intent.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://app.example/invite/INV1001",
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sharingBeforeTheInviteInfoLoadedOpensNothing() throws Exception {
        // No server is started, so the invite request fails; the toast wait shows the failure was
        // handled before the tap.
        ShareInviteActivity screen = open(ShareInviteActivity.class, null);
        ServerStandInHelper.await(() -> ShadowToast.getTextOfLatestToast() != null);

        ((ActivityShareInviteBindingImpl) screen.binding).mboundView1.performClick();
        ShadowLooper.idleMainLooper();
        // Without loaded invite info the tap opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
