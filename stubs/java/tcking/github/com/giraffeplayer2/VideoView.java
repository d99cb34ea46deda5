// Stand-in for GiraffePlayer2's VideoView (plain stand-in, decodes nothing): a frame that lays over itself
// the controls PlayerManager's generator makes, and holds the player of its VideoInfo.
package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    private final GiraffePlayer player = new GiraffePlayer();

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PlayerManager.MediaControllerGenerator generator = PlayerManager.getInstance().getMediaControllerGenerator();
        if (generator != null) {
            addView(generator.create(context, player.getVideoInfo()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public VideoView videoInfo(VideoInfo videoInfo) {
        player.videoInfo = videoInfo;
        return this;
    }

    public GiraffePlayer getPlayer() {
        return player;
    }
}
