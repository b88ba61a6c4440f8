package com.wellelin.moon;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import gateway.GatewayServer;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helper: starts the gateway stand-in and GameActivity as the launcher would. */
public class TestApp {

    /** Starts the gateway (HTTP goes to it), reports the game's task as running and creates GameActivity. */
    public static ActivityController<GameActivity> launch() throws Exception {
        GatewayServer.start();
        GatewayServer.reset();
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, GameActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        waitFor(() -> AdManager.isInitAd);
        return controller;
    }

    /** Runs the main looper until the condition holds (background threads post their results there). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
