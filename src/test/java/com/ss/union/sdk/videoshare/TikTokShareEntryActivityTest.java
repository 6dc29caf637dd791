/*
 * Checks TikTokShareEntryActivity's handling of Douyin's share answer. answer() prepares a video
 * share with a callback that records onSuc or onFail along with the error number, then builds the
 * entry activity. That activity must finish during create, and afterwards u.e().c() must be null.
 * A success logs events and starts the game's activity; an unknown code or an empty intent is
 * reported as douyin_error_other.
 */
package com.ss.union.sdk.videoshare;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import a.c.b.b.f.u;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.share.Share;
import com.obnetro.mergeball3d.AppActivity;
import com.obnetro.mergeball3d.Logs;
import com.ss.union.sdk.videoshare.activity.TikTokShareEntryActivity;
import com.ss.union.sdk.videoshare.callback.LGDouYinShareCallback;
import com.ss.union.sdk.videoshare.dto.LGDouYinShareDTO;
import com.ss.union.sdk.videoshare.result.LGDouYinShareResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TikTokShareEntryActivityTest {

    /**
     * JUnit creates a new test object for each test, so this list starts empty every time.
     */
    private final List<String> results = new ArrayList<>();

    /** Stores a video share as the SDK's share start does, then lets Douyin answer with the intent. */
    private TikTokShareEntryActivity answer(Intent intent) {
        LGDouYinShareDTO dto = new LGDouYinShareDTO();
        dto.type = LGDouYinShareDTO.Type.VIDEO;
        // The class the share should go back to; the success test expects it to be the next
        // activity started.
        dto.backClassName = AppActivity.class.getName();
        u.e().a(dto, new LGDouYinShareCallback() {
            public void onSuc(LGDouYinShareResult result) {
                results.add("onSuc " + result.getErrNo());
            }

            public void onFail(LGDouYinShareResult result) {
                results.add("onFail " + result.getErrNo());
            }
        });
        TikTokShareEntryActivity activity = Robolectric.buildActivity(TikTokShareEntryActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
        assertNull(u.e().c());
        return activity;
    }

    private static Intent response(int errorCode) {
        Share.Response response = new Share.Response();
        response.errorCode = errorCode;
        Intent intent = new Intent();
        // Writes the response into the intent the way Douyin's reply carries it.
        response.toIntent(intent);
        return intent;
    }

    @Test
    public void successReportsAndReturnsToTheGame() {
        TikTokShareEntryActivity activity = answer(response(0));

        assertEquals("[onSuc 0]", results.toString());
        String events = Logs.of("LGEvent");
        assertTrue(events.contains("Light_GAME share_douyin douyin_share_type_video_success\n"));
        // Success is expected to log both the video success event and share_result with status 1.
        assertTrue(events.contains("share share_result {status=1}\n"));
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unmappedFailureIsReportedAsOther() {
        // -99 has no mapping of its own, so it is expected under douyin_error_other, with status 0
        // and the onFail callback.
        answer(response(-99));

        assertEquals("[onFail -99]", results.toString());
        String events = Logs.of("LGEvent");
        assertTrue(events.contains("Light_GAME share_douyin_error_code douyin_error_other -99\n"));
        assertTrue(events.contains("share share_result {status=0}\n"));
    }

    @Test
    public void lostShareStateStillFinishes() {
        // u.e().f() runs and no share is prepared, so the activity is expected to finish without
        // starting any activity.
        u.e().f();
        TikTokShareEntryActivity activity = Robolectric.buildActivity(TikTokShareEntryActivity.class, response(0)).create().get();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void brokenIntentFailsWith202() {
        // An intent with no response fields is expected to fail with -202 and to be logged as
        // douyin_error_other.
        answer(new Intent());

        assertEquals("[onFail -202]", results.toString());
        assertTrue(Logs.of("LGEvent").contains("Light_GAME share_douyin_error_code douyin_error_other -202\n"));
    }
}
