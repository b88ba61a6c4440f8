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

    /**
     * Starts the game and waits until its ads are set up and its ad config is in. answers are pairs
     * of a gateway route file and the body it answers with instead.
     */
    public static ActivityController<GameActivity> launch(String... answers) throws Exception {
        ActivityController<GameActivity> controller = create(answers);
        waitFor(() -> AdManager.isInitAd && !GatewayServer.requests("getaccount.json").isEmpty());
        return controller;
    }

    /**
     * Starts the gateway (HTTP goes to it), reports the game's task as running and creates
     * GameActivity as a new process would: the set-up flag of an earlier start in this JVM is cleared.
     */
    public static ActivityController<GameActivity> create(String... answers) throws Exception {
        GatewayServer.start();
        GatewayServer.reset();
        for (int i = 0; i + 1 < answers.length; i += 2) {
            GatewayServer.answer(answers[i], answers[i + 1]);
        }
        AdManager.isInitAd = false;
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, GameActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        return Robolectric.buildActivity(GameActivity.class).setup();
    }

    /** Runs the main looper until the condition holds (background threads post their results there). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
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
