/*
 * Checks the game-facing CommonInterface delegate that AppActivity installs. A loaded rewarded
 * video (type 2) sends status 1 to the game on close, and the next show works as well. A show
 * before loading answers at once with status 2, and type 1 sends nothing. exitGame finishes the
 * activity before calling System.exit(0).
 */
package com.obnetro.service;

import static org.junit.Assert.*;

import com.alranix.cinterface.CommonInterface;
import com.obnetro.mergeball3d.AppActivity;
import com.obnetro.mergeball3d.Logs;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonServiceTest {

    @Test
    public void loadedVideoRewardsTheGameOnClose() {
        Robolectric.buildActivity(AppActivity.class).setup();
        Logs.idle();

        CommonInterface.getDelegate().showAD(2, "level3");
        Logs.idle();
        // The message format comes from JniService.onVideoAdReward: status 1, type 2 and scene
        // "level3" joined by pipes.
        assertEquals("JniService.onVideoAdReward(1|2|level3)\n", Logs.of("Unity"));
        assertTrue(Logs.of("AppLog").contains(
                "gt_ad_show_end {\"ad_type\":\"2\",\"ad_position\":\"level3\",\"ad_reason\":\"success\"}"));

        // The next ad was loaded once the first closed, so a second show rewards again.
        CommonInterface.getDelegate().showAD(2, "level4");
        Logs.idle();
        assertEquals("JniService.onVideoAdReward(1|2|level3)\nJniService.onVideoAdReward(1|2|level4)\n", Logs.of("Unity"));
    }

    @Test
    public void videoNotLoadedAnswersAtOnce() {
        // Only create() is called, so the later lifecycle steps and the SDK answers have not run
        // yet.
        Robolectric.buildActivity(AppActivity.class).create();
        // Posted before the SDK's init answer and the ad's load have run.
        CommonInterface.getDelegate().showAD(2, "scene");
        Logs.idle();

        // Status 2 in the first field, where a loaded ad gave 1.
        assertEquals("JniService.onVideoAdReward(2|2|scene)\n", Logs.of("Unity"));
        assertTrue(Logs.of("AppLog").contains(
                "gt_ad_show {\"ad_type\":\"2\",\"ad_position\":\"scene\",\"ad_reason\":\"fail\"}"));
    }

    @Test
    public void onlyTypeTwoShowsAVideo() {
        Robolectric.buildActivity(AppActivity.class).setup();
        Logs.idle();

        CommonInterface.getDelegate().showAD(1, "level3");
        Logs.idle();
        // Type 1 is expected to send nothing to the game.
        assertEquals("", Logs.of("Unity"));
    }

    @Test
    public void exitGameFinishesAndEndsTheProcess() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        SecurityManager previous = System.getSecurityManager();
        // Allows every permission check but turns System.exit into a SecurityException carrying
        // the status, so exitGame cannot stop the test JVM; the previous manager is restored in
        // finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            CommonInterface.getDelegate().exitGame();
            fail("System.exit not called");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The activity must already be finishing when exit is called.
        assertTrue(activity.isFinishing());
    }
}
