/*
 * Singleton bridge on CommonInterface that serves game requests to exit and to show ads, using the
 * activity registered through init. init must be called before exitGame, because activity starts
 * out null.
 */
package com.obnetro.service;

import android.os.Handler;
import android.os.Looper;

import com.obnetro.mergeball3d.AppActivity;
import com.alranix.cinterface.CommonInterface;
import com.alranix.commonhippolibs.HippoAdService;

public class CommonService extends CommonInterface {
    private static final String TAG = "SDKService";
    private static CommonService commonService = null;

    private AppActivity activity;

    public static CommonService getInstance() {
        if (commonService == null) {
            commonService = new CommonService();
            // The first caller creates the instance, and it registers itself as its own delegate.
            commonService.setDelegate(commonService);
        }
        return commonService;
    }

    public void init(AppActivity activity) {
        this.activity = activity;
    }

    public void toPay() {
    }

    @Override
    public void exitGame() {
        activity.finish();
        // finish closes the activity, then System.exit ends the whole process.
        System.exit(0);
    }

    @Override
    public void showAD(int type, final String cpPlaceId) {
        // Runs the ad call on the main thread whatever thread calls showAD; only type 2 shows a
        // video, and other types do nothing.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (type == 2) {
                    HippoAdService.getInstance().showVideo("video", cpPlaceId);
                }
            }
        });
    }
}
