package com.wellelin.moon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.WindowManager;

import gateway.GatewayServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {

    /**
     * The launch itself adds one to this counter.
     */
    private static void setLaunchNum(int num) {
        RuntimeEnvironment.getApplication().getSharedPreferences(AdConfig.settingName, Context.MODE_PRIVATE)
                .edit().putInt(AdConfig.key_launchNum, num).commit();
    }

    /** The activity the game started last, after dropping the earlier ones. */
    private static Intent started(Runnable action, GameActivity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        action.run();
        TestApp.idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static AlertDialog latestDialog() {
        // Idles first, so a dialog shown through the main looper exists before it is read.
        TestApp.idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void write(File f, String text) throws Exception {
        // The saved tree has nested folders that may not exist yet.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void ratingPromptOnEveryNthLaunchUntilRated() throws Exception {
        // Storing mStarIntervalNum - 1 makes this launch the n-th one, which is the launch that
        // prompts.
        setLaunchNum(GameAdState.mStarIntervalNum - 1);           // this launch is the n-th
        GameActivity game = TestApp.launch().get();

        RedSdkManager.showEvaluateDialogForDefault();
        AlertDialog dialog = latestDialog();
        assertEquals(game.getString(R.string.rate_title), shadowOf(dialog).getTitle());
        Intent store = started(() -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick(), game);
        assertEquals("market://details?id=com.wellelin.moon", store.getDataString());
        // Confirming stores the rated flag 1, which stops later default prompts.
        assertEquals(1, AdUtils.getIntForKey(AdConfig.key_isEvaluate));

        ShadowAlertDialog.reset();
        RedSdkManager.showEvaluateDialogForDefault();             // already rated
        assertNull(latestDialog());
    }

    @Test
    public void ratingNowStorePageAndAdNotice() throws Exception {
        // With n stored, this launch is n + 1, so the default prompt stays away.
        // showEvaluateDialog ignores the count.
        setLaunchNum(GameAdState.mStarIntervalNum);               // not the n-th launch
        GameActivity game = TestApp.launch().get();

        RedSdkManager.showEvaluateDialogForDefault();
        assertNull(latestDialog());
        RedSdkManager.showEvaluateDialog();
        assertEquals(game.getString(R.string.rate_title), shadowOf(latestDialog()).getTitle());

        // Opening the store directly also marks the game as rated.
        Intent store = started(RedSdkManager::showEvaluateGame, game);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.wellelin.moon", store.getDataString());
        assertEquals(1, AdUtils.getIntForKey(AdConfig.key_isEvaluate));

        RedSdkManager.showAdDeclare();
        assertEquals(game.getString(R.string.ad_declare_title), shadowOf(latestDialog()).getTitle());
    }

    @Test
    public void shareOpensTheChooserWithTheText() throws Exception {
        GameActivity game = TestApp.launch().get();
        Intent chooser = started(() -> RedSdkManager.showShare("I reached level 9"), game);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("I reached level 9", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void networkCheckFollowsTheConnection() throws Exception {
        GameActivity game = TestApp.launch().get();
        assertTrue(RedSdkManager.isNetwork());
        ConnectivityManager cm = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(RedSdkManager.isNetwork());
    }

    @Test
    public void shortcutBroadcastCarriesNameIconAndLaunchIntent() throws Exception {
        GameActivity game = TestApp.launch().get();
        RedSdkManager.createShortCut(R.string.app_name, R.drawable.icon);

        List<Intent> sent = shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent shortcut = sent.get(sent.size() - 1);
        // This is the launcher's install-shortcut broadcast, not a ShortcutManager call.
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
        assertEquals(game.getString(R.string.app_name), shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent.ShortcutIconResource icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals(game.getResources().getResourceName(R.drawable.icon), icon.resourceName);
        Intent launch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(GameActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void savedDataRestoredAtStartWithoutOverwriting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The saved copy mirrors the data folder under the parent of the external files folder:
        // shared_prefs, files and databases.
        File saved = app.getExternalFilesDir(null).getParentFile();
        File data = app.getFilesDir().getParentFile();
        // Cocos2dxPrefsFile is restored without being listed. game.xml is restored because
        // setPreferencesFiles adds it.
        write(new File(saved, "shared_prefs/Cocos2dxPrefsFile.xml"), "engine");
        write(new File(saved, "shared_prefs/game.xml"), "prefs");
        write(new File(saved, "files/save.dat"), "progress");
        write(new File(saved, "files/kept.dat"), "old");
        write(new File(saved, "databases/game.db"), "db");
        // A file already in place is kept, so "mine" must survive.
        write(new File(app.getFilesDir(), "kept.dat"), "mine");
        RedSdkManager.setPreferencesFiles(new ArrayList<String>(Arrays.asList("game")));
        // absent.dat has no saved copy and is skipped without creating anything.
        RedSdkManager.setFileFiles(Arrays.asList("save.dat", "kept.dat", "absent.dat"));
        RedSdkManager.setDatabaseFiles(Arrays.asList("game.db"));

        TestApp.launch();

        assertEquals("engine", read(new File(data, "shared_prefs/Cocos2dxPrefsFile.xml")));
        assertEquals("prefs", read(new File(data, "shared_prefs/game.xml")));
        assertEquals("progress", read(new File(app.getFilesDir(), "save.dat")));
        assertEquals("mine", read(new File(app.getFilesDir(), "kept.dat")));
        assertFalse(new File(app.getFilesDir(), "absent.dat").exists());
        assertEquals("db", read(app.getDatabasePath("game.db")));
    }

    private static boolean levelUpdateRunning() {
        // The task has finished only when no thread's stack shows it. The request count can be
        // reached earlier.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement e : stack) {
                if (e.getClassName().equals(LevelUpdateTask.class.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void levelUpdateReachesTheEngineOnlyWhenOffered() throws Exception {
        TestApp.launch();
        NativeCalls.calls.clear();
        // Passing false sends no request.
        RedSdkManager.setNeedOperateFloorZipDir(false);
        assertTrue(GatewayServer.requests("levelupdate.json").isEmpty());

        // With update 0 nothing is offered, so the engine is never called.
        GatewayServer.answer("levelupdate.json", "{\"update\": 0}");
        RedSdkManager.setNeedOperateFloorZipDir(true);
        TestApp.waitFor(() -> GatewayServer.requests("levelupdate.json").size() == 1 && !levelUpdateRunning());
        assertTrue(NativeCalls.calls.isEmpty());

        // The default answer offers the level file.
        GatewayServer.reset();
        RedSdkManager.setNeedOperateFloorZipDir(true);
        TestApp.waitFor(() -> NativeCalls.calls.contains("nativeClearBuffer()"));
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // The zip is joined into filesDir first, and the engine buffer is cleared after that.
        assertEquals(Arrays.asList("nativeDoJoinFile(" + new File(dir, "level.zip") + "," + new File(dir, "floor")
                + ",zip,level.zip," + dir + ")", "nativeClearBuffer()"), NativeCalls.calls);
        // The downloaded zip must equal the gateway's file byte for byte.
        assertTrue(Arrays.equals(Files.readAllBytes(new File("stubs/gateway/data/files/level.zip").toPath()),
                Files.readAllBytes(new File(dir, "level.zip").toPath())));
    }

    @Test
    public void windowKeepsScreenOnAndGoesFullScreenOnFocus() throws Exception {
        ActivityController<GameActivity> game = TestApp.launch();
        assertTrue((game.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        game.windowFocusChanged(true);
        int ui = game.get().getWindow().getDecorView().getSystemUiVisibility();
        // Other UI flags may also be set, so only these three are checked.
        int immersive = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        assertEquals(immersive, ui & immersive);
    }
}
