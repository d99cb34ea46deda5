// Stand-in for GiraffePlayer2's VideoInfo (plain stand-in, the video renderer is not rebuilt): what to play
// and how, set by chained setters.
package tcking.github.com.giraffeplayer2;

public class VideoInfo {
    private final String uri;
    private String title;
    private int aspectRatio;
    private boolean showTopBar;
    private boolean fullScreenOnly;

    public VideoInfo(String uri) {
        this.uri = uri;
    }

    public VideoInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public VideoInfo setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        return this;
    }

    public VideoInfo setShowTopBar(boolean showTopBar) {
        this.showTopBar = showTopBar;
        return this;
    }

    public VideoInfo setFullScreenOnly(boolean fullScreenOnly) {
        this.fullScreenOnly = fullScreenOnly;
        return this;
    }

    public String getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

    public int getAspectRatio() {
        return aspectRatio;
    }
}
