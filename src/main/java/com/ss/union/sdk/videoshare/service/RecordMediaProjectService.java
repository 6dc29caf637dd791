/*
 * Foreground service that turns a screen-capture permission result into a MediaProjection and
 * passes it to u.e().a. onCreate creates a low-importance notification channel on API 26 and
 * above, and then enters the foreground. onStartCommand builds the projection from the extras it
 * receives. onDestroy leaves the foreground and removes the notification.
 */
package com.ss.union.sdk.videoshare.service;

import a.c.b.b.f.u;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

public class RecordMediaProjectService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Notification channels exist only from API 26. The null check lets a later onCreate
            // reuse the channel instead of recreating it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (notificationManager.getNotificationChannel("id_tt_game_record") == null) {
                    NotificationChannel serviceChannel = new NotificationChannel(
                            "id_tt_game_record",
                            "录屏事件提醒", NotificationManager.IMPORTANCE_LOW);
                    serviceChannel.enableVibration(true);
                    notificationManager.createNotificationChannel(serviceChannel);
                }
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "id_tt_game_record");
            builder.setWhen(System.currentTimeMillis());
            builder.setShowWhen(false);
            builder.setPriority(NotificationCompat.PRIORITY_MIN);
            builder.setAutoCancel(true);
            Notification notification = builder.build();
            // The Throwable catch swallows any failure while creating the channel or entering the
            // foreground, and the service keeps running without a foreground notification.
            startForeground(1001, notification);
        } catch (Throwable ex) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the notification shown by startForeground.
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Expects the projection permission result code under "code" and the result intent under
        // "data". A sticky restart brings a null intent and no projection.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // If the "code" extra is missing, -1 is passed on as the result code.
        int resultCode = intent.getIntExtra("code", -1);
        Intent data = intent.getParcelableExtra("data");
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        // The projection is requested only after onCreate has tried to put the service in the
        // foreground.
        MediaProjection mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
        u.e().a(mediaProjection);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound. It is used only through start
        // commands.
        return null;
    }
}
