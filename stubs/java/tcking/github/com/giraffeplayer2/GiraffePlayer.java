// Stand-in for GiraffePlayer2's GiraffePlayer (plain stand-in, decodes nothing): keeps the aspect ratio of
// its VideoInfo and whether it was started.
package tcking.github.com.giraffeplayer2;

public class GiraffePlayer {
    VideoInfo videoInfo;
    private boolean started;

    public GiraffePlayer aspectRatio(int aspectRatio) {
        videoInfo.setAspectRatio(aspectRatio);
        return this;
    }

    public void start() {
        started = true;
    }

    public boolean isPlaying() {
        return started;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }
}
