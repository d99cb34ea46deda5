// Stand-in for GiraffePlayer2's PlayerManager (plain stand-in): the singleton holding the generator of
// player controls that VideoView lays over itself.
package tcking.github.com.giraffeplayer2;

import android.content.Context;

public class PlayerManager {
    private static final PlayerManager instance = new PlayerManager();
    private MediaControllerGenerator mediaControllerGenerator;

    public static PlayerManager getInstance() {
        return instance;
    }

    public interface MediaControllerGenerator {
        MediaController create(Context context, VideoInfo videoInfo);
    }

    public void setMediaControllerGenerator(MediaControllerGenerator mediaControllerGenerator) {
        this.mediaControllerGenerator = mediaControllerGenerator;
    }

    public MediaControllerGenerator getMediaControllerGenerator() {
        return mediaControllerGenerator;
    }
}
