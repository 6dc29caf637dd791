// Stand-in for the light-game SDK: the one share state, holding the share in progress and the
// screen-record projection.
package a.c.b.b.f;

import android.media.projection.MediaProjection;

import com.ss.union.sdk.videoshare.callback.LGDouYinShareCallback;
import com.ss.union.sdk.videoshare.dto.LGDouYinShareDTO;

public class u {

    private static final u INSTANCE = new u();

    private MediaProjection projection;
    private LGDouYinShareCallback callback;
    private LGDouYinShareDTO dto;

    public static u e() {
        return INSTANCE;
    }

    /** The SDK's share start stores the share here before it opens Douyin. */
    public void a(LGDouYinShareDTO dto, LGDouYinShareCallback callback) {
        this.dto = dto;
        this.callback = callback;
    }

    public void a(MediaProjection projection) {
        this.projection = projection;
    }

    /** The screen recorder reads the projection here. */
    public MediaProjection d() {
        return projection;
    }

    public LGDouYinShareCallback b() {
        return callback;
    }

    public LGDouYinShareDTO c() {
        return dto;
    }

    public void f() {
        dto = null;
        callback = null;
    }
}
