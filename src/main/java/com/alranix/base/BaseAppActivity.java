/*
 * Shows a full-width logo image over the game view until hideLogo removes it. Stores the
 * application context in a static field, which the clipboard methods use, so onCreate must run
 * before either of them. Starts JniService with this activity. Forwards create, pause, resume and
 * destroy to the UMShareInterface delegate, and skips each call when no delegate exists. The copy
 * method caches the ClipboardManager in m_clipboard, which the read method reuses.
 */
package com.alranix.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talrotro.stackballreslibs.R;
import com.alranix.cinterface.UMShareInterface;
import com.alranix.service.JniService;

public class BaseAppActivity extends UnityPlayerActivity {

    private ImageView imageView;
    /**
     * Null until the first onCreate. Both clipboard methods dereference it, so calling either one
     * earlier throws a NullPointerException.
     */
    public static Context m_instance = null;

    protected void onCreate(Bundle bundle) {

        // The no-title window must be requested before super.onCreate installs content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(bundle);

        // MATCH_PARENT width with fill gravity on both axes stretches the logo across the frame
        // that addContentView creates.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.FILL_HORIZONTAL | Gravity.FILL_VERTICAL;
        imageView = new ImageView(this);
        // FIT_XY ignores the drawable's aspect ratio, so the logo fills its bounds without
        // letterboxing.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(R.drawable.hippo);
        // addContentView layers the logo over the content that super.onCreate installed, rather
        // than replacing it.
        addContentView(imageView, layoutParams);

        // Storing the application context rather than the activity keeps this static reference
        // from holding a destroyed activity.
        m_instance = getApplicationContext();

        JniService.init(this);

        // getDelegate can return null, so onCreate and every lifecycle hook below check it before
        // forwarding.
        UMShareInterface share = UMShareInterface.getDelegate();
        if (share != null) {
            share.initActivity(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        UMShareInterface share = UMShareInterface.getDelegate();
        if (share != null) {
            share.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UMShareInterface share = UMShareInterface.getDelegate();
        if (share != null) {
            share.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UMShareInterface share = UMShareInterface.getDelegate();
        if (share != null) {
            share.onDestroy();
        }
    }

    public void hideLogo() {
        if (imageView != null) {
            // Gone, not just hidden, so the logo stops taking up layout space.
            imageView.setVisibility(View.GONE);
        }
    }

    private ClipboardManager m_clipboard;

    public void copyTextToClipboard(String text) throws Exception {
        // A thread without a Looper, such as a native caller, gets one here. The check matters
        // because calling Looper.prepare twice on one thread throws.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        // The manager is cached each time this runs, so a later getTextFromClipboard skips the
        // lookup.
        this.m_clipboard = (ClipboardManager) m_instance.getSystemService(Context.CLIPBOARD_SERVICE);
        // "data" is only the clip's label. The clipboard holds the text as a single plain-text
        // item.
        ClipData clip = ClipData.newPlainText("data", text);
        this.m_clipboard.setPrimaryClip(clip);
    }

    public String getTextFromClipboard() {
        if (this.m_clipboard == null) {
            this.m_clipboard = (ClipboardManager) m_instance.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        // Only a text/plain primary clip is read, and only its first item. Any other MIME type
        // falls through to the "null" result.
        if (this.m_clipboard != null && this.m_clipboard.hasPrimaryClip() && this.m_clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {
            return this.m_clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        }
        // Returns the literal string "null" when there is no text on the clipboard.
        return "null";
    }
}
