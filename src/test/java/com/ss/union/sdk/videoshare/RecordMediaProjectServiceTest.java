/*
 * Feeds RecordMediaProjectService a screen-capture permission result: an intent whose "data" extra
 * carries a binder for IMediaProjection. The test checks that the service's foreground
 * notification exists from onCreate. It then expects u.e().d() to be non-null after a RESULT_OK
 * start and null after a RESULT_CANCELED one.
 */
package com.ss.union.sdk.videoshare;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import a.c.b.b.f.u;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Bundle;

import com.ss.union.sdk.videoshare.service.RecordMediaProjectService;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class RecordMediaProjectServiceTest {

    @Test
    public void serviceRunsInForegroundAndHandsOnTheProjection() {
        // The permission dialog's result: an intent carrying the system's projection binder.
        Binder binder = new Binder();
        // attachInterface makes the binder return this proxy as its local interface, so code that
        // reads it gets the proxy without any IPC; every proxied method returns null.
        binder.attachInterface((IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[] {IMediaProjection.class}, (proxy, method, args) -> null), "android.media.projection.IMediaProjection");
        Bundle extras = new Bundle();
        extras.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, binder);
        Intent data = new Intent().putExtras(extras);

        // The service reads the result code and the permission data from the "code" and "data"
        // extras.
        ServiceController<RecordMediaProjectService> controller = Robolectric.buildService(RecordMediaProjectService.class,
                new Intent().putExtra("code", Activity.RESULT_OK).putExtra("data", data)).create();
        // The notification is expected right after create(), on channel id_tt_game_record.
        assertEquals("id_tt_game_record", shadowOf(controller.get()).getLastForegroundNotification().getChannelId());

        controller.startCommand(0, 1);
        assertNotNull(u.e().d());
        // A sticky restart delivers no intent.
        controller.get().onStartCommand(null, 0, 2);

        // A second service receives RESULT_CANCELED with the same data, after which u.e().d() is
        // expected to be null.
        Robolectric.buildService(RecordMediaProjectService.class,
                new Intent().putExtra("code", Activity.RESULT_CANCELED).putExtra("data", data)).create().startCommand(0, 2);
        assertNull(u.e().d());
    }
}
